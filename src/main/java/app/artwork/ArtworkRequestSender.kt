package app.artwork

/** The image branch of createArtwork hands the loaded images to ArtworkUploadTask. */
typealias ArtworkRequestSender = ArtworkUploadTask
