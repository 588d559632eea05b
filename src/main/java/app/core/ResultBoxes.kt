package app.core

// Java can't call kotlin.Result's box-impl / isFailure-impl / exceptionOrNull-impl: these reach them.

/**
 * Boxes a raw Result value (a success value or a failure) as Kotlin does when a Result leaves a suspend call; a
 * failure that a suspend function hands back as Any? comes boxed already (a raw one would be thrown at its
 * caller once the call has suspended), and stays as it is.
 */
fun boxResult(value: Any?): Any = if (value is Result<*>) value else Result.success(value)

fun resultExceptionOrNull(value: Any?): Throwable? = (boxResult(value) as Result<*>).exceptionOrNull()
