/* Stands in for kotlin.text's lineSequence iterator: the lines of a text split at \r\n, \n or \r. */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator<Object> {
    private final String[] lines;
    private int index;

    public LineIterator(CharSequence text) {
        this.lines = text.toString().split("\r\n|\n|\r", -1);
    }

    @Override
    public boolean hasNext() {
        return index < lines.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return lines[index++];
    }
}
