package app.core

/** Message info factory of the shaded protobuf chain that ContentHolder (tag 3) builds (its uses read no member). */
interface ShadedInfoFactory
