package app.ui2;

import com.brabebex.ai.art.generator.base.customviews.MBCropImageView;

import callbacks.CropCallback;

/**
 * Keeps a reference to the crop view for the callback.
 */
public final class CropImageHolder implements CropCallback {
	public final MBCropImageView activityRef;

public CropImageHolder(MBCropImageView cropImageView) {
    activityRef = cropImageView;
}
}
