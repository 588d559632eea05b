package app.core

/** Chain of [ShadedInfoFactory]; ContentHolder sets [factories] in order of precedence. */
class CompositeShadedInfoFactory : ShadedInfoFactory {
    @JvmField
    var factories: Array<ShadedInfoFactory?>? = null
}
