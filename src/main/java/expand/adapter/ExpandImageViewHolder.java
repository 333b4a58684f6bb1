/*
 * ViewHolder that keeps the item's MediaItemBinding and the adapter that created it, so listeners
 * can reach both through the holder.
 */
package expand.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;

public final class ExpandImageViewHolder extends RecyclerView.ViewHolder {
    public final ExpandImageAdapter adapter;
    public final MediaItemBinding binding;

    public ExpandImageViewHolder(ExpandImageAdapter expandImageAdapter, MediaItemBinding binding) {
        super(binding.root);
        this.adapter = expandImageAdapter;
        this.binding = binding;
    }
}
