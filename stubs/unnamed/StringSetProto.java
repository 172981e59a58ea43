/* Stands in for DataStore's PreferencesProto.StringSet under a renamed name; the real message holds the strings. */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import java.io.IOException;

public final class StringSetProto extends ProtoMessage {
    public PreferencesProto.StringSet message;

    public StringSetProto(PreferencesProto.StringSet message) {
        this.message = message;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto(PreferencesProto.StringSet.getDefaultInstance()));
    }

    @SuppressWarnings("unchecked")
    public static void addAllStrings(StringSetProto target, Iterable strings) {
        // Rebuilds the wrapped message with the strings appended, whereas PreferencesProto's own
        // addAllStrings appends to the message's list in place.
        target.message = target.message.toBuilder().addAllStrings((Iterable<String>) strings).build();
    }

    public ProtoStringList getStrings() {
        return new ProtoStringList(message.getStringsList());
    }

    @Override
    public int computeSerializedSize(Object schema) {
        return message.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        output.write(message.toByteArray());
    }

    @Override
    public ProtoMessage copy() {
        return new StringSetProto(message);
    }
}
