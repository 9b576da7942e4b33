package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ContentInfo getContentInfo();
    int getFlags2();
    int getSource2();
    ClipData getClip2();
}
