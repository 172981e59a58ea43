/*
 * Task queue with a reference count and a lazily created deque. Small and large references share
 * one long counter, with large steps counted in the upper 32 bits. shutdown runs once the count
 * drops to zero or below after a small acquire has set the shutdown flag.
 */
package unnamed;

public abstract class CountedTaskQueue extends TaskQueueBase {
   public long refCount;
   public boolean shutdownRequested;
   public TaskDeque taskQueue;
   public static final int INITIAL_STATE = 0;

   // A large step is counted in the upper 32 bits.
   public final void releaseRef(boolean largeStep) {
      long current = this.refCount;
      long step;
      if (largeStep) {
         // 2^32, so large steps never disturb the low 32 bits used by small steps.
         step = 4294967296L;
      } else {
         step = 1L;
      }

      this.refCount = current - step;
      // Example: acquireRef(false) sets the count to 1 and raises the flag, and releaseRef(false)
      // brings it to 0 and triggers shutdown. With only large references, shutdownRequested stays
      // false and nothing happens here.
      if (this.refCount <= 0L && this.shutdownRequested) {
         this.shutdown();
      }
   }

   public final void enqueue(QueuedTask task) {
      TaskDeque queue = this.taskQueue;
      if (queue == null) {
         queue = new TaskDeque();
         this.taskQueue = queue;
      }

      queue.addLast(task);
   }

   public final void acquireRef(boolean largeStep) {
      long current = this.refCount;
      long step;
      if (largeStep) {
         step = 4294967296L;
      } else {
         step = 1L;
      }

      this.refCount = current + step;
      // Only small acquires raise the flag, and nothing in this class clears it.
      if (!largeStep) {
         this.shutdownRequested = true;
      }
   }

   public abstract long getQuota();

   public abstract void shutdown();

   public final boolean runNextTask() {
      TaskDeque queue = this.taskQueue;
      if (queue != null) {
         Object next;
         // An absent or empty deque both give false, so callers can loop until false.
         if (queue.isEmpty()) {
            next = null;
         } else {
            next = queue.removeFirst();
         }

         QueuedTask task = (QueuedTask) next;
         if (task != null) {
            task.run();
            return true;
         }
      }

      return false;
   }
}
