/*
 * Plays a locally stored avatar video on top of a preview image. readArguments must run first,
 * because it supplies the image URL and video path that setupViews uses. setupObservers sends
 * back, button, view-model event, play, video-tap and sound-tap streams to
 * AvatarCollectionImagesVideoActions objects that differ only by an integer code. setupViews
 * builds a fresh player, gives it one local item, adds a listener and prepares it. The player
 * field is shared state: setupViews releases any earlier player before replacing it, and
 * onDestroyView releases it and clears the field.
 */
package com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.video

import android.net.Uri

import avatarvideo.AvatarCollectionImagesVideoActions
import avatarvideo.AvatarCollectionImagesVideoPlayerListener
import avatarvideo.AvatarCollectionImagesVideoViewModel

import androidx.media3.common.util.Assertions as StateChecks

import base.BaseFragment

import databinding.FragmentAvatarCollectionImagesVideoBinding

import rxext.addTo
import rxext.clicks

import immutable.ImmutableSeqs
import immutable.RegularImmutableSeq

import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

import mediacommon.ClipSettings
import mediacommon.ClipSettingsBuilder
import mediacommon.DrmSettings
import mediacommon.DrmSettingsBuilder
import mediacommon.ItemMetadata
import mediacommon.LiveSettings
import mediacommon.LocalSource
import mediacommon.PlayableItem
import mediacommon.RequestInfo

import navigation.AvatarCollectionImagesVideoFragmentArgs

import observers.ConsumerObserver

import playback.PlayerBuilder
import playback.VideoPlayerImpl

class AvatarCollectionImagesVideoFragment :
    BaseFragment<AvatarCollectionImagesVideoViewModel, FragmentAvatarCollectionImagesVideoBinding>(
        AvatarCollectionImagesVideoViewModel::class.java,
        FragmentAvatarCollectionImagesVideoBinding::inflate,
    ) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set by readArguments; stays null when the fragment has no arguments bundle.
     */
    var imageUrl: String? = null
    var filePath: String? = null

    /**
     * Owned by this fragment: created in setupViews, released there before a rebuild and in
     * onDestroyView; null while no view exists or no context was available.
     */
    var player: VideoPlayerImpl? = null
    var isSoundOn = false

    /**
     * Both fields parse the same bundle separately; without arguments both stay null.
     */
    override fun readArguments() {
        imageUrl = arguments?.let { AvatarCollectionImagesVideoFragmentArgs.fromBundle(it).argImageUrl }
        filePath = arguments?.let { AvatarCollectionImagesVideoFragmentArgs.fromBundle(it).argVideoFilePath }
    }

    override fun setupObservers() {
        // The button views are bound to the view-model button models, and these bindings end
        // together with the other subscriptions in disposables.
        getBinding().btnAvatarCollectionImagesVideoFirst.bind(getViewModel().firstButton, disposables)
        getBinding().btnAvatarCollectionImagesVideoSecond.bind(getViewModel().secondButton, disposables)

        // Each observer wraps the same actions class with a different code, here 0 for back;
        // adding it to disposables disposes it with the fragment's other subscriptions.
        val backObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 0))
        // throttleFirst passes a click, then drops further clicks for 800 ms, so a double tap at 0
        // ms and 300 ms fires the action once.
        getBinding().ivAvatarCollectionImagesVideoBack.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(backObserver)
        backObserver.addTo(disposables)

        val firstButtonObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 1))
        // View-model click streams are not throttled here, unlike the view clicks.
        getViewModel().firstButton.clickEvents.subscribe(firstButtonObserver)
        firstButtonObserver.addTo(disposables)

        val secondButtonObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 2))
        getViewModel().secondButton.clickEvents.subscribe(secondButtonObserver)
        secondButtonObserver.addTo(disposables)

        // Code 3 handles the view model's general event stream, not a click.
        val eventsObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 3))
        getViewModel().events.subscribe(eventsObserver)
        eventsObserver.addTo(disposables)

        val playObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 4))
        getBinding().rlAvatarCollectionImagesVideoPlay.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(playObserver)
        playObserver.addTo(disposables)

        val videoObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 5))
        getBinding().vvAvatarCollectionImagesVideo.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(videoObserver)
        videoObserver.addTo(disposables)

        val soundObserver = ConsumerObserver(AvatarCollectionImagesVideoActions(this, 6))
        getBinding().ivAvatarCollectionImagesVideoSound.clicks().throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(soundObserver)
        soundObserver.addTo(disposables)
    }

    override fun setupViews() {
        // The preview image is loaded only when a context exists; Glide loads it asynchronously
        // into the view.
        context?.let {
            com.bumptech.glide.Glide
                .with(it)
                .asDrawable()
                .load(imageUrl)
                .into(getBinding().ivAvatarCollectionImagesVideoPreview)
        }

        // No built-in controls appear; playback is driven only by the play, video-tap and sound
        // handlers wired in setupObservers.
        getBinding().vvAvatarCollectionImagesVideo.setControllerAutoShow(false)
        getBinding().vvAvatarCollectionImagesVideo.useController = false
        // 3: fill the view
        getBinding().vvAvatarCollectionImagesVideo.setResizeMode(3)

        // Releasing first keeps a repeated setupViews call from leaving the previous player alive.
        player?.release()

        player = context?.let {
            // checkState throws IllegalStateException if this builder was already used; setting
            // built afterwards makes each builder single-use.
            val builder = PlayerBuilder(it)
            StateChecks.checkState(!builder.built)
            builder.built = true
            VideoPlayerImpl(builder)
        }?.also { player ->
            player.verifyApplicationThread()
            // scale the video to fit, cropping where needed
            player.videoScalingMode = 2
            player.sendRendererMessage(2, 4, 2)
            player.setRepeatMode(0)
        }

        // When no context was available the player is null, so the view is detached and every
        // later player step is skipped.
        getBinding().vvAvatarCollectionImagesVideo.player = player

        player?.apply {
            // A null path or a file that does not exist gives a null uri, so the item is set with
            // no local source.
            val url = filePath ?: ""
            val file = File(url)
            val uri = if (file.exists()) Uri.fromFile(file) else null
            val emptyItem = PlayableItem.EMPTY
            val clipBuilder = ClipSettingsBuilder()
            val drmBuilder = DrmSettingsBuilder(0)
            val streamKeys = Collections.emptyList<Any>()
            val emptyKeys = ImmutableSeqs.EMPTY
            val subtitles = RegularImmutableSeq.EMPTY
            val requestInfo = RequestInfo.EMPTY
            // Throws IllegalStateException if a license URI is set without a scheme; DRM settings
            // are attached only when a scheme exists.
            StateChecks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
            // local source only when the video file exists
            val source =
                if (uri != null) {
                    LocalSource(
                        uri,
                        null,
                        if (drmBuilder.scheme != null) DrmSettings(drmBuilder) else null,
                        null,
                        streamKeys,
                        null,
                        subtitles,
                        null,
                        -9223372036854775807L,
                    )
                } else {
                    null
                }
            // The item is replaced before prepare runs, so preparation loads this source.
            setItem(
                PlayableItem(
                    "",
                    ClipSettings(clipBuilder),
                    source,
                    LiveSettings(
                        -9223372036854775807L,
                        -9223372036854775807L,
                        -9223372036854775807L,
                        -3.4028235E38f,
                        -3.4028235E38f,
                    ),
                    ItemMetadata.EMPTY,
                    requestInfo,
                ),
            )
        }
        // The listener is added before prepare, so it observes the state changes that preparation
        // causes.
        player?.listeners?.add(AvatarCollectionImagesVideoPlayerListener(this))
        player?.prepare()
    }

    override fun onDestroyView() {
        // The player is rebuilt by setupViews when a new view is created.
        player?.release()
        player = null
        super.onDestroyView()
    }
}
