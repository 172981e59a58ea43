/*
 * A content provider that serves the documents contract to the test phone, using this machine's
 * files. Picker calls install before answering and uses document or tree to turn plain paths into
 * Uris. Every later call maps a Uri back to a File through its document id, which is always an
 * absolute path. query returns one row for a file or one row per child, openFile opens the file
 * itself, and call creates or deletes through the same path mapping. The generic insert, delete
 * and update throw.
 */
package com.cybedex.privatevault.v2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The phone's own storage as its document picker serves it: the documents contract (query, type, open,
 * create and delete a document) over this machine's files, a document id being an absolute path. The
 * picker's answers (see Picker) are its document and tree Uris.
 */
public final class PhoneFiles extends ContentProvider {
    /**
     * This is the same authority the platform's external storage documents provider uses, so the
     * Uris handed to the app look like ones the system picker returns.
     */
    static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Extensions are matched after lowercasing. Any extension not listed falls back to
     * application/octet-stream in typeOf.
     */
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
            "mp4", "video/mp4", "pdf", "application/pdf", "txt", "text/plain", "csv", "text/csv");

    /** Registers the provider with the phone (once a test). */
    static void install() {
        // The roots Uri is used only to ask whether a provider is already registered, so a second
        // pick in the same test does not register it again.
        if (ShadowContentResolver.getProvider(DocumentsContract.buildRootsUri(AUTHORITY)) == null) {
            Robolectric.setupContentProvider(PhoneFiles.class, AUTHORITY);
        }
    }

    static Uri document(String path) {
        // A relative path resolves against the working directory, so the id always names an
        // absolute path that fileOf can reopen.
        return DocumentsContract.buildDocumentUri(AUTHORITY, new File(path).getAbsolutePath());
    }

    static Uri tree(String path) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, new File(path).getAbsolutePath());
    }

    private static File fileOf(Uri uri) {
        // The document id is the path itself, so no lookup table is needed.
        return new File(DocumentsContract.getDocumentId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE});
        File file = fileOf(uri);
        // A Uri ending in "/children" lists the folder's entries, while any other Uri describes
        // just that one file. listFiles gives null for a non-folder or an unreadable one, which
        // yields an empty cursor.
        File[] files = uri.getPath().endsWith("/children") ? file.listFiles() : new File[] {file};
        for (File each : files == null ? new File[0] : files) {
            // Missing files produce no row, so a query on a deleted or never-created document
            // comes back empty.
            if (each.exists()) {
                // Only regular files report a size; folders leave COLUMN_SIZE null.
                cursor.addRow(new Object[] {each.getAbsolutePath(), each.getName(), each.isFile() ? each.length() : null, typeOf(each)});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return typeOf(fileOf(uri));
    }

    private static String typeOf(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        // Without a dot, lastIndexOf returns -1 and the whole name becomes the extension. For
        // example, "README" becomes "readme", which is not in TYPES, so it maps to
        // application/octet-stream. "photo.JPG" becomes "jpg", which maps to image/jpeg.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return TYPES.getOrDefault(extension, "application/octet-stream");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode string, such as "r", "w" or "rw", is parsed into flags. Opening a file that
        // does not exist for reading throws FileNotFoundException.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.createDocument and deleteDocument. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The Uri in the extras is the parent folder when creating and the target document when
        // deleting.
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        Bundle out = new Bundle();
        if (method.equals("android:createDocument")) {
            // The new file is named by the display name alone. The requested MIME type is ignored,
            // so the type later comes from the extension.
            File file = new File(fileOf(uri), extras.getString(Document.COLUMN_DISPLAY_NAME));
            try {
                // An existing name fails rather than being given a new unique name.
                if (!file.createNewFile()) {
                    throw new IllegalStateException("Exists: " + file);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // A parent reached through a tree Uri gets back a tree-based document Uri, and a plain
            // parent gets a plain document Uri.
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.isTreeUri(uri)
                    ? DocumentsContract.buildDocumentUriUsingTree(uri, file.getAbsolutePath()) : document(file.getPath()));
        } else if (method.equals("android:deleteDocument")) {
            // The delete result is ignored. Unknown methods, like both handled ones, return an
            // empty bundle.
            fileOf(uri).delete();
        }
        return out;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the documents contract calls above are served.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
