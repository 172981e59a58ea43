/*
 * Loads typefaces synchronously from font queries and caches successful results under a key built
 * from the query ids and a style value. getFontSync tries the cache, fetches font info, folds the
 * fetch status and the per-font result codes into one status, then builds the typeface with or
 * without a fallback chain. Only a non-null typeface is cached. The executor keeps at most one
 * worker thread, which stops after 10 seconds idle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final ArityBase fontCache = new ArityBase(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleMap pendingRequests;

    static {
        CustomThreadFactory threadFactory = new CustomThreadFactory();
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        // Zero core threads and a maximum of one, with an unbounded deque, so tasks run one at a
        // time; allowing core timeout lets that thread end after 10000 ms idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, deque, threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        pendingRequests = new SimpleMap(0);
    }

    /**
     * Joins each query id with the style, separated by semicolons: ids a and b with style 400 give
     * "a-400;b-400", and an empty list gives an empty string.
     */
    public static String buildCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((FontQuery) list.get(i2)).id);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * str is the cache key and i the style. A hit returns immediately; otherwise the result is
     * either a created typeface or a status code.
     */
    public static FontResult getFontSync(String str, Context context, List list, int i) {
        ArityBase arityBase = fontCache;
        Trace.beginSection(IntListUtil.sectionName("getFontSync"));
        try {
            Typeface typeface = (Typeface) arityBase.get(str);
            if (typeface != null) {
                return new FontResult(typeface);
            }
            FontFetchResult result;
            try {
                result = FontFetcher.fetchFonts(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontResult(-1);
            }
            List fonts = result.fonts;
            int statusCode = result.statusCode;
            int status;
            // Fetch status 0 looks only at the first entry array: null or empty gives 1, otherwise
            // the first nonzero result code wins, with negative codes becoming -3. Fetch status 1
            // gives -2, and any other value gives -3.
            if (statusCode == 0) {
                FontEntry[] entries = (FontEntry[]) fonts.get(0);
                if (entries == null || entries.length == 0) {
                    status = 1;
                } else {
                    status = 0;
                    for (FontEntry entry : entries) {
                        int code = entry.resultCode;
                        if (code != 0) {
                            status = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else if (statusCode == 1) {
                status = -2;
            } else {
                status = -3;
            }
            if (status != 0) {
                return new FontResult(status);
            }
            Typeface created;
            // The fallback chain is used only with more than one font list on API 29 or later;
            // otherwise only the first list is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceFactory factory = TypefaceCompatHelper.impl;
                Trace.beginSection(IntListUtil.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    created = TypefaceCompatHelper.impl.createWithFallback(context, fonts, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontEntry[] entries = (FontEntry[]) fonts.get(0);
                TypefaceFactory factory = TypefaceCompatHelper.impl;
                Trace.beginSection(IntListUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    created = TypefaceCompatHelper.impl.createFromFonts(context, entries, i);
                } finally {
                    Trace.endSection();
                }
            }
            if (created != null) {
                arityBase.put(str, created);
                return new FontResult(created);
            }
            // A null typeface is reported as -3 and is not cached.
            return new FontResult(-3);
        } finally {
            // Ends the outer getFontSync trace section on every return path, including cache hits
            // and errors.
            Trace.endSection();
        }
    }
}
