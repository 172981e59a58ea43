/*
 * Runs when the user saves or exports a media item. Gallery items that keep their original are
 * saved to the device gallery through the vault with a status flag raised. Every other case needs an unlocked vault
 * session, records the session and media id in UI state, extends the session and hands a built
 * file name to the importer.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

public final class SaveMediaAction implements ValueProvider {
   public final CloudBackupManager vault;
   public final MediaRecord media;
   public final Context context;
   public final FileImporter importer;
   public final MutableValueState loadingState;
   public final MutableValueState galleryStatus;
   public final MutableValueState vaultKeyState;
   public final MutableValueState titleState;
   public final String source;
   public final boolean deleteOriginal;

   public SaveMediaAction(
      String source, boolean deleteOriginal, CloudBackupManager vault, MediaRecord media, Context context, FileImporter importer, MutableValueState loadingState, MutableValueState galleryStatus, MutableValueState vaultKeyState, MutableValueState titleState
   ) {
      this.source = source;
      this.deleteOriginal = deleteOriginal;
      this.vault = vault;
      this.media = media;
      this.context = context;
      this.importer = importer;
      this.loadingState = loadingState;
      this.galleryStatus = galleryStatus;
      this.vaultKeyState = vaultKeyState;
      this.titleState = titleState;
   }

   @Override
   public final Object getValue() {
      // The loading state is cleared first, on both paths.
      this.loadingState.setValue(null);
      // Only a gallery source that keeps its original takes the upload branch.
      if (this.source.equals("gallery") && !this.deleteOriginal) {
         MutableValueState status = this.galleryStatus;
         StateUtils.setFlag(status, true);
         CloudBackupManager vault = this.vault;
         MediaRecord media = this.media;
         Context context = this.context;
         // StateCallback receives the status state so the flag set above can be updated when the
         // upload finishes.
         vault.uploadFiles(Equality.singletonList(media), new StateCallback(2, context, status));
      } else {
         Long sessionKey = this.vault.sessionStore.getValue();
         // A null session value means the vault is locked. The user is told and nothing else
         // changes.
         if (sessionKey == null) {
            Toast.makeText(this.context, "Vault is locked.", 0).show();
         } else {
            // State is updated and the session extended before the importer runs.
            this.vaultKeyState.setValue(sessionKey);
            this.titleState.setValue(this.media.id);
            this.vault.extendSessionTimeout();

            String kind;
            // Any kind other than VIDEO, photos included, is labelled vault_photo.
            if (this.media.mediaKind == MediaType.VIDEO) {
               kind = "vault_video";
            } else {
               kind = "vault_photo";
            }

            MediaExporter exporter = MediaExporter.INSTANCE;
            String fileName = MediaExporter.buildFileName(this.media.originalFileName, this.media.title, this.media.mimeType, kind);
            this.importer.importFile(fileName);
         }
      }

      // Returns Unit on every path, so callers cannot tell which branch ran.
      return Unit.INSTANCE;
   }
}
