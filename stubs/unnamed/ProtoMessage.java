/* Stands in for protobuf-lite's GeneratedMessageLite (as DataStore's preferences serializer uses it) under a renamed name: size, encoding, copy for copy-on-write builders. */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
    public abstract int computeSerializedSize(Object schema);

    public abstract void writeTo(CodedOutput output) throws IOException;

    public abstract ProtoMessage copy();
}
