/*
 * The downloaded update's files in one directory: the manifest text it was checked against
 * (update.json) and the APK for a version code. clear and discard remove them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Every file sits directly under directory, and APK names come from fileFor(long): version code 42
 * gives update-42.apk.
 */
public final class UpdateCache implements UpdateStore {
    public final File directory;

    public UpdateCache(File directory) {
        this.directory = directory;
    }

    public File metadataFile() {
        return new File(directory, "update.json");
    }

    public File fileFor(long versionCode) {
        return new File(directory, "update-" + versionCode + ".apk");
    }

    public File apkFile(long versionCode) {
        return fileFor(versionCode);
    }

    /**
     * The int overloads widen to long, so fileFor(42) and fileFor(42L) name the same file.
     */
    public File fileFor(int versionCode) {
        return fileFor((long) versionCode);
    }

    public File apkFile(int versionCode) {
        return fileFor((long) versionCode);
    }

    public String readMetadata() throws IOException {
        File file = metadataFile();
        // A missing manifest gives null rather than an exception, and restoreState then stops
        // without touching the store.
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public void writeMetadata(String text) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Could not create " + directory);
        }
        File temp = new File(directory, "update.json.tmp");
        // The text goes to a temporary sibling first and is renamed over update.json, so a
        // successful rename is the only step that touches update.json. If the rename fails,
        // update.json is written in place and the temporary file is removed.
        Files.write(temp.toPath(), text.getBytes(StandardCharsets.UTF_8));
        if (!temp.renameTo(metadataFile())) {
            Files.write(metadataFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
            temp.delete();
        }
    }

    public void clear() {
        // listFiles gives null when the directory is missing or unreadable, and clear then does
        // nothing; only entries directly inside are deleted.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void discard() {
        clear();
    }
}
