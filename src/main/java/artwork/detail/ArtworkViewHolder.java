/*
 * Keeps a page's inflated view binding together with the adapter that created it, so click
 * handlers can reach the shared player and rebind.
 */
package artwork.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ArtworkDetailItemBinding;

public final class ArtworkViewHolder extends RecyclerView.ViewHolder {

    public final ArtworkDetailAdapter adapter;
    public final ArtworkDetailItemBinding binding;

    public ArtworkViewHolder(ArtworkDetailAdapter adapter, ArtworkDetailItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
