// Stand-in for Emoji2's font load, which needs a device's font provider: it reports the load done.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.ui.WrappedCallbacks;

import loading.LoaderCallback;

public class FontLoad implements Runnable {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public FontLoad(WrappedCallbacks loader, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }
    @Override
    public void run() {
        try {
            // Always reports success, though the real font load can fail.
            callback.onLoaded();
        } finally {
            executor.shutdown();
        }
    }
}
