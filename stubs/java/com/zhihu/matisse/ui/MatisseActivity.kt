// Stand-in for Matisse's picker activity: it hands the choice to the system's picture picker and
// returns the picked pictures under Matisse's result extra ("extra_result_selection").
package com.zhihu.matisse.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class MatisseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = ArrayList<Uri>()
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) picked.add(clip.getItemAt(i).uri) }
        if (picked.isEmpty()) data?.data?.let { picked.add(it) }
        // Only the Uri list is returned; Matisse also puts file paths under
        // extra_result_selection_path, which stays absent here.
        if (resultCode == RESULT_OK && picked.isNotEmpty()) {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        private const val REQUEST_PICK = 1
    }
}
