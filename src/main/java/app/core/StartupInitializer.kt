package app.core

/** An [AsyncInitializer] run at start-up (SuspendLambdaImpl kind 14). */
interface StartupInitializer : AsyncInitializer
