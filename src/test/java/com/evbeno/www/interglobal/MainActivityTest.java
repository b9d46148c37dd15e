/*
 * Robolectric tests that run MainActivity and check the start page, the camera request, scanning
 * and cancelling. The helpers click a view and drain the main looper, or advance its clock. One
 * draws text as a 99×99 QR picture, passes it to the bound analysis through
 * ProcessCameraProvider.show and returns the WebView's last loaded URL.
 */
package com.evbeno.www.interglobal;

import static android.os.Looper.getMainLooper;
import static androidx.camera.lifecycle.ProcessCameraProvider.show;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void pass(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String showCode(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 99, 99);
        byte[] picture = new byte[99 * 99];
        // Dark modules give 0 and light ones 255, and index i maps to column i % 99, row i / 99.
        for (int i = 0; i < picture.length; i++) picture[i] = (byte) (code.get(i % 99, i / 99) ? 0 : 255);
        show(new byte[99 * 99], 99, 99);
        show(picture, 99, 99);
        // Waiting on an empty task lets earlier analysis on the single-thread executor finish
        // before the looper is drained.
        activity.qrReader.cameraExecutor.submit(() -> {}).get();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity.webview).getLastLoadedUrl();
    }

    @Test
    public void startLoadsMyUrlAndAsksForCamera() {
        assertEquals("http://localhost:8080/", shadowOf(activity.webview).getLastLoadedUrl());
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void scannedCodeOpensInWebView() throws Exception {
        tap(R.id.capture_button);
        assertFalse(activity.webview.isShown());
        assertEquals("http://x/", showCode("http://x/"));
        assertTrue(activity.webview.isShown());
    }

    @Test
    public void cancelAndTimerStopTheScan() throws Exception {
        tap(R.id.capture_button);
        pass(9);
        tap(R.id.cancel_button2);
        assertTrue(activity.webview.isShown());
        // Once the scan is cancelled, a shown code leaves the page at the start address.
        assertEquals(Variables.mUrl, showCode("http://x/"));
        tap(R.id.capture_button);
        pass(9);
        assertFalse(activity.webview.isShown());
        // The scan is still running at 9 seconds and the page is back by 15, so the scan stops
        // itself somewhere in between.
        pass(6);
        assertTrue(activity.webview.isShown());
    }
}
