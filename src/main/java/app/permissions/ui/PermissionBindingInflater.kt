/*
 * Inflates the permission screen layout and builds a PermissionBinding from five child views
 * fetched by id with d_2.f. The views are checked in a fixed order: settings button, back image,
 * main image, description, then title. Each result is cast to its view type and must be non-null.
 * The first missing view stops the chain and raises a NullPointerException naming that view's
 * resource.
 */
package app.permissions.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.PermissionBinding
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView

object PermissionBindingInflater : (LayoutInflater) -> PermissionBinding {
    override fun invoke(inflater: LayoutInflater): PermissionBinding {
        // A null parent with attachToRoot false returns the layout's detached root, so the caller
        // decides where it is attached.
        val root = inflater.inflate(R.layout.fragment_permission, null, false)
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.btPermissionToSettings
        val button = d_2.f(R.id.btPermissionToSettings, root) as MBFormButtonView?
        if (button != null) {
            id = R.id.ivPermissionBack
            val back = d_2.f(R.id.ivPermissionBack, root) as ImageView?
            if (back != null) {
                id = R.id.ivPermissionImage
                val image = d_2.f(R.id.ivPermissionImage, root) as ImageView?
                if (image != null) {
                    id = R.id.tvPermissionDesc
                    val desc = d_2.f(R.id.tvPermissionDesc, root) as TextView?
                    if (desc != null) {
                        id = R.id.tvPermissionTitle
                        val title = d_2.f(R.id.tvPermissionTitle, root) as TextView?
                        if (title != null) {
                            return PermissionBinding(root as RelativeLayout, button, back, image, desc, title)
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing view; if the
        // back image is null, it reports ivPermissionBack.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
