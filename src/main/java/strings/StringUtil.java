/*
 * Converts the value to a String and trims it; null input throws NullPointerException.
 */
package strings;

public final class StringUtil {
    public static CharSequence trim(CharSequence value) {
        return value.toString().trim();
    }
}
