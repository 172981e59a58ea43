/* Stands in for protobuf's ProtobufList of strings under a renamed name. */
package unnamed;

public final class ProtoStringList extends java.util.ArrayList<String> {
    public ProtoStringList(java.util.Collection<String> strings) {
        super(strings);
    }
}
