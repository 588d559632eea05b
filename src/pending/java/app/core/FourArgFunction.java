package app.core;

public interface FourArgFunction extends BaseMarker {

    /**
     * Arguments and result are untyped Objects, so callers must cast them.
     */
    Object invoke(Object a, Object b, Object c, Object d);
}
