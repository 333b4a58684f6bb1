/*
 * Binds toolbar layouts to typed fields. The general constructor takes its variant from the
 * caller, while the second constructor fixes variant 3 and is the one bind uses. bind checks five
 * children of the given view in a fixed order through d_2.f. It builds the binding only when every
 * result is non-null; otherwise it throws with the resource name of the first id whose result was
 * null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brabebex.ai.art.generator.R;

public final class ToolbarBinding implements h5.a_2
{
	// Identifies which layout this binding was created for
	public final int variant;
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final android.widget.ImageView backIcon;
	public final TextView titleView;
	public final TextView subtitleView;
	
	public final View firstView;
	public final View secondView;
	public final ViewGroup container;
	
	public ToolbarBinding(ConstraintLayout root, ViewGroup container, ImageView backIcon, TextView titleView, TextView subtitleView, View firstView, View secondView, int variant)
	{
		this.variant = variant;
		this.root = root;
		this.container = container;
		this.backIcon = backIcon;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.firstView = firstView;
		this.secondView = secondView;
	}
	
	/**
	 * The parameter order differs from the general constructor: container comes after backIcon,
	 * and secondView comes before the three text views.
	 */
	public ToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView backIcon, ConstraintLayout container, android.widget.ImageView secondView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView firstView)
	{
		this.variant = 3;
		this.root = root;
		this.backIcon = backIcon;
		this.container = container;
		this.secondView = secondView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.firstView = firstView;
	}
	
	public static ToolbarBinding bind(View rootView) {
		int id = R.id.ivToolbarBack;
		ImageView iconView = (ImageView)com.bumptech.glide.d_2.f(id, rootView);
		if (iconView != null) {
			// The cast runs only after the first lookup succeeds, and the same object is later
			// passed as both root and container.
			ConstraintLayout root = (ConstraintLayout)rootView;
			id = R.id.ivToolbarSettings;
			ImageView btnSettings = (ImageView)com.bumptech.glide.d_2.f(id, rootView);
			if (btnSettings != null) {
				id = R.id.tvToolbarPro;
				TextView titleView = (TextView)com.bumptech.glide.d_2.f(id, rootView);
				if (titleView != null) {
					id = R.id.tvToolbarSubTitle;
					TextView subtitleView = (TextView)com.bumptech.glide.d_2.f(id, rootView);
					if (subtitleView != null) {
						id = R.id.tvToolbarTitle;
						TextView tv4 = (TextView)com.bumptech.glide.d_2.f(id, rootView);
						if (tv4 != null) {
							// By argument position, ivToolbarSettings goes to secondView,
							// tvToolbarPro to titleView and tvToolbarTitle to firstView.
							return new ToolbarBinding(root, iconView, root, btnSettings, titleView, subtitleView, tv4);
						}
					}
				}
			}
		}
		
		// id still holds the id whose lookup returned null, because each step assigns id before it
		// looks up.
		String resourceName = rootView.getResources().getResourceName(id);
		String message = "Missing required view with ID: ".concat(resourceName);
		throw new NullPointerException(message);
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
