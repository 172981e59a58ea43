/* Stands in for the unidentified buffer (renamed) a SuspendResumeState keeps. */
package unnamed;

public interface SettingsWatcher {
}
