package toolbar;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import app.artwork.PlayerProvider;
import app.databinding.ToolbarBinding;
import app.ui.widgets.HomeCarouselAdapter;

import com.brabebex.ai.art.generator.models.response.create.AIArtwork;

/**
 * A page of the AI studio carousel: its views, the style it shows, the video player it plays in
 * (shared by video layer id) and the timer that starts the video once the page is on screen.
 */
public class ToolbarArtworkViewHolder extends RecyclerView.ViewHolder {
    public final HomeCarouselAdapter adapter;
    public final ToolbarBinding binding;
    public AIArtwork artwork;
    public PlayerProvider player;
    public CountDownTimer timer;

    public ToolbarArtworkViewHolder(HomeCarouselAdapter adapter, ToolbarBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
