/*
 * Holds the object passed at construction and, in notifyFragment, calls CxrfDLzhYEBCuiucho on that
 * object's zOOLl8p2UvLg3e5F6W field.
 */
package app.core;

public final class FragmentHolder2 {
    public final androidx.fragment.app.hXY4itPke1QVrbAcw8 fragment;

    public FragmentHolder2(androidx.fragment.app.hXY4itPke1QVrbAcw8 fragmentTransaction) {
        this.fragment = fragmentTransaction;
    }

    public final void notifyFragment() {
        fragment.zOOLl8p2UvLg3e5F6W.CxrfDLzhYEBCuiucho();
    }
}
