package app.ui2;

import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaImageType;

/**
 * Listener of MBImageSelectorMivoViaView: asked to open the image picker for one image slot.
 */
public interface ImageSelectorListener {
    void openImageSelector(ImageSelectorMivoViaImageType type);
}
