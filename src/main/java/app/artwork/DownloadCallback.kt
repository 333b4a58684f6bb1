package app.artwork

/** The video download chain is CreateCallback's item flow (kind 1). */
typealias DownloadCallback = CreateCallback
