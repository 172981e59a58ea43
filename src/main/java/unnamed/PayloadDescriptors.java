/*
 * The asset side of a parsed manifest: the container's KDF settings and the media and document
 * payload descriptors in stream order.
 */
package unnamed;

import java.util.List;

public final class PayloadDescriptors {
    public final KdfParams kdf;
    public final List mediaPayloads;
    public final List docPayloads;
    public final long payloadOffset;

    public PayloadDescriptors(KdfParams kdf, List mediaPayloads, List docPayloads, long payloadOffset) {
        this.kdf = kdf;
        this.mediaPayloads = mediaPayloads;
        this.docPayloads = docPayloads;
        this.payloadOffset = payloadOffset;
    }
}
