package common;

/**
 * Told by NetWork when the network comes (startLoading) and goes (stopLoading).
 */
public interface Listener {
    void startLoading();

    void stopLoading();
}
