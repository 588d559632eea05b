package app.core

/**
 * A category tile: its name and its image URL (empty when it has none).
 */
class CategoryModel(val name: String, val imageUrl: String)
