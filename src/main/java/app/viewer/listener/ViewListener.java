package app.viewer.listener;

public interface ViewListener {
}
