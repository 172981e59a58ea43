/*
 * Stands in for androidx.core.content.FileProvider (core is an AAR): getUriForFile gives the
 * content URI content://<authority>/files/<path relative to the app's files dir> (or the cache
 * dir as cache/...), the form the provider serves.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            String files = context.getFilesDir().getCanonicalPath();
            String cache = context.getCacheDir().getCanonicalPath();
            String root;
            String relative;
            // Roots are fixed as files and cache here; the library's FileProvider takes root names
            // and paths from its XML meta-data.
            if (path.startsWith(files + File.separator)) {
                root = "files";
                relative = path.substring(files.length() + 1);
            } else if (path.startsWith(cache + File.separator)) {
                root = "cache";
                relative = path.substring(cache.length() + 1);
            } else {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            return new Uri.Builder().scheme("content").authority(authority).appendPath(root).appendEncodedPath(Uri.encode(relative, "/")).build();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null; the library's query gives a cursor with the file's display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Only .apk gets its own type; the library looks the type up by extension.
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileFor(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    private File fileFor(Uri uri) {
        Context context = getContext();
        if (context == null || uri.getPathSegments().isEmpty()) {
            return null;
        }
        String root = uri.getPathSegments().get(0);
        File base = "cache".equals(root) ? context.getCacheDir() : context.getFilesDir();
        String encoded = uri.getEncodedPath().substring(root.length() + 2);
        return new File(base, Uri.decode(encoded));
    }
}
