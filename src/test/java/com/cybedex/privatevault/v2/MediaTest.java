/*
 * Drives the real MainActivity under Robolectric to exercise imported photos and videos. It
 * creates a vault, opens Media and answers the file picker with temporary PNG and MP4 files. Then
 * it checks what the UI state and screen dump show, and that no stored file contains recognisable
 * plaintext bytes. Further tests open a photo and export it to a file and to the gallery, play and
 * pause a video, and read a video through VaultMediaDataSource across a chunk boundary and after
 * locking. Others cover exporting a selection, select-all scope on Documents, and deleting from
 * the selection bar. Each test resets the shared database singleton afterwards.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.DeleteMode;
import unnamed.DocumentRecord;
import unnamed.MediaRecord;
import unnamed.MediaType;
import unnamed.VaultUiState;

/** Photos and videos through the running app: import, view, play, export, save to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * PrivateVaultDatabase keeps one instance per process; clearing it lets the next test create a
     * new vault instead of finding this one.
     */
    @After
    public void dropDatabase() {
        com.cybedex.privatevault.v2.data.PrivateVaultDatabase.instance = null;
    }

    /**
     * An RGB image of the given size, black except for one red pixel at its centre, encoded as PNG
     * bytes so each test has a real decodable photo.
     */
    static byte[] png(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(width / 2, height / 2, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The start of an MP4 file (its ftyp box) and some media data. */
    static byte[] mp4() {
        byte[] bytes = new byte[3000];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, bytes, 0, head.length);
        // Fills the rest with the repeating pattern (byte)(i * 31), so the payload is not all
        // zeros.
        for (int i = head.length; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        return bytes;
    }

    private File write(String name, byte[] bytes) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Reads the media list straight from the view model's current UI state; the cast is needed
     * because uiState's value is not typed as VaultUiState here.
     */
    private static List<MediaRecord> media(MainActivity activity) {
        return ((VaultUiState) activity.getViewModel().uiState.getValue()).media;
    }

    /** Creates the vault, opens Media and imports the given files with "Import or Add". */
    private ScreenReader importFiles(MainActivity activity, File... files) {
        ScreenReader reader = new ScreenReader(activity);
        reader.createVault();
        reader.tap("Media");
        reader.tap("Import or Add");
        // The picker is answered with one string of paths, each followed by a space, for example
        // "/tmp/a.png /tmp/b.png ".
        StringBuilder paths = new StringBuilder();
        for (File file : files) {
            paths.append(file.getPath()).append(' ');
        }
        Picker.answer(activity, paths.toString());
        // Waits for the asynchronous import to finish before the caller reads the screen or state.
        ScreenReader.settle();
        return reader;
    }

    /**
     * A plain sliding search: each start offset i where the needle still fits is tried, and a
     * mismatch skips to the next i. An empty needle matches at i = 0 and returns true.
     */
    private static boolean contains(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= haystack.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Walks the tree depth-first and adds only regular files; a null from listFiles (not a
     * directory, or unreadable) counts as having no children.
     */
    private static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                collect(child, into);
            } else {
                into.add(child);
            }
        }
    }

    @Test
    public void pickedPhotosAndVideoImportEncryptedAndStayAfterUnlock() throws Exception {
        byte[] first = png(300, 200);
        byte[] second = png(64, 48);
        byte[] video = mp4();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("beach.png", first), write("cat.png", second), write("clip.mp4", video));

        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"beach.png\"") && screen.contains("\"cat.png\"") && screen.contains("\"clip.mp4\""));
        // Each photo's tile shows its preview, decoded from its thumbnail.
        assertTrue(screen, screen.contains("[image 300x200]") && screen.contains("[image 64x48]"));
        int photos = 0;
        int videos = 0;
        for (MediaRecord record : media(activity)) {
            photos += record.mediaKind == MediaType.PHOTO ? 1 : 0;
            videos += record.mediaKind == MediaType.VIDEO ? 1 : 0;
        }
        assertEquals(2, photos);
        assertEquals(1, videos);

        // Nothing the app keeps on disk holds the pictures' or the video's bytes in the clear.
        List<File> stored = new ArrayList<>();
        // Starts at the parent of the files directory, so every folder under the app's data
        // directory is searched, not just files/.
        collect(activity.getFilesDir().getParentFile(), stored);
        // Three items imported, so exactly three sealed .pvmedia files are expected.
        assertTrue(stored.toString(), stored.stream().filter(f -> f.getName().endsWith(".pvmedia")).count() == 3);
        // The first 8 bytes of any PNG are its fixed signature, so finding them in a stored file
        // would mean a picture was kept in the clear.
        byte[] pngSignature = Arrays.copyOf(first, 8);
        // Bytes 4 to 23 are "ftyp" and the brand fields. The leading 4-byte box size is left out
        // because it is mostly zeros.
        byte[] videoHead = Arrays.copyOfRange(video, 4, 24);
        for (File file : stored) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            assertFalse(file.toString(), contains(bytes, pngSignature));
            assertFalse(file.toString(), contains(bytes, videoHead));
        }

        // Locking and unlocking again checks that the records and sealed files are read back under
        // the restored keys, not just kept in memory.
        reader.tap("Lock Vault");
        reader.unlock();
        reader.tap("Media");
        screen = reader.dump();
        assertTrue(screen, screen.contains("\"beach.png\"") && screen.contains("\"cat.png\"") && screen.contains("\"clip.mp4\""));
        assertEquals(3, media(activity).size());
    }

    @Test
    public void openedPhotoShowsDecodedAndExportsItsOriginalBytesToAFileAndTheGallery() throws Exception {
        byte[] photo = png(300, 200);
        // Stands in a storage root for the gallery, so a saved picture lands under
        // storage/Pictures/Private Vault/.
        PhoneMediaStore.install(folder.newFolder("storage"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("beach.png", photo));

        // Tapping the tile opens the viewer, which decodes the sealed photo; the dump shows it as
        // an image of its original size.
        reader.tap("beach.png");
        ScreenReader.settle();
        String screen = reader.dump();
        assertTrue(screen, screen.contains("[image 300x200] (beach.png)"));

        // "Files" asks for a destination through the picker, answered here with a path in a new
        // folder.
        reader.tap("Files");
        File copy = new File(folder.newFolder("out"), "beach.png");
        Picker.answer(activity, copy.getPath());
        ScreenReader.settle();
        assertArrayEquals(photo, Files.readAllBytes(copy.toPath()));

        reader.tap("Gallery");
        ScreenReader.settle();
        assertArrayEquals(photo, Files.readAllBytes(new File(folder.getRoot(), "storage/Pictures/Private Vault/beach.png").toPath()));
    }

    @Test
    public void openedVideoPlaysAndPauses() throws Exception {
        // The device's player: told the media's length, it prepares whatever source it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each player the app creates, so the last one in the list is the
        // viewer's.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("clip.mp4", mp4()));

        reader.tap("clip.mp4");
        ScreenReader.settle();
        assertTrue(reader.dump(), reader.dump().contains("(Play)"));
        reader.tap("Play");
        ScreenReader.settle();
        assertTrue(reader.dump(), reader.dump().contains("(Pause)"));
        reader.tap("Pause");
        ScreenReader.settle();
        assertTrue(reader.dump(), reader.dump().contains("(Play)"));

        // Closing the viewer releases its player.
        reader.tap("Back");
        ScreenReader.settle();
        // END is the state after release().
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void videoSourceReadsAtOffsetsAcrossChunksAndStopsWhenLocked() throws Exception {
        // 262144 + 5000 bytes: one whole chunk plus 5000 bytes in a second chunk.
        byte[] video = new byte[262144 + 5000];
        new java.util.Random(3).nextBytes(video);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("long.mp4", video));
        MediaRecord record = media(activity).get(0);
        unnamed.VaultViewModel viewModel = activity.getViewModel();
        // Opens the item's sealed file by its stored path, media/<id>.pvmedia, with slot 0 and the
        // record's own media key. The token check is built from the current session, which is how
        // locking later cuts the source off.
        unnamed.VaultMediaDataSource source = new unnamed.VaultMediaDataSource(new File(activity.getFilesDir(), "media/" + record.id + ".pvmedia"),
                record.id, 0, unnamed.Base64Codec.decode(record.fileMediaKeyBase64),
                new unnamed.ActiveTokenCheck((unnamed.VaultRestoreRepository) viewModel.vaultRepository, viewModel.sessionStore.getValue()));
        assertEquals(video.length, source.getSize());

        byte[] buffer = new byte[30];
        // Ten bytes from the end of the first chunk into the second, placed at offset 5.
        assertEquals(20, source.readAt(262134, buffer, 5, 20));
        assertArrayEquals(Arrays.copyOfRange(video, 262134, 262154), Arrays.copyOfRange(buffer, 5, 25));
        assertEquals(10, source.readAt(0, buffer, 0, 10));
        assertArrayEquals(Arrays.copyOf(video, 10), Arrays.copyOf(buffer, 10));
        // A read past the end is cut to what is left; at the end there is nothing.
        assertEquals(3, source.readAt(video.length - 3, buffer, 0, 30));
        assertEquals(-1, source.readAt(video.length, buffer, 0, 30));

        reader.tap("Lock Vault");
        // The first read after locking fails the token check and throws.
        assertThrows(IOException.class, () -> source.readAt(0, buffer, 0, 10));
        // Once it has failed, the source reports end of data instead of throwing again.
        assertEquals(-1, source.readAt(0, buffer, 0, 10));
    }

    @Test
    public void selectedItemsExportToAPickedFolderAsTheirOriginals() throws Exception {
        byte[] first = png(300, 200);
        byte[] second = png(64, 48);
        byte[] video = mp4();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("beach.png", first), write("cat.png", second), write("clip.mp4", video));

        // The selection bar shows only while selecting.
        assertFalse(reader.dump(), reader.dump().contains("(Exit selection mode)"));
        // A long press starts selection mode with that item selected.
        reader.hold("beach.png");
        reader.tap("Exit selection mode");
        // Leaving selection mode clears the selected ids as well as hiding the bar.
        assertTrue(((VaultUiState) activity.getViewModel().uiState.getValue()).selectedIds.isEmpty());
        assertFalse(reader.dump(), reader.dump().contains("(Exit selection mode)"));
        // Starts a new selection, and the taps on the other two tiles add them to it, so all three
        // are exported.
        reader.hold("beach.png");
        reader.tap("cat.png");
        reader.tap("clip.mp4");
        reader.tap("Export");
        File out = folder.newFolder("exported");
        Picker.answer(activity, out.getPath());
        ScreenReader.settle();
        // Each file is written into the picked folder under its original name, with its original
        // bytes.
        assertArrayEquals(first, Files.readAllBytes(new File(out, "beach.png").toPath()));
        assertArrayEquals(second, Files.readAllBytes(new File(out, "cat.png").toPath()));
        assertArrayEquals(video, Files.readAllBytes(new File(out, "clip.mp4").toPath()));
    }

    @Test
    public void selectAllOnDocumentsSelectsTheDocumentsAndLeavesThePhotos() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("beach.png", png(300, 200)), write("cat.png", png(64, 48)),
                write("readme.txt", "read me".getBytes()), write("notes.txt", "notes".getBytes()), write("paper.pdf", "%PDF-1.4 paper".getBytes()));
        reader.tap("Documents");
        // Waits until the tab header reports the three documents, so the hold below finds a tile.
        reader.dumpShowing("\"Documents (3)\"");
        reader.hold("readme.txt");
        // Taps the selection count, "1" after one long press. The state checks below show it
        // selects every document in scope.
        reader.tap("1");
        VaultUiState state = (VaultUiState) activity.getViewModel().uiState.getValue();
        List<String> documents = new ArrayList<>();
        for (DocumentRecord document : state.documents) {
            documents.add(document.id);
        }
        // The scope is DOCUMENTS, and the selection equals the set of all document ids, so the two
        // photos are left out.
        assertEquals(DeleteMode.DOCUMENTS, state.selectionScope);
        assertEquals(new HashSet<>(documents), state.selectedIds);
        assertTrue(reader.dump(), reader.dump().contains("\"3\""));
        // Switching to the media sub-tab leaves selection mode.
        reader.tap("Photos/Videos");
        assertFalse(reader.dump(), reader.dump().contains("(Exit selection mode)"));
    }

    @Test
    public void theBarsDeleteRemovesTheSelectedPhotoAndSwitchingSubTabsDeletesNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = importFiles(activity, write("beach.png", png(300, 200)), write("cat.png", png(64, 48)));
        // Selects beach.png, then moves through other tabs and back, checking that nothing is
        // deleted on the way.
        reader.hold("beach.png");
        reader.tap("Documents");
        reader.tap("Secure Links");
        reader.tap("Photos/Videos");
        assertEquals(2, media(activity).size());
        // Delete on the bar acts only on the still-selected beach.png.
        reader.tap("Delete");
        String screen = reader.dumpShowing("\"Permanently deleted 1 item(s).\"");
        assertTrue(screen, screen.contains("\"Permanently deleted 1 item(s).\"") && !screen.contains("\"beach.png\"") && screen.contains("\"cat.png\""));
        assertEquals(1, media(activity).size());
    }
}
