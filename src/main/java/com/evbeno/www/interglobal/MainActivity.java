/*
 * Shows a configured web page and can replace it with the text of a scanned QR code. onCreate
 * loads the start address, requests the camera permission and builds a QRReader whose callback
 * loads each scanned value into the WebView. The capture button swaps the WebView for the camera
 * preview and cancel button, then starts the camera, calling StopCamera if starting throws.
 */
package com.evbeno.www.interglobal;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executors;

public class MainActivity extends ComponentActivity {
    public WebView webview;
    public Button cancelButton2;
    QRReader qrReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webview = findViewById(R.id.webview);
        cancelButton2 = findViewById(R.id.cancel_button2);
        Variables.mUrl = getString(R.string.myUrl);
        webview.loadUrl(Variables.mUrl);
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);

        qrReader = new QRReader(this, qrValue -> webview.loadUrl(qrValue));
        // Both fields are set here, before any tap can reach StartCamera.
        qrReader.previewView = findViewById(R.id.previewView);
        qrReader.cameraExecutor = Executors.newSingleThreadExecutor();

        findViewById(R.id.capture_button).setOnClickListener(v -> {
            qrReader.previewView.setVisibility(View.VISIBLE);
            cancelButton2.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
            try {
                qrReader.StartCamera();
            } catch (Exception e) {
                qrReader.StopCamera();
            }
        });
        cancelButton2.setOnClickListener(v -> qrReader.StopCamera());
    }
}
