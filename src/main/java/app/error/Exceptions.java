package app.error;

public class Exceptions {

    /** The kinds of RuntimeException that create builds. */
    public enum Type {
        ILLEGAL_ARGUMENT,
        ILLEGAL_STATE
    }

    public static RuntimeException create(Type type, String message) {
        switch (type) {
            case ILLEGAL_ARGUMENT:
                return new IllegalArgumentException(message);
            default:
                return new IllegalStateException(message);
        }
    }
}
