/*
 * Ties a MediaPlayer's lifetime to a SurfaceHolder. When the surface is created it builds a player
 * on that surface from the vault data source and attaches listeners that write into the shared
 * MutableValue holders. When the surface is destroyed it stops and releases the player, then
 * resets the holders. The mediaPlayer holder is shared with the ErrorListener, so both see the
 * same current player.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
   public final VaultMediaDataSource dataSource;
   public final MutableValue isPrepared;
   public final PlaybackAction onPreparedAction;
   public final MutableValue isCompleted;
   public final PlaybackAction onCompletionAction;
   public final MutableValue mediaPlayer;
   public final MutableValue hasError;
   public final MutableValue errorMessage;

   public VideoSurfaceCallback(VaultMediaDataSource dataSource, MutableValue isPrepared, PlaybackAction onPreparedAction, MutableValue isCompleted, PlaybackAction onCompletionAction, MutableValue mediaPlayer, MutableValue hasError, MutableValue errorMessage) {
      this.dataSource = dataSource;
      this.isPrepared = isPrepared;
      this.onPreparedAction = onPreparedAction;
      this.isCompleted = isCompleted;
      this.onCompletionAction = onCompletionAction;
      this.mediaPlayer = mediaPlayer;
      this.hasError = hasError;
      this.errorMessage = errorMessage;
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // Format or size changes do not touch the player; the holder is only null-checked.
      holder.getClass();
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      holder.getClass();
      MediaPlayer player = new MediaPlayer();
      player.setDisplay(holder);
      player.setDataSource(this.dataSource);
      PlaybackAction onPreparedAction = this.onPreparedAction;
      MutableValue isCompleted = this.isCompleted;
      // isCompleted is shared between the prepared and completion listeners, and onPreparedAction
      // is given to both.
      player.setOnPreparedListener(new PreparedListener(this.isPrepared, onPreparedAction, isCompleted));
      player.setOnCompletionListener(new PlaybackCompletionListener(isCompleted, onPreparedAction, this.onCompletionAction));
      MutableValue mediaPlayer = this.mediaPlayer;
      player.setOnErrorListener(new ErrorListener(player, mediaPlayer, this.hasError, this.errorMessage));
      // prepareAsync returns before the player is ready; isPrepared changes later through the
      // listener. Storing the player right away lets surfaceDestroyed release it even if
      // preparation has not finished.
      player.prepareAsync();
      mediaPlayer.setValue(player);
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      holder.getClass();
      MutableValue mediaPlayer = this.mediaPlayer;
      try {
         MediaPlayer player = (MediaPlayer) mediaPlayer.getValue();
         if (player != null) {
            player.stop();
         }
         // The holder is read again here rather than reusing the first value.
         MediaPlayer current = (MediaPlayer) mediaPlayer.getValue();
         if (current != null) {
            current.release();
         }
      } catch (Throwable e) {
         // Teardown is best effort; failures from the player are ignored.
      }
      // These resets sit outside the try, so they run even when stop or release throws.
      mediaPlayer.setValue(null);
      Boolean value = Boolean.FALSE;
      this.isPrepared.setValue(value);
      this.isCompleted.setValue(value);
   }
}
