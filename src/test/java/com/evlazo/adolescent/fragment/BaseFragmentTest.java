/*
 * Tests two helpers of BaseFragment. Picking the negative button in its camera and gallery dialog
 * starts an intent whose output extra is a content URI. getImageUri returns null for a plain 2×2
 * bitmap in this environment.
 */
package com.evlazo.adolescent.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.evlazo.adolescent.activity.HomeActivity;
import com.evlazo.adolescent.activity.PdfDownloadTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Test
    public void cameraGetsAContentUriForItsPhoto() throws Exception {
        // Clears FileProvider's cached roots first, as PdfDownloadTest does, because this test
        // also expects a content URI.
        PdfDownloadTest.forgetFileProviderRoots();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The camera permission is granted up front so the dialog's choice can start the capture
        // intent directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BaseFragment fragment = new BaseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "base").commitNow();

        fragment.CameraAndGalleryMethod(1, 2, new File(activity.getCacheDir(), "photo.jpg"));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Uri output = shadowOf(activity).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
    }

    @Test
    public void failedMediaStoreInsertGivesNoUri() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(new BaseFragment().getImageUri(activity, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
    }
}
