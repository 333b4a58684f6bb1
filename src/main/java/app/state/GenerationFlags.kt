package app.state

/**
 * Whether an image and a video creation are running. The code names the two flags several ways;
 * each name below reads and writes the same flag.
 */
object GenerationFlags {
    /** An image creation is running (shown as the first processing card). */
    @JvmStatic
    var isImageGenerating = false

    /** A video creation is running (shown as the second processing card). */
    @JvmStatic
    var isVideoGenerating = false

    var imageInProgress: Boolean
        get() = isImageGenerating
        set(value) { isImageGenerating = value }

    var videoInProgress: Boolean
        get() = isVideoGenerating
        set(value) { isVideoGenerating = value }

    var imageEnabled: Boolean
        get() = isImageGenerating
        set(value) { isImageGenerating = value }

    var videoEnabled: Boolean
        get() = isVideoGenerating
        set(value) { isVideoGenerating = value }

    val isImageInProgress: Boolean get() = isImageGenerating
    val isVideoInProgress: Boolean get() = isVideoGenerating
    val isGenerating: Boolean get() = isImageGenerating
    val hasPending: Boolean get() = isVideoGenerating

    /** Set when the prompt screen starts a creation. */
    var isCreateStarted = false

    /**
     * Set when a creation finished, and at start: the artworks list (re)loads the next time it
     * shows.
     */
    @JvmField
    var creationFinished = true

    var needsReload: Boolean
        get() = creationFinished
        set(value) { creationFinished = value }
}
