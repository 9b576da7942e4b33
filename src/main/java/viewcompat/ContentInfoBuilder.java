/*
 * Builder contract: set the flags, link URI and extras, then build a wrapper.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();
    void setFlags(int flags);
    void setLinkUri(Uri linkUri);
    void setExtras(Bundle extras);
}
