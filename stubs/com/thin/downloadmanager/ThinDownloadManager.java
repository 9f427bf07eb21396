/*
 * Stand-in for ThinDownloadManager, which no registry here serves. add() runs an HTTP GET on a
 * background thread, writes the body to the request's destination file and reports progress in
 * per cent, then completion, or failure with the HTTP status (0 where none came), on the main thread.
 * After release() no more of these reach the listeners.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ThinDownloadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean released;

    public void release() {
        released = true;
    }

    /**
     * Returns nothing and starts a new thread on every call, unlike the library, whose add returns
     * an int download id and queues the request for its dispatcher threads.
     */
    public void add(final DownloadRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        }).start();
    }

    private void download(final DownloadRequest request) {
        File destination = new File(request.getDestinationURI().getPath());
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(request, code, "Download failed: HTTP " + code + " " + connection.getResponseMessage());
                connection.disconnect();
                return;
            }
            final long total = connection.getContentLengthLong();
            long downloaded = 0;
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloaded += len;
                    final int progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long done = downloaded;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                request.statusListener.onProgress(request, total, done, progress);
                            }
                        });
                    }
                }
            }
            connection.disconnect();
            post(new Runnable() {
                @Override
                public void run() {
                    request.statusListener.onDownloadComplete(request);
                }
            });
        } catch (Exception e) {
            destination.delete();
            fail(request, code, "Download failed: " + e);
        }
    }

    private void fail(final DownloadRequest request, final int code, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                request.statusListener.onDownloadFailed(request, code, message);
            }
        });
    }

    private void post(final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    callback.run();
                }
            }
        });
    }
}
