/*
 * Read access to a platform ContentInfo and to its flags, source and clip.
 */
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ContentInfo getContentInfo();
    int getFlags();
    int getSource();
    ClipData getClip();
}
