/*
 * Keeps only a root ConstraintLayout, one divider view and the variant number the caller passes to
 * tell which layout was bound; b returns the root.
 */
package app.databinding;

import android.view.View;

public final class SimpleBinding implements h5.a_2
{
	// Identifies which layout this binding was created for
	public final int variant;
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final android.view.View divider;
	
	public SimpleBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.view.View divider, int variant)
	{
		this.variant = variant;
		this.root = root;
		this.divider = divider;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
