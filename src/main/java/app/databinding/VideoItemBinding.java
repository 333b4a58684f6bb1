/*
 * Binds a small rectangular video list item. inflate creates
 * layout_home_ai_video_list_rectangle_small, resolves its image, title and gradient children, and
 * returns a variant 2 binding whose b gives the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brabebex.ai.art.generator.R;

public final class VideoItemBinding implements h5.a_2
{
	// Identifies which layout this binding was created for
	public final int variant;
	public final ConstraintLayout root;
	public final ImageView thumbnail;
	public final TextView titleView;
	public final View gradientView;
	
	public VideoItemBinding(ConstraintLayout root, ImageView thumbnail, TextView titleView, View gradientView, int variant)
	{
		this.variant = variant;
		this.root = root;
		this.thumbnail = thumbnail;
		this.titleView = titleView;
		this.gradientView = gradientView;
	}
	
	@Override
	public View b()
	{
		return root;
	}
	
	public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup container)
	{
		// The container only supplies layout params. Passing false keeps the view detached, so the
		// returned view is the layout root and can be cast to ConstraintLayout.
		View rootView = inflater.inflate(R.layout.layout_home_ai_video_list_rectangle_small, container, false);
		int id = R.id.ivHomeMivoViaListItemImage;
		ImageView iconView = (ImageView)com.bumptech.glide.d_2.f(id, rootView);
		if (iconView != null) {
			id = R.id.tvHomeMivoViaListItemTitle;
			TextView titleView = (TextView)com.bumptech.glide.d_2.f(id, rootView);
			if (titleView != null) {
				id = R.id.vHomeMivoViaListItemGradient;
				View gradientView = com.bumptech.glide.d_2.f(id, rootView);
				if (gradientView != null) {
					return new VideoItemBinding((ConstraintLayout)rootView, iconView, titleView, gradientView, 2);
				}
			}
		}
		// Reached when any of the three results is null. id names that lookup, so for a missing
		// title the message carries the resource name of tvHomeMivoViaListItemTitle.
		String name = rootView.getResources().getResourceName(id);
		String concat = "Missing required view with ID: ".concat(name);
		throw new NullPointerException(concat);
	}
}
