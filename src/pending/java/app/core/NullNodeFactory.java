package app.core;

/**
 * Stateless shared factory; invoke always yields null.
 */
public final class NullNodeFactory implements NodeFactory {
    public static final NullNodeFactory INSTANCE = new NullNodeFactory();

    @Override
    public final Object invoke() {
        return null;
    }
}
