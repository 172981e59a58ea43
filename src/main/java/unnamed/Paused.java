/*
 * Component state wrapping a ReleaseEntry, with value equality on that entry; the detail text
 * appears only in toString.
 */
package unnamed;

public final class Paused extends ComponentBase {
    public final ReleaseEntry release;

    public Paused(ReleaseEntry release) {
        this.release = release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paused) || !this.release.equals(((Paused) obj).release)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Release hash times 31 plus a fixed constant, so the hash depends only on release, as
        // equals does.
        return this.release.hashCode() * 31 + 772696369;
    }

    @Override
    public final String toString() {
        return "Paused(release=" + this.release + ", detail=This update is temporarily unavailable.)";
    }
}
