/* Stands in for protobuf-lite's GeneratedMessageLite.Builder under a renamed name: setters write to instance after copyOnWrite; build hands instance out. */
package unnamed;

public final class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
