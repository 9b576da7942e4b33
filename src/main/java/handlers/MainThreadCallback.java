/*
 * Handler callback that holds a WrappedCallbacks reference. It returns false for every message, so
 * the Handler goes on to its own handleMessage.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

import app.ui.WrappedCallbacks;

public class MainThreadCallback implements Handler.Callback {
    public final WrappedCallbacks callbacks;
    public MainThreadCallback(WrappedCallbacks callbacks) {
        this.callbacks = callbacks;
    }
    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
