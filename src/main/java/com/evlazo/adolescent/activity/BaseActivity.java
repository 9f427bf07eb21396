/*
 * Shared base for the app's screens: activities extend it and reuse its helpers to read a bundled
 * raw resource as text, show a short toast and check for a connected network, while getActivity
 * hands the activity itself to code that needs it. The helpers keep no state, so they can be
 * called in any order.
 */
package com.evlazo.adolescent.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base of every screen, with the helpers that the screens, adapters and fragments share.
 */
public class BaseActivity extends FragmentActivity {

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Returns the whole text of a raw resource, read as UTF-8.
     */
    public String readRawFile(Context context, int rawId) {
        // Copies the stream in 1024-byte chunks into memory until read returns -1, so the whole
        // resource must fit in memory; an IOException is rethrown as an unchecked
        // RuntimeException, so callers need no try block.
        try (InputStream inputStream = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkStatusAvialable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, and that counts as not
        // connected instead of causing an error.
        return networkInfo != null && networkInfo.isConnected();
    }
}
