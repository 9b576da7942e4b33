/*
 * Receives progress values and state changes, both as plain ints.
 */
package widget;

public interface ProgressListener {
    void onProgress(int progress);
    void onStateChanged(int state);
}
