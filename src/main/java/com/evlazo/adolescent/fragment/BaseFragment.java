/*
 * Base fragment with shared helpers: progress dialogs tracked in a list, short toasts, reading
 * streams and image paths, saving a bitmap to the media store, and a dialog that starts the
 * gallery picker or the camera after checking the matching permission. Request codes from the
 * caller serve both for permission requests and for activity results. A subclass therefore handles
 * each code in onRequestPermissionsResult as well as onActivityResult.
 */
package com.evlazo.adolescent.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.evlazo.adolescent.activity.BaseActivity;
import com.evlazo.adolescent.common.ICommonValue;
import com.evlazo.adolescent.utils.MyFileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class BaseFragment extends Fragment implements ICommonValue {

    /**
     * Holds every dialog that showDialog managed to show, so dismissDialog can close them all
     * together.
     */
    Vector<ProgressDialog> progress = new Vector<ProgressDialog>();

    public BaseFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    /**
     * Set in onDestroy and never cleared afterwards.
     */
    boolean isDestroyed;

    /**
     * The cast throws ClassCastException when the host isn't a BaseActivity, and the method
     * returns null while the fragment is detached.
     */
    public final BaseActivity GetActivity() {
        return (BaseActivity) getActivity();
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showDialog(String message, boolean cancelable) {

        // Any exception while building or showing the dialog is dropped, and that dialog is then
        // not added to the list.
        try {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            // Keeps the soft keyboard hidden while the dialog is up.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.show();

            progress.add(dialog);
        } catch (Exception e) {
        }
    }

    public void dismissDialog() {
        try {
            if (progress != null) {
                // Closes every tracked dialog, not only the latest one; any exception ends the
                // loop quietly.
                for (ProgressDialog progres : progress) {
                    progres.dismiss();
                }
            }
        } catch (Exception e) {
        }

    }

    public void showDialog() {
        // Uses a fixed message and lets the user cancel the dialog.
        showDialog("Loading please wait", true);
    }


    /**
     * Saves the bitmap to the shared image store with the title "iThink" and returns the URI
     * string it gets back, or null when the store saves nothing.
     */
    public Uri getImageUri(Context mContext, Bitmap inImage) {


        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), inImage, "iThink", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Copies the rest of the stream into memory, at most 1024 bytes per read, until read returns
     * -1; a 2500-byte stream takes at least three reads (1024, 1024, 452). The stream stays open
     * for the caller to close.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Queries the DATA column for a content URI and returns the first row's value, or null when
     * the query returns no cursor.
     */
    public String getPath(Uri uri) {
        String[] column = {MediaStore.Images.Media.DATA};

        ContentResolver contentResolver = getActivity().getContentResolver();

        Cursor cursor = contentResolver.query(uri, column, null, null, null);

        String filePath = "";

        int columnIndex = 0;
        if (cursor == null) {
            return null;
        }
        try {
            // Throws IllegalArgumentException when the provider has no DATA column; the finally
            // block still closes the cursor.
            columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
        return filePath;
    }

    /**
     * GalleryImage and CameraImage are request codes. When a permission is missing, only the
     * permission request is made, and no picker or camera starts in that call.
     */
    public void CameraAndGalleryMethod(final int GalleryImage, final int CameraImage, File imageFileTemp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("Upload/Capture Image")
                .setMessage("Choose Image From")
                .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    GalleryImage);


                        } else {
                            Intent intentGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intentGallery, GalleryImage);
                        }

                    }
                })
                .setNegativeButton("Camera", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    CameraImage);


                        } else {
                            final Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            // Passing this content URI as EXTRA_OUTPUT makes the camera app save
                            // the full photo into imageFileTemp.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, MyFileProvider.getUriForFile(getActivity(), "com.evlazo.adolescent.provider", imageFileTemp));
                            startActivityForResult(intent, CameraImage);

                        }

                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
