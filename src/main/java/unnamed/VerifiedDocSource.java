/*
 * Holds a document's id, backing file, length, digest text and chunk count as an unchanging value.
 * equals, hashCode and toString each use all five fields.
 */
package unnamed;

import java.io.File;

public final class VerifiedDocSource {
    public final int chunkCount;
    public final String documentId;
    public final File docFile;
    public final long docLen;
    public final String docSha256;

    public VerifiedDocSource(String documentId, File docFile, long docLen, String docSha256, int chunkCount) {
        this.documentId = documentId;
        this.docFile = docFile;
        this.docLen = docLen;
        this.docSha256 = docSha256;
        this.chunkCount = chunkCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedDocSource)) {
            return false;
        }
        VerifiedDocSource verifiedDocSource = (VerifiedDocSource) obj;
        // The strings are compared through Equality.d, while docFile uses File.equals, so a null
        // docFile throws here.
        return Equality.d(this.documentId, verifiedDocSource.documentId) && this.docFile.equals(verifiedDocSource.docFile) && this.docLen == verifiedDocSource.docLen && Equality.d(this.docSha256, verifiedDocSource.docSha256) && this.chunkCount == verifiedDocSource.chunkCount;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.documentId.hashCode() * 31;
        File file = this.docFile;
        // Starts from the id and file with multiplier 31, folds in the length through
        // HashUtils.mixLong and the digest through JsonUtils.mixString, then adds chunkCount.
        // documentId and docFile are dereferenced directly, so null in either one throws.
        return Integer.hashCode(this.chunkCount) + JsonUtils.mixString(HashUtils.mixLong((hashCode + file.hashCode()) * 31, 31, this.docLen), 31, this.docSha256);
    }

    @Override
    public final String toString() {
        return "VerifiedDocSource(documentId=" + this.documentId + ", docFile=" + this.docFile + ", docLen=" + this.docLen + ", docSha256=" + this.docSha256 + ", chunkCount=" + this.chunkCount + ")";
    }
}
