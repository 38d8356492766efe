package app.viewer.listener;

public interface ViewCallback {
}
