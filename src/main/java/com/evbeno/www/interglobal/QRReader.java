/*
 * Runs a back-camera QR scan. StartCamera waits for the CameraX provider, then binds a preview to
 * previewView and an analysis stream that hands each frame to scanBarcode on cameraExecutor. A
 * detected barcode stops the camera, and its raw value goes to the listener. StopCamera unbinds
 * the camera and restores the WebView layout. previewView and cameraExecutor must be set before
 * StartCamera, and activity must be a MainActivity, since both binding and StopCamera cast it.
 */
package com.evbeno.www.interglobal;

import android.app.Activity;
import android.media.Image;
import android.util.Log;
import android.view.View;

import androidx.annotation.OptIn;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public class QRReader {
    private final BarcodeScanner scanner;
    public Camera camera;
    public PreviewView previewView;
    public ExecutorService cameraExecutor;
    public ProcessCameraProvider cameraProvider;
    private Activity activity;
    private final QRScanListener listener;
    /**
     * Kept as one instance so removeCallbacks can cancel the exact timer posted earlier; when it
     * fires, it stops the camera.
     */
    private final Runnable stopTimer = this::StopCamera;

    public interface QRScanListener {
        void onQRCodeScanned(String qrValue);

    }

    public QRReader(Activity activity, QRScanListener listener) {
        this.activity = activity;
        this.listener = listener;
        scanner = BarcodeScanning.getClient();

    }

    @OptIn(markerClass = ExperimentalGetImage.class)
    public void scanBarcode(ImageProxy imageProxy) {
        try {
            Image mediaImage = imageProxy.getImage();
            InputImage inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());

            // Detection runs asynchronously; closing the frame in the complete listener releases
            // it after success or failure, which CameraX needs before it delivers the next frame.
            scanner.process(inputImage)
                    .addOnSuccessListener(barcodes -> {
                        for (Barcode barcode : barcodes) {
                            String qrValue = barcode.getRawValue();
                            // Each barcode in the frame first stops the camera, then reports its
                            // raw value to the listener.
                            StopCamera();
                            listener.onQRCodeScanned(qrValue); // QR kod değeri alındıktan sonra işlemi burada yapabilirsiniz
                        }
                    })
                    .addOnCompleteListener(task -> imageProxy.close());
        } catch (Exception e) {
            // Reached if the frame cannot be converted or submitted, so the frame is still
            // released.
            imageProxy.close(); // Burada hata durumunda da imageProxy'yi kapatıyoruz
        }
    }

    public void StartCamera() throws ExecutionException, InterruptedException {
        // Setup runs later on the main thread once the provider is ready, so this method returns
        // before the camera is bound.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        cameraProviderFuture.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                cameraProvider = cameraProviderFuture.get();
                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK) // Arka kamerayı seç
                        .build();

                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                imageAnalysis.setAnalyzer(cameraExecutor, this::scanBarcode);

                try {
                    // If binding fails, camera stays null, so StopCamera later skips unbindAll;
                    // the auto-stop timer is still posted.
                    camera = cameraProvider.bindToLifecycle((MainActivity) activity, cameraSelector, preview, imageAnalysis);
                } catch (Exception e) {
                    Log.e("Camera", "Failed to bind camera to lifecycle", e);
                }

                // Clearing any pending timer first means repeated starts leave a single auto-stop,
                // which fires StopCamera 15000 ms after the latest start.
                previewView.removeCallbacks(stopTimer);
                previewView.postDelayed(stopTimer, 15000); // 15 saniye
            } catch (Exception e) {
                Log.e("Camera", "Failed to start camera", e);
                StopCamera();
            }
        }, ContextCompat.getMainExecutor(activity));
    }

    // Kamera önizlemesini durdurmak
    public void StopCamera() {
        // Unbinds only when a camera was bound; resetting it to null makes later calls, such as
        // the timer firing after a scan, skip the unbind.
        if (camera != null) {
            cameraProvider.unbindAll(); // Kamerayı serbest bırak
            camera = null; // Kamera nesnesini sıfırla
        }
        previewView.setVisibility(View.GONE); // Önizleme gizle
        ((MainActivity) activity).webview.setVisibility(View.VISIBLE); // WebView'i geri göster
        ((MainActivity) activity).cancelButton2.setVisibility(View.GONE); // Cancel button gizle
        Log.d("Camera", "Kamera durduruldu!");
    }
}
