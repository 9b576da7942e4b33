// Stand-in for Emoji2's EmojiCompat: only its MetadataRepoLoader.
package androidx.emoji2.text;

import loading.LoaderCallback;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(LoaderCallback callback);
    }
}
