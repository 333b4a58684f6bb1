/*
 * Row holder that keeps the adapter, the row binding and a PlayerProvider built from the adapter's
 * context. The constructor wires that player into the row's PlayerView with controls hidden and
 * zoom resizing. The player therefore lives as long as the holder and is reused across bindings.
 */
package app.tutorial5;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.artwork.PlayerProvider;

import app.databinding.MyArtworksItemBinding;

public final class TutorialStartViewHolder extends RecyclerView.ViewHolder {

    public final TutorialStartAdapter adapter;
    public final MyArtworksItemBinding binding;
    public final PlayerProvider playerHolder;

    public TutorialStartViewHolder(final TutorialStartAdapter adapter,
                                   final MyArtworksItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // adapter.context must already be set when a row is created.
        playerHolder = new PlayerProvider(adapter.context);
        final PlayerView playerView = binding.vvTutorialStartPageItemAfter;
        playerView.setControllerAutoShow(false);
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.setPlayer(playerHolder.getPlayer());
    }
}
