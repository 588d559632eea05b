package app.core

/**
 * The sign-in result of CredentialAuthenticator.authenticate when the server can't be reached.
 */
object ServerDownResult : Tagged
