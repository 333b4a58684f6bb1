/*
 * Inflates the activity_initial layout with no parent and wraps its ConstraintLayout root, logo
 * image and progress indicator in a binding. A null result for either child stops the build and
 * throws, naming the resource of the id that failed.
 */
package app.startup

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.brabebex.ai.art.generator.R
import app.databinding.LoadingBinding as ActivityInitialBinding

object ActivityInitialInflater : Function1<LayoutInflater, ActivityInitialBinding> {
  override fun invoke(p1: LayoutInflater): ActivityInitialBinding {
    val root = p1.inflate(R.layout.activity_initial, null, false)
    // id is updated before each lookup so that the error message names the view that was missing.
    var id = R.id.ivInitialLogo
    val ivInitialLogo = com.bumptech.glide.d_2.f(id, root) as ImageView?
    if (ivInitialLogo != null) {
      id = R.id.prInitial
      val prInitial = com.bumptech.glide.d_2.f(id, root) as LinearProgressIndicator?
      if (prInitial != null)
        return ActivityInitialBinding(root as ConstraintLayout, ivInitialLogo, prInitial)
    }
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
