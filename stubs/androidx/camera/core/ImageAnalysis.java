// Stand-in for CameraX.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class ImageAnalysis {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public Executor executor;
    public Analyzer analyzer;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static class Builder {
        /**
         * Strategy ignored; each shown frame is analysed.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
