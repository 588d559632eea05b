package app.core

/** Supplies one value (ContentHolder, apply). */
interface ValueSupplier {
    fun apply(): Any?
}
