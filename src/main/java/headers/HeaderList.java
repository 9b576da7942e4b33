package headers;

/** Header names and values, alternating name, value. */
public class HeaderList {
    public final String[] namesAndValues;
    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
