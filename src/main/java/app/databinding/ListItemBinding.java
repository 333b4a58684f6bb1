/*
 * Holds the views of item rows from several layouts in one type. The general constructor takes an
 * explicit variant, while the two typed constructors fix it at 2 and 3. The same field can hold an
 * ImageView in one variant and a TextView in another, so icon and footerView are typed as View and
 * container as ViewGroup. b returns the root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ListItemBinding implements h5.a_2
{
	// Identifies which layout this binding was created for
	public final int variant;
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final ViewGroup container;
	public final View icon;
	public final TextView titleView;
	public final View footerView;
	
	public ListItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, ViewGroup container, ImageView icon, TextView titleView, View footerView, int variant)
	{
		this.variant = variant;
		this.root = root;
		this.container = container;
		this.icon = icon;
		this.titleView = titleView;
		this.footerView = footerView;
	}
	
	/**
	 * In variant 2, icon is a TextView and comes last, after titleView and footerView; in variant
	 * 3 it comes right after the container.
	 */
	public ListItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, LinearLayout container, TextView titleView, TextView footerView, TextView icon)
	{
		this.variant = 2;
		this.root = root;
		this.container = container;
		this.titleView = titleView;
		this.footerView = footerView;
		this.icon = icon;
	}
	
	public ListItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, CardView container, ImageView icon, ImageView footerView, TextView titleView)
	{
		this.variant = 3;
		this.root = root;
		this.container = container;
		this.icon = icon;
		this.footerView = footerView;
		this.titleView = titleView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
