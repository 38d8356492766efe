package c.b.a;

/**
 * Shows an error to the user.
 */
public interface b_2 {
    void showError(String s);
}
