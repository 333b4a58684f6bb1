/*
 * A list adapter that builds every cell from the one cell type fixed at construction.
 * createItemViewHolder ignores the view type, looks up the type's ordinal in
 * ArtworkCellTypeSwitchMap and builds the matching layout and holder, giving each holder the
 * shared click handler and event name. Five of the cases inflate their layout through bindCell
 * into a VideoItemBinding, and the others use their own bindings. When a video holder leaves the
 * window, onViewDetachedFromWindow stops its player and drops its timer.
 */
package home.list;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.artwork.PlayerProvider;
import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.databinding.FullHorizontalBinding;
import app.databinding.FullVerticalBinding;
import app.databinding.VideoItemBinding;
import app.ui.holders.ArtworkDescriptionViewHolder;
import app.ui.holders.ArtworkPreviewViewHolder;
import app.ui.holders.ArtworkTextViewHolder;
import app.ui.holders.ArtworkTitleViewHolder;
import app.ui.holders.ArtworkVideoViewHolder;
import app.ui.holders.RectangleSmallViewHolder;
import app.ui.holders.RectangleWideViewHolder;
import app.ui.holders.RectangleXLargeViewHolder;
import app.ui.holders.RectangleXXLargeViewHolder;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.ArtworkCellType;

import java.util.ArrayList;

import create.ArtworkClickHandler;

/**
 * The styles of one AI studio category. Every cell of the row has the category's cell type, which
 * picks the layout and holder (case numbers from ArtworkCellTypeSwitchMap); taps go to the click
 * handler with the category's event name.
 */
public final class ArtworkAdapter_Video_Art extends BaseListAdapter {
    /**
     * Passed to every holder this adapter creates, together with categoryEventName.
     */
    public final ArtworkClickHandler clickHandler;
    /**
     * Fixed for the adapter's lifetime, so every row of one adapter gets the same layout, whatever
     * its item.
     */
    public final ArtworkCellType cellType;
    public final String categoryEventName;

    /**
     * The items go to BaseListAdapter, which keeps the list. This class only decides how each cell
     * is built.
     */
    public ArtworkAdapter_Video_Art(Context context, ArrayList items, ArtworkClickHandler clickHandler, ArtworkCellType cellType, String categoryEventName) {
        super(context, items);
        this.clickHandler = clickHandler;
        this.cellType = cellType;
        this.categoryEventName = categoryEventName;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // A null cell type gives -1, which falls to the default case. A type whose slot in the map
        // is 0 also falls to the default. rectangleSmall maps to 1, and because there is no case
        // 1, it is built by the default branch as well.
        int switchIndex = cellType == null ? -1 : ArtworkCellTypeSwitchMap.$SwitchMap$com$irmo$ai$art$generator$utils$enums$ArtworkCellType[cellType.ordinal()];
        switch (switchIndex) {
            case 2:
                return new RectangleWideViewHolder(bindCell(inflater, viewGroup, R.layout.layout_home_ai_video_list_rectangle_wide), clickHandler, categoryEventName);
            case 3:
                return new RectangleXLargeViewHolder(bindCell(inflater, viewGroup, R.layout.layout_home_ai_video_list_rectangle_xlarge), clickHandler, categoryEventName);
            case 4:
                return new RectangleXXLargeViewHolder(bindCell(inflater, viewGroup, R.layout.layout_home_ai_video_list_rectangle_xxlarge), clickHandler, categoryEventName);
            case 5:
                return new ArtworkVideoViewHolder(FullHorizontalBinding.inflate(inflater, viewGroup, false), clickHandler, categoryEventName);
            case 6:
                return new ArtworkPreviewViewHolder(bindCell(inflater, viewGroup, R.layout.layout_home_ai_video_list_preview), clickHandler, categoryEventName);
            case 7:
                return new ArtworkTitleViewHolder(bindCell(inflater, viewGroup, R.layout.layout_home_ai_video_list_title), clickHandler, categoryEventName);
            case 8:
                return new ArtworkTextViewHolder(FullVerticalBinding.inflate(inflater, viewGroup, false), clickHandler, categoryEventName);
            case 9:
                // The description layout is inflated explicitly and bound with
                // FullVerticalBinding, so it must carry the same view ids as the vertical text
                // cell's layout.
                return new ArtworkDescriptionViewHolder(FullVerticalBinding.bind(inflater.inflate(R.layout.layout_home_ai_video_list_description, viewGroup, false)), clickHandler, categoryEventName);
            default:
                return new RectangleSmallViewHolder(VideoItemBinding.inflate(inflater, viewGroup), clickHandler, categoryEventName);
        }
    }

    /** Inflates one of the image-and-title cells (they share their ids) into a VideoItemBinding. */
    private static VideoItemBinding bindCell(LayoutInflater inflater, ViewGroup parent, int layout) {
        // The view is inflated without attaching it, because RecyclerView attaches item views
        // itself.
        View root = inflater.inflate(layout, parent, false);
        // id always holds the id currently being looked up, so the exception below names the first
        // view that is missing.
        int id = R.id.ivHomeMivoViaListItemImage;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.tvHomeMivoViaListItemTitle;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = R.id.vHomeMivoViaListItemGradient;
                View gradient = ViewBindings.findChildViewById(root, id);
                if (gradient != null) {
                    // The cast assumes each of these layouts has a ConstraintLayout as its root.
                    // Any other root type throws ClassCastException.
                    return new VideoItemBinding((ConstraintLayout) root, image, title, gradient, 2);
                }
            }
        }
        // This line is reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** A video card that leaves the screen stops its player and its auto-play timer. */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Only video holders carry a player and a preview timer. Other holders need nothing done
        // when they detach.
        if (holder instanceof ArtworkVideoViewHolder) {
            ArtworkVideoViewHolder videoHolder = (ArtworkVideoViewHolder) holder;
            PlayerProvider player = videoHolder.itemHost;
            if (player != null) {
                player.getPlayer().stop();
            }
            CountDownTimer timer = videoHolder.previewTimer;
            if (timer != null) {
                timer.cancel();
            }
            // The field is cleared after cancelling, so a holder that is reused does not keep a
            // reference to a timer that has already stopped.
            videoHolder.previewTimer = null;
        }
    }
}
