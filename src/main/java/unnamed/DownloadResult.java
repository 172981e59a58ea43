/*
 * Outcome of asking Google for Drive access for an account (the authorization step that comes
 * before every Drive upload, download or listing): access granted with a token, user consent
 * needed first, or no access with a message.
 */
package unnamed;

public sealed interface DownloadResult permits UploadSuccess, NoUploadNeeded, NeedsConsent {
}
