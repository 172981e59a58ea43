/* The video player's play/pause button (kind 2): flips the playing state shown by ScreenLambda's play/pause icon. */
package unnamed;

public final class ContentBlock implements ValueProvider {
    public final MutableValue position;
    public final MutableValue duration;
    public final MutableValue playing;
    public final int kind;

    public ContentBlock(MutableValue position, MutableValue duration, MutableValue playing, int kind) {
        this.position = position;
        this.duration = duration;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        playing.setValue(!Boolean.TRUE.equals(playing.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
