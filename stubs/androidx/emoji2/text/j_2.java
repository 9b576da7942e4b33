// Stand-in for Emoji2's MetadataRepoLoader.
package androidx.emoji2.text;

import loading.LoaderCallback;

public interface j_2 {
    void e(LoaderCallback callback);
}
