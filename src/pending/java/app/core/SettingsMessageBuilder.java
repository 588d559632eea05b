package app.core;

/**
 * Cloning goes through copyInstance rather than a field-by-field copy.
 */
public final class SettingsMessageBuilder extends LiteMessage implements MessageAccessor {
    public SettingsMessageBuilder(Message2 base) {
        super(base);
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
