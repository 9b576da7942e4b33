/*
 * Holds a flat array in which each header name is followed by its value.
 */
package headers;

public class HeaderList {
    public final String[] namesAndValues;
    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
