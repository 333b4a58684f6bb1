/*
 * Holds the root ConstraintLayout of a form layout together with its custom button and a text
 * view, each set once by the constructor; b returns that root.
 */
package app.databinding;

import android.view.View;

public final class FormBinding implements h5.a_2
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView button;
	public final android.widget.TextView textView;
	
	public FormBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.brabebex.ai.art.generator.base.customviews.MBFormButtonView button, android.widget.TextView textView)
	{
		this.root = root;
		this.button = button;
		this.textView = textView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
