// Stand-in for the merged androidx ActivityResultContract (by kind) under the made-up name the avatar
// picker registers; kind 1 is GetMultipleContents (a MIME type in, the picked pictures out).
package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class ActivityContract(val kind: Int) : ActivityResultContract<String, List<Uri>>() {
    private val contract = ActivityResultContracts.GetMultipleContents()

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = contract.parseResult(resultCode, intent)
}
