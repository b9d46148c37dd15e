// Stand-in for CameraX.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

public class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private ImageAnalysis analysis;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Only remembers the analysis, and ignores the owner, selector and preview, whereas CameraX
     * opens and runs the camera.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview, ImageAnalysis imageAnalysis) {
        analysis = imageAnalysis;
        return new Camera() {
        };
    }

    public void unbindAll() {
        analysis = null;
    }

    // The camera's input: a grey picture held to the lens, a byte a pixel.
    public static void show(byte[] luminance, int width, int height) {
        ImageAnalysis bound = INSTANCE.analysis;
        if (bound == null) return;
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return width; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(luminance); }
        };
        Image image = new Image() {
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            // There is one luminance plane only, where a real YUV_420_888 image has three.
            public Plane[] getPlanes() { return new Plane[]{plane}; }
            public void close() { }
        };
        bound.executor.execute(() -> bound.analyzer.analyze(() -> image));
    }
}
