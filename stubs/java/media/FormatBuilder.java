// Stand-in for the media library's Format.Builder, named by app.dispatch.ActionDispatcher's bundle branches (defaults as in that library); only the members that file uses.
package media;

import java.util.List;

/**
 * Fields are set directly rather than through chained setters; -1 marks a number left unset, as
 * the library's unset value does.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags = 0;
    public int roleFlags = 0;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int rotationDegrees = 0;
    public float pixelWidthHeightRatio = 1f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorInfo colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay = 0;
    public int encoderPadding = 0;
    public int accessibilityChannel = -1;
    public int tileCountHorizontal = 1;
    public int tileCountVertical = 1;
    public int cryptoType = 0;
}
