/*
 * Outcome of uploading one backup snapshot to Drive: done, or failed with a message for the user
 * (authExpired: the access token was refused, so a fresh token may make a retry succeed).
 */
package unnamed;

public abstract sealed class UploadResult permits UploadResult.Success, UploadResult.Failed {
    public static final class Success extends UploadResult {
        public final String fileId;

        public Success(String fileId) {
            this.fileId = fileId;
        }

        @Override
        public String toString() {
            return "Success(fileId=" + fileId + ")";
        }
    }

    public static final class Failed extends UploadResult {
        public final String message;
        public final boolean authExpired;

        public Failed(String message, boolean authExpired) {
            this.message = message;
            this.authExpired = authExpired;
        }

        @Override
        public String toString() {
            return "Failed(message=" + message + ", authExpired=" + authExpired + ")";
        }
    }
}
