/*
 * Presents the range from startIndex up to endIndex of another o0 as a list of size h. get and
 * subList shift indexes by the offset g into f, and a sublist of this view wraps f directly with
 * the combined offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class n0 extends o0 implements RandomAccess {
    public final o0 f;
    public final int g;
    public final int h;

    public n0(o0 source, int startIndex, int endIndex) {
        super(0);
        this.f = source;
        this.g = startIndex;
        zk3.n(startIndex, endIndex, source.a());
        this.h = endIndex - startIndex;
    }

    @Override
    public final int a() {
        return this.h;
    }

    @Override
    public final Object get(int index) {
        int size = this.h;
        if (index < 0 || index >= size) {
            tc.q(jy1.m(index, size, "index: ", ", size: "));
            return null;
        }
        return this.f.get(this.g + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Checks the bounds against this view's size h before shifting; for example, with g = 3,
        // subList(1, 4) covers f from index 4 up to 7.
        zk3.n(fromIndex, toIndex, this.h);
        int offset = this.g;
        return new n0(this.f, fromIndex + offset, offset + toIndex);
    }
}
