/*
 * Holds the scheduler that this pool was constructed with.
 */
package pooling;

import scheduling.Scheduler;

public class ResourcePool {
    public final Scheduler scheduler;
    public ResourcePool(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
