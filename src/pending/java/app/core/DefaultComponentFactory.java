package app.core;

import androidx.lifecycle.ViewModel;

public final class DefaultComponentFactory implements StoreFactory {
    @Override
    public final ViewModel create(ComponentContext context, CreationExtras extras) {
        return new ComponentImpl();
    }
}
