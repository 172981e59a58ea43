/* Stands in for androidx.core's font-request worker thread (ProcessPriorityThread): runs at background priority. */
package unnamed;

public class CustomThread extends Thread {
    public CustomThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
