package app.core;

public final class DefaultComponentFactory implements StoreFactory {
    @Override
    public final CloseableViewModel create(ComponentContext context, CreationExtras extras) {
        return new ComponentImpl();
    }
}
