package app.core

/** Configuration part of [PairedComponent] and [CompositeComponent] (its uses read no member). */
interface ComponentConfig
