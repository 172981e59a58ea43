/*
 * Stands in for DataStore's PreferencesProto.Value under a renamed name; the real message holds the
 * value. getValueCase gives the one-of's field number (0 when unset).
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import java.io.IOException;

public final class PreferenceValueProto extends ProtoMessage {
    public PreferencesProto.Value message;

    public PreferenceValueProto(PreferencesProto.Value message) {
        this.message = message;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceValueProto(PreferencesProto.Value.getDefaultInstance()));
    }

    public int getValueCase() {
        return message.getValueCase().getNumber();
    }

    public boolean getBoolean() {
        return message.getBoolean();
    }

    public float getFloat() {
        return message.getFloat();
    }

    public double getDouble() {
        return message.getDouble();
    }

    public int getInteger() {
        return message.getInteger();
    }

    public long getLong() {
        return message.getLong();
    }

    public String getString() {
        return message.getString();
    }

    /**
     * Each call wraps the message in a new StringSetProto, so two calls never give the same
     * object; getBytes does the same with ByteChunk.
     */
    public StringSetProto getStringSet() {
        return new StringSetProto(message.getStringSet());
    }

    public ByteChunk getBytes() {
        return new ByteChunk(message.getBytes());
    }

    public static void setBoolean(PreferenceValueProto target, boolean value) {
        target.message = PreferencesProto.Value.newBuilder().setBoolean(value).build();
    }

    public static void setFloat(PreferenceValueProto target, float value) {
        target.message = PreferencesProto.Value.newBuilder().setFloat(value).build();
    }

    public static void setDouble(PreferenceValueProto target, double value) {
        target.message = PreferencesProto.Value.newBuilder().setDouble(value).build();
    }

    public static void setInteger(PreferenceValueProto target, int value) {
        target.message = PreferencesProto.Value.newBuilder().setInteger(value).build();
    }

    public static void setLong(PreferenceValueProto target, long value) {
        target.message = PreferencesProto.Value.newBuilder().setLong(value).build();
    }

    public static void setString(PreferenceValueProto target, String value) {
        target.message = PreferencesProto.Value.newBuilder().setString(value).build();
    }

    public static void setStringSet(PreferenceValueProto target, StringSetProto value) {
        target.message = PreferencesProto.Value.newBuilder().setStringSet(value.message).build();
    }

    public static void setBytes(PreferenceValueProto target, ByteChunk value) {
        target.message = PreferencesProto.Value.newBuilder().setBytes(value.bytes).build();
    }

    /**
     * The schema argument is ignored; the size is always that of the wrapped message.
     */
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
        return new PreferenceValueProto(message);
    }
}
