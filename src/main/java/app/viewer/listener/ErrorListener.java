package app.viewer.listener;

public interface ErrorListener {
    void onError(Throwable t);
}
