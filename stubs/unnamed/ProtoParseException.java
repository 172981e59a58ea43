/* Stands in for protobuf's InvalidProtocolBufferException under a renamed name. */
package unnamed;

public class ProtoParseException extends java.io.IOException {
    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
