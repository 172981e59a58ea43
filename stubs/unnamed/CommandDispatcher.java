/* Stands in for androidx.work's SystemAlarmDispatcher under a renamed name: environment is the WorkManager it dispatches for. */
package unnamed;

public class CommandDispatcher {
    public final Environment environment;

    public CommandDispatcher(Environment environment) {
        this.environment = environment;
    }

    /** The WorkManager internals the dispatcher reads: its constraint trackers. */
    public static class Environment {
        public final Object trackers;

        public Environment(Object trackers) {
            this.trackers = trackers;
        }
    }
}
