package app.pdf;

/**
 * Shows an error to the user.
 */
public interface ErrorDisplay {
    void showError(String message);
}
