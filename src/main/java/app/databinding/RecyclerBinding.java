/*
 * Pairs a root ConstraintLayout with the single RecyclerView it holds; both are fixed at
 * construction, and b returns the root.
 */
package app.databinding;

import android.view.View;

public final class RecyclerBinding implements h5.a_2
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	
	public RecyclerBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView)
	{
		this.root = root;
		this.recyclerView = recyclerView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
