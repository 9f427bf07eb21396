/*
 * Tests the answer screen's PDF download against a local HTTP server. A file that is found is
 * saved in the external cache and offered through a chooser as a content URI from the app's
 * FileProvider, and a second tap reuses the saved file. A 404 shows the failure text and leaves no
 * file, and without a network nothing is requested. Each test starts its own server and proxy
 * settings and removes them afterwards.
 */
package com.evlazo.adolescent.activity;

import static com.evlazo.adolescent.activity.AnswerActivityTest.click;
import static com.evlazo.adolescent.activity.AnswerActivityTest.openAnswer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.evlazo.adolescent.common.ICommonValue;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The answer screen fetches its PDFs from the host that the code names; the JVM's HTTP proxy
 * settings point that host at a server on this machine, which serves acne.pdf and 404 for the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfDownloadTest {

    /**
     * The bytes the server sends for the one file it knows; the saved file must match them
     * exactly.
     */
    static final byte[] PDF = "%PDF-1.4 test body".getBytes();

    HttpServer server;
    /**
     * Every path the server receives is added here on the server's handler thread and read on the
     * test thread, hence a thread-safe list.
     */
    final List<String> requested = new CopyOnWriteArrayList<>();

    /** FileProvider keeps its roots in a static map, but each test has its own data folder. */
    public static void forgetFileProviderRoots() throws Exception {
        // Reads FileProvider's private static sCache by reflection and empties it, so the next
        // lookup builds its roots from the current test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void startServer() throws Exception {
        forgetFileProviderRoots();
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A request sent through a proxy carries the absolute URL in its request line, so the
            // path seen here is the full http URL and is compared as a whole.
            String path = exchange.getRequestURI().toString();
            requested.add(path);
            boolean found = path.equals("http://www.files.example/pdf/acne.pdf");
            // A length of -1 tells HttpServer there is no body, which the 404 branch needs because
            // it writes nothing.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? PDF.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(PDF);
                }
            }
        });
        server.start();
        // HttpURLConnection reads these system properties, so the app's plain-http request is sent
        // to the local server instead of the host it names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Runs the main looper until the download has reported back, or five seconds have passed. */
    static void awaitToast() throws InterruptedException {
        // Polls up to 100 times at 50 ms each and idles the main looper every time, because the
        // download runs on another thread and posts its result back to the main looper.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadsAndOpensThePdfThroughTheProvider() throws Exception {
        AnswerActivity activity = openAnswer(ICommonValue.COMMON_ISSUE, 1);
        click(activity.layDownloadPdf);
        awaitToast();

        File saved = new File(activity.getExternalCacheDir(), "acne.pdf");
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("content://com.evlazo.adolescent.provider/external_cache/acne.pdf", uri.toString());

        // A second tap opens the saved file without fetching it again.
        click(activity.imgPdfDownloadFile);
        assertEquals(1, requested.size());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aMissingPdfShowsTheFailureAndOpensNothing() throws Exception {
        // Position 0 of the common group is the entry whose PDF is puberty.pdf, which the server
        // answers with 404.
        AnswerActivity activity = openAnswer(ICommonValue.COMMON_ISSUE, 0);
        click(activity.imgPdfDownloadFile);
        awaitToast();

        assertEquals("Download failed: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(activity.getExternalCacheDir(), "puberty.pdf").exists());
    }

    @Test
    public void withoutANetworkNothingIsFetched() {
        AnswerActivity activity = openAnswer(ICommonValue.COMMON_ISSUE, 1);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, isNetworkStatusAvialable returns false, so the tap stops
        // before any request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(activity.layDownloadPdf);

        assertEquals("please check network connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requested.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
