/*
 * Runs face detection on a bitmap delivered by an image loader and reports the outcome through a
 * two-argument callback. A load failure calls the callback with false and null at once. When the
 * bitmap arrives it is wrapped as a frame, a detector is obtained from the ML Kit component
 * registry, and its creation is logged. A detection task then runs and closes the detector once it
 * completes. Success goes to an AppViewModel built from the frame size, the callback and the
 * bitmap, and failure goes back to the callback.
 */
package app.artwork;

import android.graphics.Bitmap;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

import java.util.concurrent.Executor;

import app.billing.TaskCallable;

import app.dispatch2.SuccessForwarder;

import app.error.CodedException;

import dispatch.LogEventTask;

import events.LogEventBuilder;

import facedetect.FaceDetectorDelegate;
import facedetect.FaceDetectorFactory;
import facedetect.FaceDetectorMode;

import facelogging.DetectorOptionsInfo;
import facelogging.DetectorType;
import facelogging.FaceLogger;
import facelogging.LogEventType;
import facelogging.LoggerRegistry;

import faceoptions.FaceOptions;

import failurelisteners.FailureForwarder;

import frames.FrameImage;

import functions.TwoArgFunction;

import imageload.ImageLoadListener;

import loaderror.LoadError;

import loadsource.LoadSource;

import loadtarget.LoadTarget;

import mlkit.runtime.MainThreadExecutor;
import mlkit.runtime.MlKitContext;
import mlkit.runtime.MlTaskRunner;

import options.OptionsInfoBuilder;

import support.LogRecord;

public final class FaceDetectionAnalyzer implements ImageLoadListener {
    public final TwoArgFunction resultCallback;
    public final int frameWidth;
    public final int frameHeight;

    @Override
    public final void onLoadFailed(LoadError error) {
        // Reports failure with no result, so the callback must accept a null second argument.
        this.resultCallback.invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onResourceReady(Object resource, Object model, LoadTarget target, LoadSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        FrameImage image = new FrameImage(bitmap);
        // Logs the frame's creation using the bitmap's height, width and allocated byte size and
        // the start time taken just above.
        FrameImage.logCreation(-1, 1, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0, elapsedRealtime);
        FaceOptions faceOptions = new FaceOptions(1, 1, 1);
        FaceDetectorFactory factory = (FaceDetectorFactory) MlKitContext.getInstance()
                .get(FaceDetectorFactory.class);
        // The options object is the key into the factory's detector pool, and the delegate plus
        // the background executor back the detector built below.
        FaceDetectorDelegate delegate = (FaceDetectorDelegate) factory.detectors.obtain(faceOptions);
        Executor background = (Executor) factory.executors.provider.get();
        // Both the logger label and the detector type set below depend on whether the bundled
        // model is in use, so the two stay consistent.
        FaceLogger logger = LoggerRegistry.forLibrary(!FaceDetectorMode.isBundled() ? "play-services-mlkit-face-detection" : "face-detection");
        MobileVisionBase base = new FaceDetectorImpl(delegate, background);
        LogEventBuilder eventBuilder = new LogEventBuilder(7);
        eventBuilder.detectorType = FaceDetectorMode.isBundled() ? DetectorType.TYPE_THICK : DetectorType.TYPE_THIN;
        OptionsInfoBuilder optionsBuilder = new OptionsInfoBuilder(9, 0);
        optionsBuilder.faceOptions = FaceDetectorMode.buildOptionsInfo(faceOptions);
        eventBuilder.optionsInfo = new DetectorOptionsInfo(optionsBuilder);
        LogRecord logRecord = new LogRecord(eventBuilder, 1);
        LogEventType eventType = LogEventType.ON_DEVICE_FACE_CREATE;
        String logTag = logger.getTag();
        Object lock = MlTaskRunner.LOCK;
        // The creation event is logged through the main-thread executor, apart from the detection
        // work.
        MainThreadExecutor.INSTANCE.execute(new LogEventTask(logger, logRecord, eventType, logTag, 10));
        Task task;
        // Locking on the detector makes the closed check and the start of the task one step
        // relative to a concurrent close.
        synchronized (base) {
            if (base.a.get()) {
                // A closed detector produces an already failed task with code 14 instead of
                // throwing.
                task = Tasks.forException(new CodedException("This detector is already closed!", 14));
            } else if (image.width >= 32 && image.height >= 32) {
                task = base.b.d(base.d, new TaskCallable(base, 8, image), base.c.getToken());
            } else {
                // Reached when either side is under 32 pixels, for example a 31x100 bitmap, so the
                // task fails with code 3 without running detection.
                task = Tasks.forException(new CodedException("InputImage width and height should be at least 32!", 3));
            }
        }
        AppViewModel appViewModel = new AppViewModel(frameWidth, frameHeight, this.resultCallback, bitmap);
        task.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task completed) {
                // This listener runs on success and failure alike, so the detector obtained for
                // this call is closed after its single use.
                base.close();
            }
        });
        Task onSuccessListener = task.addOnSuccessListener(new SuccessForwarder(1, appViewModel));
        // checkNotNull only asserts that the chained task is not null; the exception itself
        // reaches the callback through the failure forwarder.
        Intrinsics.checkNotNull(onSuccessListener.addOnFailureListener(new FailureForwarder(11, this.resultCallback)));
    }

    public FaceDetectionAnalyzer(TwoArgFunction resultCallback, int frameWidth, int frameHeight) {
        this.resultCallback = resultCallback;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }
}
