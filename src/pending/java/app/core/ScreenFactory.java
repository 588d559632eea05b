package app.core;

public final class ScreenFactory implements ObserverFactory {
    public final byte $$kind;
    public final LifecycleRegistry session;
    public final androidx.car.app.Pw2XURD0B4t1qcAbdW carContext;
    public final androidx.car.app.dzSOdcapWE0AJFZtSH host;

    public ScreenFactory(androidx.car.app.dzSOdcapWE0AJFZtSH host, androidx.car.app.Pw2XURD0B4t1qcAbdW carContext, LifecycleRegistry session, byte kind) {
        this.$$kind = kind;
        this.host = host;
        this.carContext = carContext;
        this.session = session;
    }

    @Override
    public final Observer create() {
        // Kinds 0 and 1 pick the two car app classes, and any other value falls back to
        // CarSessionObserver. Each call builds a new observer over the same host, context and
        // session.
        switch (this.$$kind) {
            case 0:
                return new androidx.car.app.rhX8YioBegr6AUv9Lo(this.host, this.carContext, this.session);
            case 1:
                return new androidx.car.app.navigation.rhX8YioBegr6AUv9Lo(this.host, this.carContext, this.session);
            default:
                return new CarSessionObserver(this.host, this.carContext, this.session);
        }
    }
}
