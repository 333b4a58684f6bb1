// Stand-in for media3's Id3Decoder (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata; only the members that file uses.
package id3;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import media.FrameFilter;
import media.TagMetadata;

public final class TagDecoder {
    private final Id3Decoder decoder;

    public TagDecoder(FrameFilter frameFilter) {
        decoder = new Id3Decoder(frameFilter);
    }

    /** The tag's frames, or null when the data is no valid ID3 tag. */
    public TagMetadata decode(byte[] data, int size) {
        Metadata metadata = decoder.decode(data, size);
        return metadata == null ? null : new TagMetadata(metadata);
    }
}
