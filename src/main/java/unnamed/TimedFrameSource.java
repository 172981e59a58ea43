/*
 * Extends gx2 with reset, a long position and a performed-frame count.
 */
package unnamed;

public interface TimedFrameSource extends gx2 {
    void reset();

    long getPositionUs();

    int getPerformedFrameCount();
}
