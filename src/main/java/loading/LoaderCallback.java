/*
 * Callback invoked when a load finishes; it takes no arguments.
 */
package loading;

public interface LoaderCallback {
    void onLoaded();
}
