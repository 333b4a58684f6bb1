/*
 * A RecyclerView adapter over its own copy of the step list. updateItems replaces that copy
 * wholesale and redraws every row. onBindViewHolder colours each row's stepView from the flags of
 * the step at that position.
 */
package ki

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brabebex.ai.art.generator.models.adapterModels.MakeItMoreStep

/**
 * The make-it-more steps as a row of bars ([kind] 1: the result screen): done steps dark, the
 * current one blue, the rest light.
 */
class StepsAdapter(val context: Context, steps: List<MakeItMoreStep>, val kind: Int) :
    RecyclerView.Adapter<StepsAdapter.Holder>() {

    /**
     * The adapter keeps a copy of the list, so later changes to the caller's list do not show
     * until updateItems is called.
     */
    val steps = ArrayList(steps)

    class Holder(val binding: StepItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [list]'s states. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<MakeItMoreStep>) {
        steps.clear()
        steps.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = steps.size

    /**
     * The parent is passed only so layout params resolve correctly. RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(StepItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val step = steps[position]
        holder.binding.stepView.setBackgroundColor(
            when {
                // isCurrent is tested first, so a step that is both current and active shows blue,
                // not dark gray.
                step.isCurrent -> Color.rgb(40, 110, 220)
                step.isActive -> Color.DKGRAY
                else -> Color.LTGRAY
            }
        )
    }
}
