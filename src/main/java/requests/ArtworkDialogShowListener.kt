package requests

/** What a request handler is handed while its dialog shows. */
interface ArtworkDialogShowListener
