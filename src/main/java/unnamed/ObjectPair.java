/*
 * Holds two references, either possibly null, with value equality, a matching hash and "(first,
 * second)" text.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair implements Serializable {

    public final Object first;

    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        return t71.d(this.first, objectPair.first) && t71.d(this.second, objectPair.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is 31 times the first hash plus the second, with nulls counting as 0: hashes 1
        // and 2 give 33.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
