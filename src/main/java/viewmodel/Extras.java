/*
 * Extras type given to view-model initializer functions; it holds no state.
 */
package viewmodel;

public class Extras {
}
