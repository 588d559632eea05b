package app.core

/** Builds a [Product] (ContentHolder, buildProduct). */
interface ProductBuilder {
    fun buildProduct(): Product
}
