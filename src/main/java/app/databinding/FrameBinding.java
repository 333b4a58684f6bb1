/*
 * Keeps the root ConstraintLayout, a FrameLayout and a divider view of one layout in final fields
 * set by the constructor, and b returns the root.
 */
package app.databinding;

import android.view.View;

public final class FrameBinding implements h5.a_2
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final android.widget.FrameLayout frameLayout;
	public final android.view.View divider;
	
	public FrameBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.FrameLayout frameLayout, android.view.View divider, int i)
	{
		this.root = root;
		this.frameLayout = frameLayout;
		this.divider = divider;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
