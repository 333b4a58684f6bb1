package app.databinding;

import android.view.View;

/**
 * Holds two cards, an inner container and a relative layout under one root. b() returns root, not
 * the inner container.
 */
public final class CardsBinding implements h5.a_2
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final androidx.cardview.widget.CardView cardA;
	public final androidx.cardview.widget.CardView cardB;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final android.widget.RelativeLayout relativeLayout;
	
	public CardsBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.cardview.widget.CardView cardA, androidx.cardview.widget.CardView cardB, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.RelativeLayout relativeLayout)
	{
		this.root = root;
		this.cardA = cardA;
		this.cardB = cardB;
		this.container = container;
		this.relativeLayout = relativeLayout;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
