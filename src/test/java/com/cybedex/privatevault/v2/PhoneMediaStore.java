package com.cybedex.privatevault.v2;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Stands in for the phone's media store (MediaStore, the "media" authority) as far as a gallery save uses it:
 * a row inserted with its display name, type, relative path and pending flag; opened for writing, it is the file
 * at that relative path in a folder of the phone's storage; clearing the pending flag publishes it; delete
 * drops the row and its file. The published rows are kept for the phone to print.
 */
public final class PhoneMediaStore extends ContentProvider {
    private File storage;
    private final Map<Uri, ContentValues> rows = new HashMap<>();
    private long lastId;
    final List<ContentValues> saved = new ArrayList<>();

    /** Registers the media store with the phone, its files kept under storage. */
    static PhoneMediaStore install(File storage) {
        PhoneMediaStore store = Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        store.storage = storage;
        return store;
    }

    File fileOf(ContentValues row) {
        return new File(new File(storage, row.getAsString(MediaColumns.RELATIVE_PATH)), row.getAsString(MediaColumns.DISPLAY_NAME));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri row = ContentUris.withAppendedId(uri, ++lastId);
        rows.put(row, new ContentValues(values));
        return row;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(rows.get(uri));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(uri);
        row.putAll(values);
        if (Integer.valueOf(0).equals(row.getAsInteger(MediaColumns.IS_PENDING))) {
            saved.add(row);
        }
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        fileOf(rows.remove(uri)).delete();
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }
}
