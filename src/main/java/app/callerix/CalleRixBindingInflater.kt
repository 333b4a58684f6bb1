/*
 * Inflates fragment_calle_rix without attaching it to a parent, then wraps its ConstraintLayout
 * root and the rvCalleRix list in a RecyclerBinding.
 */
package app.callerix

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.RecyclerBinding
import com.brabebex.ai.art.generator.R

/** The binding factory CalleRixFragment hands to its base class: inflates fragment_calle_rix. */
object CalleRixBindingInflater : (LayoutInflater) -> RecyclerBinding {
    override fun invoke(inflater: LayoutInflater): RecyclerBinding {
        val root = inflater.inflate(R.layout.fragment_calle_rix, null, false)
        // A layout that lacks the list fails at once with the resource name of the missing id,
        // rather than later with a bare null.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvCalleRix)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvCalleRix))
        return RecyclerBinding(root as ConstraintLayout, recyclerView)
    }
}
