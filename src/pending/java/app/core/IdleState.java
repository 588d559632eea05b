package app.core;

public final class IdleState extends AppLocaleResolver {

    /**
     * Shared singleton instance; this class declares no fields of its own.
     */
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
