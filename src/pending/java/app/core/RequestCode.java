/*
 * Wraps an integer code and passes it unchanged to the BaseCode constructor.
 */
package app.core;

public final class RequestCode extends BaseCode {
    public RequestCode(int i) {
        super(i);
    }
}
