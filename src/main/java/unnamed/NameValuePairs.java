/*
 * Wraps a flat String array of alternating names and values without copying it. It serves lookup
 * by name, access by pair index, iteration as ObjectPair values, copying into a HeadersBuilder and a masked
 * text dump, all reading the same array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Names sit at even indices, their values at the following odd index.
public final class NameValuePairs implements Iterable, z81 {

    public final String[] pairs;

    public NameValuePairs(String[] strArr) {
        this.pairs = strArr;
    }

    // Case-insensitive lookup that returns the last value stored under the name.
    public final String getValue(String str) {
        // A null name throws NullPointerException here. The scan starts at the last pair and steps
        // back two slots at a time down to the index nr.z gives. For {"A","1","a","2"}, a lookup
        // of "a" checks index 2 first and returns "2".
        str.getClass();
        String[] strArr = this.pairs;
        int index = strArr.length - 2;
        int last = nr.z(index, 0, -2);
        if (last <= index) {
            while (true) {
                int next = index - 2;
                if (str.equalsIgnoreCase(strArr[index])) {
                    return strArr[index + 1];
                }
                if (index == last) {
                    return null;
                }
                index = next;
            }
        }
        return null;
    }

    public final String getName(int i) {
        // i counts pairs, not array slots: pair 1 is pairs[2], and its value is pairs[3].
        return this.pairs[i * 2];
    }

    public final HeadersBuilder toList() {
        HeadersBuilder headersBuilder = new HeadersBuilder(0);
        ArrayList namesAndValues = headersBuilder.namesAndValues;
        namesAndValues.getClass();
        List listAsList = Arrays.asList(this.pairs);
        listAsList.getClass();
        namesAndValues.addAll(listAsList);
        return headersBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NameValuePairs)) {
            return false;
        }
        // Unlike getValue, equality compares every entry case-sensitively and in order.
        return Arrays.equals(this.pairs, ((NameValuePairs) obj).pairs);
    }

    public final String getValueAt(int i) {
        return this.pairs[(i * 2) + 1];
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pairs);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        ObjectPair[] objectPairArr = new ObjectPair[size];
        for (int i = 0; i < size; i++) {
            objectPairArr[i] = new ObjectPair(getName(i), getValueAt(i));
        }
        return new l0(objectPairArr);
    }

    public final int size() {
        // An odd-length array drops its trailing name: length 5 gives size 2.
        return this.pairs.length / 2;
    }

    // Values of sensitive names are masked.
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = getName(i);
            String valueAt = getValueAt(i);
            sb.append(name);
            sb.append(": ");
            sb.append(l93.p(name) ? "██" : valueAt);
            sb.append("\n");
        }
        return sb.toString();
    }
}
