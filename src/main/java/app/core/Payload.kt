package app.core

/** Value type handed out by ContentHolder.apply (its uses read no member). */
interface Payload
