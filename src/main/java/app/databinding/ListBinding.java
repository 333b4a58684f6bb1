/*
 * Groups a root ConstraintLayout, its RecyclerView and an extra view stored as emptyView, all set
 * once by the constructor; b returns the root.
 */
package app.databinding;

import android.view.View;

public final class ListBinding implements h5.a_2
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final android.view.View emptyView;
	
	public ListBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View emptyView)
	{
		this.root = root;
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
}
