package app.core;

/**
 * Holds a current ControllerInfo that can be replaced and read back.
 */
public interface ControllerInfoHolder {
    void setCurrentControllerInfo(ControllerInfo controllerInfo);

    ControllerInfo getCurrentControllerInfo();
}
