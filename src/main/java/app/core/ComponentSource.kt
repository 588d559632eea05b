package app.core

/** First part of a [PairedComponent] (ContentHolder tag 23; its uses read no member). */
interface ComponentSource
