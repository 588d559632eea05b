package app.core

/** Chain of [InfoFactory]; ContentHolder sets [factories] in order of precedence. */
class CompositeInfoFactory : InfoFactory {
    @JvmField
    var factories: Array<InfoFactory?>? = null
}
