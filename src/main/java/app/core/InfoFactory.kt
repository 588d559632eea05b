package app.core

/** Message info factory of the plain protobuf chain that ContentHolder builds (its uses read no member). */
interface InfoFactory
