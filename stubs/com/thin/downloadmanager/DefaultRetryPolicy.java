/*
 * Stand-in for ThinDownloadManager's DefaultRetryPolicy, which no registry here serves. This
 * stand-in's manager makes one attempt a request, so the policy holds nothing.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
}
