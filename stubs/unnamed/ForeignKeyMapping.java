/* Stands in for Room's TableInfo ForeignKeyWithSequence: one row of PRAGMA foreign_key_list. */
package unnamed;

public final class ForeignKeyMapping implements Comparable<ForeignKeyMapping> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyMapping(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyMapping other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
    }
}
