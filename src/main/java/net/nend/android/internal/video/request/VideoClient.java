/*
 * Saves ads and downloads videos for the request package. create must run before save: it records
 * the application context that the static save needs. It then returns an instance bound to the
 * cache directory. save replaces the AdSource.AD entry with the ad's JSON text. fetch copies a
 * URL's bytes into a cache file on the shared ThreadPool.
 */
package net.nend.android.internal.video.request;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import net.nend.android.internal.connection.ThreadPool;
import net.nend.android.internal.connection.info.AdSource;
import net.nend.android.internal.model.ad.VideoAd;
import net.nend.android.internal.task.Task;
import net.nend.android.internal.task.Tasks;

/**
 * Keeps the last ad for the next request (read back by AdSource.loadAd) and downloads videos into
 * the app's cache folder.
 */
class VideoClient {
    /**
     * Static and set only in create, so save throws NullPointerException if no create has run.
     */
    private static Context appContext;
    private final File cacheDir;

    private VideoClient(Context context) {
        this.cacheDir = context.getCacheDir();
    }

    static VideoClient create(Context context) {
        // Storing the application context keeps a passed Activity out of this static field.
        appContext = context.getApplicationContext();
        return new VideoClient(context);
    }

    static void save(VideoAd ad) {
        // apply updates memory at once and writes to disk in the background; the same key is used
        // each time, so each save replaces the previous ad.
        appContext.getSharedPreferences(AdSource.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AdSource.AD, ad.json.toString()).apply();
    }

    /**
     * The file is named after the URL's last path segment. The Task gives the file.
     */
    Task fetch(final String url) {
        return Tasks.submit(ThreadPool.getInstance().getExecutor(), new Callable() {
            @Override
            public Object call() throws Exception {
                // A URL whose path ends in /media/clip.mp4 gives clip.mp4. Two URLs with the same
                // last segment share one file, and the later download overwrites it.
                File file = new File(cacheDir, Uri.parse(url).getLastPathSegment());
                InputStream in = new URL(url).openStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                // The file is returned only after out is closed, so it is complete when the Task
                // gives it.
                return file;
            }
        });
    }
}
