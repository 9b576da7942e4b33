// Stand-in for the profile installer's receiver, which needs ART: it only looks for the profile.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

import app.ui.WrappedCallbacks;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores the intent's action, which the real receiver checks.
        WrappedCallbacks callbacks = new WrappedCallbacks(0, this);
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
        } catch (IOException e) {
            callbacks.onResult(6, e);
            return;
        }
        // No ART here to install the profile into.
        callbacks.onResult(3, null);
    }
}
