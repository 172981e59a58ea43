/*
 * Checks the on-disk chunk format of sealed media files with MediaFileStore. It seals 2 × 256 KiB
 * + 1000 bytes of random plaintext under a random 32-byte key, and expects the file to be 32 bytes
 * of header plus 32 bytes of overhead per chunk. It then checks that the plaintext reads back
 * intact. It also checks that each of three changes makes decryption throw: a flipped ciphertext
 * bit, a file one byte short, and a different item id or slot.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MediaFileStore;

/** The .pvmedia chunk format: a file spanning several 256 KiB chunks reads back whole, and a changed byte or length is refused. */
@RunWith(RobolectricTestRunner.class)
public class MediaFormatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] key = new byte[32];
    /**
     * 262144 * 2 + 1000 = 525288 bytes, so the plaintext fills two whole chunks and leaves 1000
     * bytes for a third.
     */
    private final byte[] plain = new byte[262144 * 2 + 1000];

    /**
     * The fixed seeds give the same plaintext and key on every call, and the fields keep them
     * afterwards, so the later encryptStream calls in a test seal the same data under the same
     * key.
     */
    private File sealed() throws Exception {
        new Random(7).nextBytes(plain);
        new Random(8).nextBytes(key);
        File file = folder.newFile("m.pvmedia");
        // The final argument is a two-argument callback that does nothing and returns Kotlin's
        // Unit.
        MediaFileStore.encryptStream(new ByteArrayInputStream(plain), plain.length, file, "media-1", 0, key, (a, b) -> kotlin.Unit.INSTANCE);
        return file;
    }

    private byte[] open(File file, String id, int slot) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Decrypts the whole file into memory with the test key for the given item id and slot.
        // Any failure propagates out of this helper, which is what the assertThrows checks rely
        // on.
        MediaFileStore.decryptTo(MediaFileStore.INSTANCE, file, out, id, slot, key, 0L, null, 0x60);
        return out.toByteArray();
    }

    @Test
    public void threeChunksReadBackWhole() throws Exception {
        File file = sealed();
        // For the three chunks: a 32-byte header, plus 32 bytes for each chunk, plus the plaintext
        // length.
        assertEquals(32 + 3 * 32 + plain.length, file.length());
        assertArrayEquals(plain, open(file, "media-1", 0));
    }

    @Test
    public void changedChunkOrLengthOrOtherItemIsRefused() throws Exception {
        File file = sealed();
        // A byte of the second chunk's ciphertext.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Seeks past the 32-byte header and the first chunk as stored (262144 + 32 = 262176
            // bytes), then 100 bytes further into the second chunk.
            raf.seek(32 + 262176 + 100);
            int b = raf.read();
            raf.seek(32 + 262176 + 100);
            // Flips only the lowest bit of that byte, so the file length and header stay the same.
            raf.write(b ^ 1);
        }
        assertThrows(Exception.class, () -> open(file, "media-1", 0));

        File second = folder.newFile("n.pvmedia");
        // Seals a fresh copy, because the first file now has a changed byte.
        MediaFileStore.encryptStream(new ByteArrayInputStream(plain), plain.length, second, "media-1", 0, key, (a, b) -> kotlin.Unit.INSTANCE);
        // The file cut short of what its header claims.
        try (RandomAccessFile raf = new RandomAccessFile(second, "rw")) {
            // Drops the last byte, so the final chunk is shorter than the header's length says.
            raf.setLength(raf.length() - 1);
        }
        assertThrows(Exception.class, () -> open(second, "media-1", 0));

        // Sealed for one item and slot: read as another, the chunks' AAD no longer matches.
        File third = folder.newFile("o.pvmedia");
        MediaFileStore.encryptStream(new ByteArrayInputStream(plain), plain.length, third, "media-1", 0, key, (a, b) -> kotlin.Unit.INSTANCE);
        assertThrows(Exception.class, () -> open(third, "media-2", 0));
        // Same id but slot 1 instead of 0.
        assertThrows(Exception.class, () -> open(third, "media-1", 1));
    }
}
