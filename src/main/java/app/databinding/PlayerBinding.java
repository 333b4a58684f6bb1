/*
 * Gathers the views of a layout rooted in a RelativeLayout: a custom form button, two cards, two
 * images, a title and a subtitle text view, and a media3 PlayerView. Unlike most bindings here,
 * the root is not a ConstraintLayout, so code that casts the result of b must cast to
 * RelativeLayout.
 */
package app.databinding;

import android.view.View;

public final class PlayerBinding implements h5.a_2
{
	public final android.widget.RelativeLayout root;
	public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView button;
	public final androidx.cardview.widget.CardView cardView1;
	public final androidx.cardview.widget.CardView cardView2;
	public final android.widget.ImageView imageView1;
	public final android.widget.ImageView imageView2;
	public final android.widget.TextView titleView;
	public final android.widget.TextView subtitleView;
	public final androidx.media3.ui.PlayerView playerView;
	
	/**
	 * The paired cards and images differ only by their 1 and 2 suffixes, so swapped arguments
	 * still compile.
	 */
	public PlayerBinding(android.widget.RelativeLayout root, com.brabebex.ai.art.generator.base.customviews.MBFormButtonView button, androidx.cardview.widget.CardView cardView1, androidx.cardview.widget.CardView cardView2, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.TextView titleView, android.widget.TextView subtitleView, androidx.media3.ui.PlayerView playerView)
	{
		this.root = root;
		this.button = button;
		this.cardView1 = cardView1;
		this.cardView2 = cardView2;
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.playerView = playerView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
