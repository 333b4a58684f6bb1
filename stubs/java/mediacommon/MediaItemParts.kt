// Stand-ins for the parts of media3's MediaItem that the avatar video screen builds by hand under made-up names
// (MediaItem, its clipping, DRM, local, live, metadata and request parts); toMediaItem hands them to the real builder.
package mediacommon

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import java.util.UUID

/** MediaItem.ClippingConfiguration.Builder. */
class ClipSettingsBuilder {
    val builder = MediaItem.ClippingConfiguration.Builder()
}

/** MediaItem.ClippingConfiguration. */
class ClipSettings(builder: ClipSettingsBuilder) {
    val configuration: MediaItem.ClippingConfiguration = builder.builder.build()
}

/** MediaItem.DrmConfiguration.Builder's fields. */
class DrmSettingsBuilder(val flags: Int) {
    @JvmField var scheme: UUID? = null
    @JvmField var licenseUri: Uri? = null
}

/** MediaItem.DrmConfiguration (only built with a scheme). */
class DrmSettings(builder: DrmSettingsBuilder) {
    val configuration: MediaItem.DrmConfiguration =
        MediaItem.DrmConfiguration.Builder(builder.scheme!!).setLicenseUri(builder.licenseUri).build()
}

/** MediaItem.LocalConfiguration: the source's address and its MIME type and DRM. */
class LocalSource(
    val uri: Uri,
    val mimeType: String?,
    val drm: DrmSettings?,
    val ads: Any?,
    val streamKeys: List<Any>,
    val customCacheKey: String?,
    val subtitles: List<Any>,
    val tag: Any?,
    val imageDurationMs: Long
)

/** MediaItem.LiveConfiguration. */
class LiveSettings(
    targetOffsetMs: Long,
    minOffsetMs: Long,
    maxOffsetMs: Long,
    minPlaybackSpeed: Float,
    maxPlaybackSpeed: Float
) {
    val configuration: MediaItem.LiveConfiguration = MediaItem.LiveConfiguration.Builder()
        .setTargetOffsetMs(targetOffsetMs).setMinOffsetMs(minOffsetMs).setMaxOffsetMs(maxOffsetMs)
        .setMinPlaybackSpeed(minPlaybackSpeed).setMaxPlaybackSpeed(maxPlaybackSpeed).build()
}

/** MediaMetadata. */
class ItemMetadata private constructor(val metadata: MediaMetadata) {
    companion object {
        @JvmField
        val EMPTY = ItemMetadata(MediaMetadata.EMPTY)
    }
}

/** MediaItem.RequestMetadata. */
class RequestInfo private constructor(val metadata: MediaItem.RequestMetadata) {
    companion object {
        @JvmField
        val EMPTY = RequestInfo(MediaItem.RequestMetadata.EMPTY)
    }
}

/** MediaItem, built from its parts. */
class PlayableItem(
    val mediaId: String,
    val clip: ClipSettings,
    val source: LocalSource?,
    val live: LiveSettings,
    val metadata: ItemMetadata,
    val requestInfo: RequestInfo
) {
    fun toMediaItem(): MediaItem = MediaItem.Builder()
        .setMediaId(mediaId)
        .setUri(source?.uri)
        .setMimeType(source?.mimeType)
        .setDrmConfiguration(source?.drm?.configuration)
        .setClippingConfiguration(clip.configuration)
        .setLiveConfiguration(live.configuration)
        .setMediaMetadata(metadata.metadata)
        .setRequestMetadata(requestInfo.metadata)
        .build()

    companion object {
        @JvmField
        val EMPTY = PlayableItem(
            "", ClipSettings(ClipSettingsBuilder()), null,
            LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
            ItemMetadata.EMPTY, RequestInfo.EMPTY
        )
    }
}
