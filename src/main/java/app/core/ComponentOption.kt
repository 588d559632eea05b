package app.core

/** One of the two options of a [CompositeComponent] (its uses read no member). */
interface ComponentOption
