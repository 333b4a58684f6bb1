// Stand-in for media3's Id3Decoder.FramePredicate (made-up name), named by app.dispatch3.DispatchWrapper's peekId3Metadata; only the members that file uses.
package media;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface FrameFilter extends Id3Decoder.FramePredicate {
}
