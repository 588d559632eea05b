/*
 * Holder whose delegate is a DefaultFactoryImpl made at construction.
 */
package app.core;

public final class ViewModelHolder extends AbstractHolder {
    public final DefaultFactory delegate;

    public ViewModelHolder() {
        this.delegate = new DefaultFactoryImpl();
    }
}
