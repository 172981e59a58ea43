/* The video player failed: the error is flagged and the player released and dropped (the first commit keeps no message for it). */
package unnamed;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer player;
    public final MutableValue mediaPlayer;
    public final MutableValue hasError;
    public final MutableValue errorMessage;

    public ErrorListener(MediaPlayer player, MutableValue mediaPlayer, MutableValue hasError, MutableValue errorMessage) {
        this.player = player;
        this.mediaPlayer = mediaPlayer;
        this.hasError = hasError;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean onError(MediaPlayer failed, int what, int extra) {
        hasError.setValue(Boolean.TRUE);
        try {
            player.release();
        } catch (RuntimeException e) {
            // already released
        }
        mediaPlayer.setValue(null);
        return true;
    }
}
