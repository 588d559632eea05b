package app.core

/** Component made from a source and a configuration (ContentHolder.create, tag 23). */
class PairedComponent(@JvmField val source: ComponentSource, @JvmField val config: ComponentConfig)
