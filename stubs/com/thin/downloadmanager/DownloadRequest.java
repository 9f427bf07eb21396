/*
 * Stand-in for ThinDownloadManager's DownloadRequest, which no registry here serves: the URI to
 * fetch, the file URI to write and the listener to tell, with only the setters the app calls.
 */
package com.thin.downloadmanager;

import android.content.Context;
import android.net.Uri;

public class DownloadRequest {

    public enum Priority {
        HIGH
    }

    final Uri uri;
    private Uri destinationURI;
    DownloadStatusListenerV1 statusListener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * The policy is dropped here, unlike the library, where the request keeps it and a failed
     * download is retried under it.
     */
    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        return this;
    }

    /** Every request runs on a thread of its own, so the priority changes nothing here. */
    public DownloadRequest setPriority(Priority priority) {
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationURI) {
        this.destinationURI = destinationURI;
        return this;
    }

    public DownloadRequest setDownloadContext(Context context) {
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public Uri getDestinationURI() {
        return destinationURI;
    }
}
