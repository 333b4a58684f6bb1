package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeaturesPriceItemBinding;

/** The header row of the prompt screen's inspirations grid. */
public final class PromtJourneyHeaderViewHolder extends RecyclerView.ViewHolder {
    public final FeaturesPriceItemBinding binding;

    public PromtJourneyHeaderViewHolder(FeaturesPriceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
