/*
 * A function object that inflates the AI studio tab's layout and returns its RecyclerBinding. It
 * is passed to BaseBindingFragment as the binding factory. It inflates with no parent, finds the
 * list by id, and throws naming the id if the list is absent.
 */
package com.brabebex.ai.art.generator.views.fragment.home.mivoVia

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.RecyclerBinding
import com.brabebex.ai.art.generator.R

/** The binding factory of the AI studio tab: inflates fragment_home_ai_video. */
object HomeMivoViaBindingInflater : (LayoutInflater) -> RecyclerBinding {
    override fun invoke(inflater: LayoutInflater): RecyclerBinding {
        // With a null parent, the root's XML layout params are not applied and the view comes back
        // unattached.
        val root = inflater.inflate(R.layout.fragment_home_ai_video, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvHomeMivoVia)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvHomeMivoVia))
        // The cast requires the layout's root to be a ConstraintLayout.
        return RecyclerBinding(root as ConstraintLayout, recyclerView)
    }
}
