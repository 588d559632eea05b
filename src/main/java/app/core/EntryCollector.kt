package app.core

/** Collects entries; ContentHolder (tag 29) keeps a read-only copy of [items]. */
interface EntryCollector {
    val items: Map<Any?, Any?>
}
