package app.core

// Java can't call kotlin.Result's box-impl / isFailure-impl / exceptionOrNull-impl: these reach them.

/** Boxes a raw Result value (a success value or a failure) as Kotlin does when a Result leaves a suspend call. */
fun boxResult(value: Any?): Any = Result.success(value)

fun resultExceptionOrNull(value: Any?): Throwable? = (boxResult(value) as Result<*>).exceptionOrNull()
