/* Stands in for DataStore's PreferencesProto.PreferenceMap under a renamed name: name -> value entries, encoded as the real message. */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapProto extends ProtoMessage {
    private final LinkedHashMap<String, PreferenceValueProto> preferences = new LinkedHashMap<>();

    public static PreferenceMapProto parseFrom(InputStream input) throws IOException {
        PreferencesProto.PreferenceMap parsed;
        try {
            parsed = PreferencesProto.PreferenceMap.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Parse errors come out as ProtoParseException wrapping protobuf's exception, rather
            // than that exception itself; both are IOExceptions.
            throw new ProtoParseException(e.getMessage(), e);
        }
        PreferenceMapProto proto = new PreferenceMapProto();
        for (Map.Entry<String, PreferencesProto.Value> entry : parsed.getPreferencesMap().entrySet()) {
            proto.preferences.put(entry.getKey(), new PreferenceValueProto(entry.getValue()));
        }
        return proto;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceMapProto());
    }

    public static Map<String, PreferenceValueProto> mutablePreferencesMap(PreferenceMapProto proto) {
        return proto.preferences;
    }

    public Map<String, PreferenceValueProto> getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(preferences);
    }

    private PreferencesProto.PreferenceMap toMessage() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PreferenceValueProto> entry : preferences.entrySet()) {
            builder.putPreferences(entry.getKey(), entry.getValue().message);
        }
        return builder.build();
    }

    @Override
    public int computeSerializedSize(Object schema) {
        return toMessage().getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        output.write(toMessage().toByteArray());
    }

    /**
     * The copy shares the PreferenceValueProto entries, whose static setters replace their message
     * in place, so a later change shows in both maps; real lite messages are immutable once built.
     */
    @Override
    public ProtoMessage copy() {
        PreferenceMapProto copy = new PreferenceMapProto();
        copy.preferences.putAll(preferences);
        return copy;
    }
}
