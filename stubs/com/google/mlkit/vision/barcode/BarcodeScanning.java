// Stand-in for ML Kit.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.List;

public class BarcodeScanning {
    public static BarcodeScanner getClient() {
        // Reads only QR codes, via ZXing, and returns an already finished task, whereas ML Kit
        // reads many formats and completes asynchronously.
        return inputImage -> {
            Image image = inputImage.getMediaImage();
            Image.Plane plane = image.getPlanes()[0];
            byte[] luminance = plane.getBuffer().array();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, plane.getRowStride(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            List<Barcode> barcodes = new ArrayList<>();
            try {
                for (Result result : new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                    barcodes.add(new Barcode(result.getText()));
                }
            } catch (NotFoundException e) {
                // No code: an empty list.
            }
            return Tasks.forResult(barcodes);
        };
    }
}
