// Stand-in for Matisse's MimeType under the made-up name the avatar picker uses: the picture types it offers.
package mimetypes

enum class ImageMimeType(val mimeType: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp")
}
