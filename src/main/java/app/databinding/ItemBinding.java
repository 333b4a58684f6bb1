/*
 * Wraps the views of an item layout. One class serves several layouts, told apart by variant, so
 * container, firstView and secondView are typed broadly; b returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class ItemBinding implements h5.a_2
{
	// Identifies which layout this binding was created for
	public final int variant;
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final ViewGroup container;
	public final View secondView;
	public final View firstView;
	
	public ItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, ViewGroup container, View firstView, View secondView, int variant)
	{
		this.variant = variant;
		this.root = root;
		this.container = container;
		this.firstView = firstView;
		this.secondView = secondView;
	}
	
	/**
	 * This constructor fixes variant at 2. Its parameters put secondView before firstView, the
	 * reverse of the general constructor, and narrow them to an ImageView and a TextView.
	 */
	public ItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.cardview.widget.CardView container, android.widget.ImageView secondView, android.widget.TextView firstView)
	{
		this.variant = 2;
		this.root = root;
		this.container = container;
		this.secondView = secondView;
		this.firstView = firstView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
