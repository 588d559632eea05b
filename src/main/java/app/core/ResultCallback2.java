/*
 * Callback that receives an outcome: a failure throwable or a success value.
 */
package app.core;

public interface ResultCallback2 {
    void onFailure(Throwable t);

    void onSuccess(Object result);
}
