/*
 * Builds an IllegalStateException that names the iterator's next element; reading that element
 * advances the iterator.
 */
package checks;

import java.util.Iterator;

public final class Failures {
    public static IllegalStateException unexpected(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
