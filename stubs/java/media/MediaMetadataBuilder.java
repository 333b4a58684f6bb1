// Stand-in for the media library's MediaMetadata.Builder, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import android.net.Uri;
import android.os.Bundle;

/**
 * Fields are public and set directly here, with no setters or build(); media3's Builder keeps them
 * private behind chained setters.
 */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Uri artworkUri;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public CharSequence genre;
    public CharSequence compilation;
    public CharSequence station;
    public Bundle extras;
    public Rating userRating;
    public Rating overallRating;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Boolean isBrowsable;
    public Boolean isPlayable;
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public Integer discNumber;
    public Integer totalDiscCount;
    public Integer mediaType;
}
