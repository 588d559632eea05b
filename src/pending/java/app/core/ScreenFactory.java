/*
 * A ManagerFactory that builds one of three managers from the same host, CarContext and session
 * Lifecycle, picked by the kind byte fixed in the constructor.
 */
package app.core;

import androidx.car.app.managers.Manager;
import androidx.car.app.managers.ManagerFactory;
import androidx.lifecycle.Lifecycle;

public final class ScreenFactory implements ManagerFactory {
    public final byte $$kind;
    public final Lifecycle session;
    public final androidx.car.app.CarContext carContext;
    public final androidx.car.app.HostDispatcher host;

    public ScreenFactory(androidx.car.app.HostDispatcher host, androidx.car.app.CarContext carContext, Lifecycle session, byte kind) {
        this.$$kind = kind;
        this.host = host;
        this.carContext = carContext;
        this.session = session;
    }

    @Override
    public final Manager create() {
        // Kind 0 constructs rhX8YioBegr6AUv9Lo, 1 calls NavigationManager.create with the
        // CarContext before the host, and any other value constructs a CarSessionObserver; branch
        // 0 and the default build a new object on every call.
        switch (this.$$kind) {
            case 0:
                return new androidx.car.app.rhX8YioBegr6AUv9Lo(this.host, this.carContext, this.session);
            case 1:
                return androidx.car.app.navigation.NavigationManager.create(this.carContext, this.host, this.session);
            default:
                return new CarSessionObserver(this.host, this.carContext, this.session);
        }
    }
}
