/*
 * Scheduler type with one shared default instance.
 */
package scheduling;

public class Scheduler {
    public static final Scheduler DEFAULT = new Scheduler();
}
