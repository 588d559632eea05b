package app.core

/** One of the four parts of a [CompositeComponent] (its uses read no member). */
interface ComponentPart
