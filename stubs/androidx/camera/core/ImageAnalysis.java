// Stand-in for CameraX core (ImageAnalysis): keeps the analyzer and its executor; no frame arrives by itself, a run hands one over with feedFrame.
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /**
     * Stand-in only: hands the frame to the analyzer on its executor, as the camera would. With
     * no analyzer the frame is dropped (closed). Returns whether an analyzer was given it.
     */
    public boolean feedFrame(@NonNull ImageProxy image) {
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            executor = this.executor;
            analyzer = this.analyzer;
        }
        if (analyzer == null) {
            image.close();
            return false;
        }
        executor.execute(() -> analyzer.analyze(image));
        return true;
    }

    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    public static final class Builder {
        @NonNull
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        @NonNull
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
