package app.text;

/**
 * String helpers that the rest of the app calls.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Appends the number to the text, e.g. ("status ", 404) gives "status 404".
     */
    public static String concat(String text, int number) {
        return text + number;
    }
}
