package app.core

/** Value built by [ProductBuilder]; ContentHolder creates an empty one when it holds none. */
class Product
