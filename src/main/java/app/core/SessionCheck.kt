package app.core

/**
 * What LaunchBlock.validateSession found for the stored session: [AuthValid], [AuthExpired] (the
 * expiry has passed), [AuthInvalid] (no token stored) or [AuthFailure] (reading failed).
 */
sealed interface SessionCheck

object AuthValid : SessionCheck

object AuthExpired : SessionCheck

object AuthInvalid : SessionCheck

class AuthFailure(@JvmField val message: String) : SessionCheck
