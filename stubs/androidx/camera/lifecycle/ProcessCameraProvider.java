// Stand-in for CameraX lifecycle (ProcessCameraProvider): binding succeeds with no camera; feedFrame hands a run's frame to the latest bound, started ImageAnalysis.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final Camera CAMERA = new Camera() {
    };

    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector,
            @NonNull UseCase... useCases) {
        synchronized (bindings) {
            for (UseCase useCase : useCases) {
                bindings.removeIf(binding -> binding.useCase == useCase);
                bindings.add(new Binding(lifecycleOwner, useCase));
            }
        }
        return CAMERA;
    }

    public void unbindAll() {
        synchronized (bindings) {
            bindings.clear();
        }
    }

    /**
     * Stand-in only: hands the frame (e.g. ImageProxy.fromBitmap(picture, 0)) to the most recently
     * bound ImageAnalysis whose lifecycle is at least STARTED, as a running camera would. Bindings
     * of destroyed lifecycles are dropped. Returns whether an analyzer was given the frame; if not,
     * the frame is closed.
     */
    public boolean feedFrame(@NonNull ImageProxy image) {
        ImageAnalysis target = null;
        synchronized (bindings) {
            bindings.removeIf(binding ->
                    binding.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED);
            for (int i = bindings.size() - 1; i >= 0 && target == null; i--) {
                Binding binding = bindings.get(i);
                if (binding.useCase instanceof ImageAnalysis
                        && binding.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    target = (ImageAnalysis) binding.useCase;
                }
            }
        }
        if (target == null) {
            image.close();
            return false;
        }
        return target.feedFrame(image);
    }

    private static final class Binding {
        final LifecycleOwner owner;
        final UseCase useCase;

        Binding(LifecycleOwner owner, UseCase useCase) {
            this.owner = owner;
            this.useCase = useCase;
        }
    }
}
