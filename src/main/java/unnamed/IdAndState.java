/*
 * Pairs a string id with a wk3 state as a mutable value with field-based equality and hashing.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public wk3 state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) other;
        if (!Equality.areEqual(this.id, idAndState.id)) {
            return false;
        }
        // state is compared by reference, while id goes through Equality.areEqual.
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if id or state is null. For example, idHash 2 and stateHash
        // 5 give 5 + 62 = 67. Because both fields are public and mutable, changing them after use
        // as a hash key changes this value.
        int idHash = this.id.hashCode();
        int stateHash = this.state.hashCode();
        return stateHash + (idHash * 31);
    }

    @Override
    public final String toString() {
        String currentId = this.id;
        wk3 currentState = this.state;
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(currentId);
        sb.append(", state=");
        sb.append(currentState);
        sb.append(")");
        return sb.toString();
    }
}
