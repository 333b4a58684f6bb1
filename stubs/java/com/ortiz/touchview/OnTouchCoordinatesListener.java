// Stand-in for TouchImageView's touch-coordinates listener (com.ortiz.touchview); the app's listener only registers itself.
package com.ortiz.touchview;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public interface OnTouchCoordinatesListener {
    void onTouchCoordinate(View view, MotionEvent event, PointF bitmapPoint);
}
