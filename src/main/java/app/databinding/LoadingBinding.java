/*
 * Bundles a layout's root ConstraintLayout with an image view and a material
 * LinearProgressIndicator. The constructor sets all three once, and b returns the root.
 */
package app.databinding;

import android.view.View;

public final class LoadingBinding implements h5.a_2
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final android.widget.ImageView imageView;
	public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
	
	public LoadingBinding(final androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView imageView, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator)
	{
		this.root = root;
		this.imageView = imageView;
		this.progressIndicator = progressIndicator;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
