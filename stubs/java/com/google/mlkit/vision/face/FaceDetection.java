// Stand-in for ML Kit face detection (not served here): the detector runs Android's own
// android.media.FaceDetector on a background thread and answers each face it finds with its bounds.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FaceDetection {
    private static final int MAX_FACES = 10;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                return Tasks.call(EXECUTOR, () -> detect(image.getBitmapInternal()));
            }

            @Override
            public void close() {
            }
        };
    }

    static List<Face> detect(Bitmap bitmap) {
        // android.media.FaceDetector reads RGB_565 bitmaps of even width.
        int width = bitmap.getWidth() - (bitmap.getWidth() % 2);
        Bitmap input = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight()).copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, input.getHeight(), MAX_FACES).findFaces(input, found);
        List<Face> faces = new ArrayList<>();
        PointF middle = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face face = found[i];
            if (face == null) {
                continue;
            }
            face.getMidPoint(middle);
            // The eyes are about a third of a face's width apart.
            float half = face.eyesDistance() * 1.5f;
            faces.add(new Face(new Rect((int) (middle.x - half), (int) (middle.y - half), (int) (middle.x + half), (int) (middle.y + half * 1.3f))));
        }
        return faces;
    }
}
