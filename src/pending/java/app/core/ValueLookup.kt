package app.core

interface ValueLookup {
    fun optionalValue(): Any? = null

    suspend fun storeValue(): Any?

    suspend fun loadKey(): Any?

    companion object {
        // Reads valuePattern so that it is initialised together with this interface
        val begin: Boolean =
            run {
                val pattern = valuePattern
                true
            }

        // Returns the first capture group of valuePattern within the lookup's value, if it matches
        @JvmStatic
        suspend fun lookupLabel(lookup: ValueLookup): String? {
            // A non-String value throws ClassCastException here. null skips matching and returns
            // null.
            val value = lookup.optionalValue() as String?
            if (value != null) {
                val match = valuePattern.find(value)
                if (match != null) {
                    // valuePattern needs at least one capture group, or this index is out of
                    // range.
                    return match.groupValues[1]
                }
            }
            return null
        }
    }
}
