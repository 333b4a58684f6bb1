package app.ui2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;

import com.ortiz.touchview.OnTouchCoordinatesListener;

/**
 * Keeps a reference to the crop view for the callback.
 */
public final class CropImageHolder implements OnTouchCoordinatesListener {
	public final MBCropImageView activityRef;

public CropImageHolder(MBCropImageView cropImageView) {
    activityRef = cropImageView;
}

    @Override
    public void onTouchCoordinate(View view, MotionEvent event, PointF bitmapPoint) {
        // A touch changes nothing here: the crop reads the zoomed rect when it is taken.
    }
}
