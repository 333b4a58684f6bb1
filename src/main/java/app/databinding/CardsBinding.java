/*
 * Holds typed references to the views of the activity_main layout so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up five required children by id in a fixed order, throws if any is absent, and calls the
 * constructor only when all five are found. getRoot returns the top ConstraintLayout, which bind
 * gets by casting the view it was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabebex.ai.art.generator.R;

public final class CardsBinding implements ViewBinding
{
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final androidx.cardview.widget.CardView cardA;
	public final androidx.cardview.widget.CardView cardB;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final android.widget.RelativeLayout relativeLayout;
	/** The navigation host of the main graph. */
	public final FragmentContainerView frMainContainer;
	/** The processing card; the same view as relativeLayout. */
	public final RelativeLayout rlMainProcessing;
	
	/**
	 * The argument order differs from bind's lookup order: bind passes the rlMainProcessing view
	 * as relativeLayout and passes frMainContainer last.
	 */
	public CardsBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.cardview.widget.CardView cardA, androidx.cardview.widget.CardView cardB, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.RelativeLayout relativeLayout, FragmentContainerView frMainContainer)
	{
		this.root = root;
		this.cardA = cardA;
		this.cardB = cardB;
		this.container = container;
		this.relativeLayout = relativeLayout;
		this.frMainContainer = frMainContainer;
		this.rlMainProcessing = relativeLayout;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static CardsBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the inflater has no parent to take layout params from for the root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// false is passed even when attaching, because with true LayoutInflater returns the parent
		// instead of the inflated view, and bind needs the layout's own root; the view is attached
		// by hand below instead.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/** Binds activity_main: cardA, cardB, container, frMainContainer and rlMainProcessing. */
	@NonNull
	public static CardsBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets any failed lookup jump past the constructor. id is assigned
		// before each lookup, so the message below names the first missing view in lookup order.
		missingId: {
			id = R.id.cardA;
			CardView cardA = ViewBindings.findChildViewById(rootView, id);
			if (cardA == null) {
				break missingId;
			}
			id = R.id.cardB;
			CardView cardB = ViewBindings.findChildViewById(rootView, id);
			if (cardB == null) {
				break missingId;
			}
			id = R.id.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}
			id = R.id.frMainContainer;
			FragmentContainerView frMainContainer = ViewBindings.findChildViewById(rootView, id);
			if (frMainContainer == null) {
				break missingId;
			}
			id = R.id.rlMainProcessing;
			RelativeLayout rlMainProcessing = ViewBindings.findChildViewById(rootView, id);
			if (rlMainProcessing == null) {
				break missingId;
			}
			return new CardsBinding((ConstraintLayout) rootView, cardA, cardB, container, rlMainProcessing, frMainContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
