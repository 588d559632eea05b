package app.core

/** Component made from four parts, two options and a configuration (ContentHolder.create, tags other than 23). */
class CompositeComponent(
    @JvmField val first: ComponentPart,
    @JvmField val second: ComponentPart,
    @JvmField val third: ComponentPart,
    @JvmField val fourth: ComponentPart,
    @JvmField val fifth: ComponentOption,
    @JvmField val sixth: ComponentOption,
    @JvmField val config: ComponentConfig,
)
