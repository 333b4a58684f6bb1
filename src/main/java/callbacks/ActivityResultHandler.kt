package callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.brabebex.ai.art.generator.views.fragment.avatar.imageSelection.AvatarImageSelectionFragment

/** Activity results of the avatar photo screen (kind 20): the pictures the system picker returned go into the page. */
class ActivityResultHandler(val fragment: AvatarImageSelectionFragment, val kind: Int) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        if (result.isNotEmpty()) fragment.applyImages(result)
    }
}
