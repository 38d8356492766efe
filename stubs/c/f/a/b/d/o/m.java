// Stand-in for the services library's argument checks.
package c.f.a.b.d.o;

public class m {

    /** The not-null check: returns its argument. */
    public static <T> T L(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The must-be-set check. */
    public static void X0(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
