/*
 * Holds the view binding of one grid cell and hands the binding's root view to the base holder as
 * the cell's item view.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleBinding;

/** One inspiration of the prompt screen's grid. */
public final class PromtJourneyItemViewHolder extends RecyclerView.ViewHolder {
    public final SimpleBinding binding;

    public PromtJourneyItemViewHolder(SimpleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
