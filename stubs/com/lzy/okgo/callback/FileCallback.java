// Stand-in for OkGo 3.x (com.lzy.okgo.callback.FileCallback): saves the body to a file, reporting downloadProgress.
package com.lzy.okgo.callback;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    /** OkGo's refresh interval for progress callbacks. */
    private static final long REFRESH_MILLIS = 300;

    /**
     * Writes to the app's external files dir, under Download/, named by the URL's last path segment.
     */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // Unlike OkGo's FileCallback, which by default saves under the external storage's download
        // folder and names the file from the Content-Disposition header before falling back to the
        // URL, this stub always uses the app's external files dir and the URL's last path segment.
        Application app = (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        List<String> segments = response.request().url().pathSegments();
        File file = new File(dir, segments.get(segments.size() - 1));

        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long lastRefresh = 0;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (now - lastRefresh >= REFRESH_MILLIS || current == total) {
                    lastRefresh = now;
                    postProgress(mainHandler, total > 0 ? (float) current / total : 0f);
                }
            }
        }
        return file;
    }

    private void postProgress(Handler mainHandler, float fraction) {
        final Progress progress = new Progress();
        progress.fraction = fraction;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
