/*
 * Receives an install result code with its data, plus a notice for a compressed diagnostic.
 */
package profile;

public interface InstallCallback {
    void onResult(int resultCode, Object data);
    void onDiagnosticCompressed();
}
