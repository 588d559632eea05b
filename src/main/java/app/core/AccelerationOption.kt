package app.core

/**
 * One choice of a settings picker: the code stored in the preferences ([id]) and the text shown
 * for it ([label]). Used for the accelerator choice (cpu / nnapi), language choices and the other
 * settings lists.
 */
data class AccelerationOption(@JvmField val id: String, @JvmField val label: String)
