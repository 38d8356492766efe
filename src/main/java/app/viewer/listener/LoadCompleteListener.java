package app.viewer.listener;

public interface LoadCompleteListener {
    void loadComplete(int nbPages);
}
