package app.core

/** State a list screen is in after a load (SuspendLambdaImpl kinds 8 and 10 set LOADED). */
enum class LoadStatus {
    LOADED,
}
