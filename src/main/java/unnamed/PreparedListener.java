/* The video player is ready: it marks the player prepared and not completed, then runs the ready callback. */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutableValue isPrepared;
    public final PlaybackAction onPrepared;
    public final MutableValue isCompleted;

    public PreparedListener(MutableValue isPrepared, PlaybackAction onPrepared, MutableValue isCompleted) {
        this.isPrepared = isPrepared;
        this.onPrepared = onPrepared;
        this.isCompleted = isCompleted;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        isPrepared.setValue(Boolean.TRUE);
        isCompleted.setValue(Boolean.FALSE);
        onPrepared.invoke();
    }
}
