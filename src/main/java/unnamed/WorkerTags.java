/*
 * Holds one log tag built once when the class loads.
 */
package unnamed;

public abstract class WorkerTags {
   public static final String TAG;

   static {
      TAG = Logger3.createTag("WorkerFactory");
   }
}
