package app.collections

/**
 * A file name for a downloaded video: the URL's last path segment without its extension, with
 * every character other than letters, digits, '-' and '_' replaced by '_'.
 */
object FileNameSanitizer {
    @JvmStatic
    fun sanitize(url: String): String =
        url.substringBefore('?').substringAfterLast('/').substringBeforeLast('.')
            .replace(Regex("[^A-Za-z0-9_-]"), "_")
}

fun String.sanitizeFileName(): String = FileNameSanitizer.sanitize(this)
