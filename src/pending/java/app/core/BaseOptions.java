/*
 * Abstract base passing null to BaseHandler3's constructor, with DEFAULT_VALUE fixed at 0.
 */
package app.core;

public abstract class BaseOptions extends BaseHandler3 implements BaseContract {
    public static final int DEFAULT_VALUE = 0;

    protected BaseOptions() {
        super(null);
    }
}
