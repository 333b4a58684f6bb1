package app.ui2;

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
}
