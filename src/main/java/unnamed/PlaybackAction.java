/* A video player's callback (VideoSurfaceCallback: when the video is ready, when it has played to the end). */
package unnamed;

public interface PlaybackAction extends kotlin.jvm.functions.Function0<Object> {
}
