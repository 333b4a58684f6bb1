/*
 * Routes events from the select-image dialog to camera, gallery or permission actions, using the
 * integer type fixed when the handler is built. For types 0 to 2, accept treats the event as a
 * Unit click and passes it to handleEvent. Type 3 expects a write-storage permission event, and
 * any other value expects a camera permission event. A click checks a runtime permission against
 * the host's activity, which is cast to TutorialActivity or MainActivity depending on
 * fromTutorial. It then either asks for the permission or goes straight to the camera or the
 * host's gallery launcher. A permission event with ACCESS opens the matching picker, and one with
 * OPEN_SETTING shows a permission dialog in the host's child fragment manager.
 */
package app.ui.dialog

import android.Manifest
import android.os.Build

import kotlin.Unit as ClickEvent
import app.events.EventRequestCamera
import app.events.EventRequestWriteStorage
import app.permissions.ui.PermissionDialogFragment
import io.reactivex.rxjava3.functions.Consumer as EventConsumer
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.brabebex.ai.art.generator.utils.enums.PermissionTypeForView
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import androidx.core.content.ContextCompat as PermissionCheck
import androidx.core.app.ActivityCompat as PermissionRequest
import app.prompt.ProtocolUtils

// Handles click and permission-result events for the select-image dialog; type picks the action
class PermissionHandler(val host: SelectImageDialogFragment, val type: Int) : EventConsumer<Any> {
    /**
     * The event is cast without first checking its class against type, so a handler built with the
     * wrong type throws ClassCastException on its first event.
     */
    override fun accept(o: Any) {
        when (type) {
            // Types 0, 1 and 2 forward the same way, and handleEvent reads type again to decide
            // what the click does.
            0 -> handleEvent(o as ClickEvent)
            1 -> handleEvent(o as ClickEvent)
            2 -> handleEvent(o as ClickEvent)
            3 -> {
                val n_ = o as EventRequestWriteStorage
                // A PermissionType other than ACCESS or OPEN_SETTING is ignored, and so is the
                // same case for the camera event below.
                if (n_.type == PermissionType.ACCESS) {
                    // The argument is the MIME wildcard for any image type.
                    host.galleryLauncher.launch("image/*")
                } else if (n_.type == PermissionType.OPEN_SETTING) {
                    val h_ = ProtocolUtils.newPermissionDialog(
                        PermissionTypeForView.GALLERY
                    )
                    h_.showFragment(host.childFragmentManager, "Permission")
                }
            }
            else -> {
                val l_ = o as EventRequestCamera
                if (l_.type == PermissionType.ACCESS) {
                    // This follows the same path as a camera click whose permission is already
                    // granted in handleEvent.
                    SelectImageDialogFragment.openCamera(host)
                } else if (l_.type == PermissionType.OPEN_SETTING) {
                    val h_ = ProtocolUtils.newPermissionDialog(
                        PermissionTypeForView.CAMERA
                    )
                    h_.showFragment(host.childFragmentManager, "Permission")
                }
            }
        }
    }

    fun handleEvent(w_: ClickEvent) {
        when (type) {
            0 -> {
                // A null fromTutorial compares unequal to true, so it takes the MainActivity path.
                if (host.fromTutorial == true) {
                    // The cast throws if the fragment is detached, because activity is then null,
                    // or if it sits in a different activity type.
                    val activity = host.activity as TutorialActivity
                    // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED,
                    // when granted, so any non-zero value leads to a request. The answer to that
                    // request goes to the activity's onRequestPermissionsResult with code 200, not
                    // back to this handler.
                    if (PermissionCheck.checkSelfPermission(activity, Manifest.permission.CAMERA) != 0) {
                        PermissionRequest.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 200)
                    } else {
                        SelectImageDialogFragment.openCamera(host)
                    }
                } else {
                    val activity = host.activity as MainActivity
                    if (PermissionCheck.checkSelfPermission(activity, Manifest.permission.CAMERA) != 0) {
                        PermissionRequest.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 200)
                    } else {
                        SelectImageDialogFragment.openCamera(host)
                    }
                }
            }
            1 -> {
                // The safe call makes this do nothing when currentDialog is null.
                host.currentDialog?.cancel()
            }
            else -> {
                // Every type other than 0 and 1 lands here. That is type 2 through accept, and any
                // other value if handleEvent is called directly.
                if (host.fromTutorial == true) {
                    // From API 33, image reads are governed by READ_MEDIA_IMAGES, asked for with
                    // code 400. Older versions ask for WRITE_EXTERNAL_STORAGE with code 100, so
                    // the activity has to tell the two results apart by code.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val activity = host.activity as TutorialActivity
                        if (PermissionCheck.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != 0
                        ) {
                            PermissionRequest.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                400
                            )
                        } else {
                            host.galleryLauncher.launch("image/*")
                        }
                    } else {
                        val activity = host.activity as TutorialActivity
                        if (PermissionCheck.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != 0
                        ) {
                            PermissionRequest.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        } else {
                            host.galleryLauncher.launch("image/*")
                        }
                    }
                } else {
                    // This mirrors the tutorial branch, with the same version split, permissions
                    // and codes, and differs only in casting to MainActivity.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val activity = host.activity as MainActivity
                        if (PermissionCheck.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) != 0
                        ) {
                            PermissionRequest.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                400
                            )
                        } else {
                            host.galleryLauncher.launch("image/*")
                        }
                    } else {
                        val activity = host.activity as MainActivity
                        if (PermissionCheck.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != 0
                        ) {
                            PermissionRequest.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        } else {
                            host.galleryLauncher.launch("image/*")
                        }
                    }
                }
            }
        }
    }
}
