/* The video has played to the end: it marks the player completed and runs the completion callback. */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableValue isCompleted;
    public final PlaybackAction onPrepared;
    public final PlaybackAction onCompletion;

    public PlaybackCompletionListener(MutableValue isCompleted, PlaybackAction onPrepared, PlaybackAction onCompletion) {
        this.isCompleted = isCompleted;
        this.onPrepared = onPrepared;
        this.onCompletion = onCompletion;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        isCompleted.setValue(Boolean.TRUE);
        onCompletion.invoke();
    }
}
