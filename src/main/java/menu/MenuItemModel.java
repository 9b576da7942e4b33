/*
 * Stateless menu item type, passed around here as an opaque reference.
 */
package menu;

public class MenuItemModel {
}
