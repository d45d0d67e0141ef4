package wiring.internal;

/** The dependency graph's argument checks. */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** A provider method's result: null is refused with the given message. */
    public static <T> T requireResult(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** A builder's required input: unset is refused, naming its type. */
    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
