/*
 * Holds the content-info accessor that a builder's build call returns.
 */
package viewcompat;

public class ContentInfoWrapper {
    public final ContentInfoAccess info;
    public ContentInfoWrapper(ContentInfoAccess info) {
        this.info = info;
    }
}
