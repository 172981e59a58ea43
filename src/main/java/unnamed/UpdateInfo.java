/*
 * An update the activity offers on the home screen (the release the update check found); the view
 * model's startUpdate/dismissUpdate take it.
 */
package unnamed;

public interface UpdateInfo {
}
