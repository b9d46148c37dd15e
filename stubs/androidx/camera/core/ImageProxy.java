// Stand-in for CameraX.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy {
    Image getImage();

    default ImageInfo getImageInfo() {
        // Rotation fixed at 0, unlike CameraX.
        return () -> 0;
    }

    default void close() {
    }

    interface ImageInfo {
        int getRotationDegrees();
    }
}
