// Stand-in for the Play Core library's Preconditions: state and null checks.
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
