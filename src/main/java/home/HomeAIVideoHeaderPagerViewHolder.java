package home;

import app.databinding.ToolbarBinding;
import app.ui.widgets.HomeCarouselAdapter;

import toolbar.ToolbarArtworkViewHolder;

/**
 * The holder HomeCarouselAdapter creates for a carousel page (layout
 * layout_home_ai_video_header_page_item); the auto-play timer knows it as ToolbarArtworkViewHolder.
 */
public final class HomeAIVideoHeaderPagerViewHolder extends ToolbarArtworkViewHolder {

    public HomeAIVideoHeaderPagerViewHolder(HomeCarouselAdapter adapter, ToolbarBinding binding) {
        super(adapter, binding);
    }
}
