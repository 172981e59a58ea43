/*
 * The outcome of the policy check that starts an update check: a release to fetch the manifest of
 * (ManifestState), nothing newer (NoUpdateNeeded), or a notice to show instead (UpdateNotice).
 */
package unnamed;

public abstract class UpdateSource {
}
