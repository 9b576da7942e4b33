/*
 * Mutable holder for a content URI, its clip description and a link URI.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class LegacyInputContent {
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
}
