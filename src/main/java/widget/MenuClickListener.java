/*
 * Marker interface with no methods, implemented by the toolbar menu callbacks.
 */
package widget;

public interface MenuClickListener {
}
