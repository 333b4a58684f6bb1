/*
 * Implements several callback interfaces in one class, where the integer kind given to the
 * constructor picks the branch each method takes. The same kind means different things in
 * different methods: 14 decodes DRM settings in fromBundle but enables report features in
 * onStateChanged. fromBundle rebuilds media objects such as ad groups, formats, ratings, media
 * items with their nested configurations, and timelines from Bundle keys, using defaults for
 * absent keys and handing nested bundles to creators, one of them a new instance of this class.
 * onStateChanged switches SDK features on, most of them behind CrashShield. createComponent
 * supplies components and executors from a ComponentSource, and apply, accept, invoke and
 * onComplete pass values on by kind.
 */
package app.dispatch;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import app.dispatch3.DispatchEntry;
import app.dispatch3.DispatchPublisher;
import app.dispatch3.DispatchWrapper;
import app.tasks.ListenerEvent;
import app.tasks.PlatformUtil;
import app.tasks.ValueFunction;

import background.BackgroundFeature;

import bridge.SettingsCallback;

import builders.MetadataHolder;

import callbacks.ValueConsumer;

import collect.ImmutableList;
import collect.ImmutableListIterator;
import collect.ImmutableMap;
import collect.RegularImmutableList;
import collect.RegularImmutableMap;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.progress.TutorialProgressFragment;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import com.revenuecat.purchases.Purchases;

import checks.Preconditions;

import components.InstanceFactory;
import components.LazyValue;
import components.QualifiedType;

import container.ComponentSource;

import credits.CreditCountCallback;

import events.EventRuleStore;
import events.ParamRuleStore;

import executors.SharedExecutor;

import flags.FlagState;

import generation.FlagListener;
import app.state.GenerationFlags;

import internal.Feature;
import internal.FeatureCallback;
import internal.FeatureCheck;
import internal.FeatureListeners;
import internal.FeatureManager;
import internal.FeatureTasks;
import internal.SdkLogger;
import internal.SdkUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import actions.ArtworkClickAction;

import measurement.MeasurementClient;

import media.AdGroup;
import media.AdPlaybackState;
import media.AdsConfiguration;
import media.BundleCreator;
import media.BundleValue;
import media.ClippingBuilder;
import media.ClippingConfiguration;
import media.ClippingProperties;
import media.ColorInfo;
import media.DrmBuilder;
import media.DrmConfiguration;
import media.DrmInitData;
import media.EmptyTimeline;
import media.Format;
import media.FormatBuilder;
import media.HeartRating;
import media.LiveConfiguration;
import media.LocalConfiguration;
import media.MediaItem;
import media.MediaMetadata;
import media.MediaMetadataBuilder;
import media.Metadata;
import media.PercentageRating;
import media.PlayerListener;
import media.Rating;
import media.RemotableTimeline;
import media.RequestMetadata;
import media.StarRating;
import media.StreamKey;
import media.SubtitleBuilder;
import media.SubtitleConfiguration;
import media.ThumbRating;
import media.Timeline;
import media.TimelinePeriod;
import media.TimelineWindow;

import monitor.MonitorManager;

import org.json.JSONException;

import protection.ProtectionManager;

import reports.ReportCallback;

import restrictive.RestrictionManager;

import safety.CrashShield;

import sandbox.TriggerManager;

import sdk.ApiRequest;
import sdk.HttpMethod;
import sdk.LoggerCompanion;
import sdk.LoggingBehavior;
import sdk.SdkCore;
import sdk.UserSettings;

import tracking.TrackingTask;

import utils.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback that routes every interface call by its kind.
 */
public final class ActionDispatcher
        implements BundleCreator, ValueConsumer, FeatureCallback, ListenerEvent, ValueFunction, OnCompleteListener,
        InstanceFactory {
    /**
     * Fixed at construction and never changed, so an instance always takes the same branch in
     * every method it is called through; no other state is kept.
     */
    public final int kind;
    /**
     * Any int is accepted; a value with no matching case falls into each method's default branch,
     * so 40 decodes a timeline in fromBundle, enables restrictions in onStateChanged and uses
     * FirebaseSessionsRegistrar.b in createComponent.
     */
    public ActionDispatcher(final int kind) {
        this.kind = kind;
    }
    /**
     * Casts the argument to CreditCountCallback, so any other type throws ClassCastException, and
     * reports the kind itself as the count: an instance built with 3 calls onCount(3).
     */
    @Override
    public void accept(Object callback) {
        ((CreditCountCallback) callback).onCount(this.kind);
    }
    /**
     * Casts the argument to y4_2 and returns what one static function gives for it: kinds 0
     * through 6 use b_2, kind 7 uses AppLovinNativeAdImpl, and 8 through 12 plus every other value
     * use u2_2.
     */
    @Override
    public Object apply(Object ad) {
        int type = this.kind;
        y4_2 typedAd = (y4_2) ad;
        switch (type) {
            // The default label comes first in source but is only taken when no case matches, so
            // kind 13 or -1 goes to u2_2.z.
            default:
                return u2_2.z(typedAd);
            case 12:
                return u2_2.v(typedAd);
            case 11:
                return u2_2.x(typedAd);
            case 10:
                return u2_2.u(typedAd);
            case 9:
                return u2_2.t(typedAd);
            case 8:
                return u2_2.y(typedAd);
            case 7:
                return AppLovinNativeAdImpl.u(typedAd);
            case 6:
                return b_2.E(typedAd);
            case 5:
                return b_2.G(typedAd);
            case 4:
                return b_2.A(typedAd);
            case 3:
                return b_2.u(typedAd);
            case 2:
                return b_2.v(typedAd);
            case 1:
                return b_2.w(typedAd);
            case 0:
                return b_2.y(typedAd);
        }
    }
    /**
     * Each kind decodes one object type from keys named by that type's FIELD_ constants. Absent
     * keys fall back to per-field defaults, and nested bundles go to the nested type's CREATOR.
     * Kinds with no case, such as 0, 5 or 22, decode a timeline.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        int type = this.kind;
        // These locals start null so that optional nested parts stay null unless their key is
        // present. valid stays true and feeds the check expressions. index starts at 0 and serves
        // as the counter in case 9 and the default branch.
        byte[] array = null;
        AdsConfiguration clickAction = null;
        LocalConfiguration localConfiguration = null;
        boolean valid = true;
        int index = 0;
        switch (type) {
            // Rebuilds an ad playback state from a list of per-group bundles plus three scalar
            // fields.
            case 3: {
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.FIELD_AD_GROUPS);
                AdGroup[] adGroups;
                // A missing group list decodes as zero ad groups rather than failing.
                if (parcelableArrayList == null) {
                    adGroups = new AdGroup[0];
                }
                else {
                    adGroups = new AdGroup[parcelableArrayList.size()];
                    // Each element must be a Bundle, decoded through AdGroup.CREATOR in list
                    // order; a non-Bundle element throws ClassCastException.
                    for (int i = 0; i < parcelableArrayList.size(); ++i) {
                        adGroups[i] = (AdGroup) AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Resume position and removed-group count default to 0 when absent; content
                // duration falls back to -9223372036854775807, the same fallback later branches
                // use for absent times.
                return new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 0L),
                        bundle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L),
                        bundle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0));
            }
            // Scalar fields take Bundle's own defaults of 0 or false when absent, while each of
            // the three arrays is swapped for an empty array, so the AdGroup constructor never
            // receives null for them.
            case 4: {
                final long timeUs = bundle.getLong(AdGroup.FIELD_TIME_US);
                final int count = bundle.getInt(AdGroup.FIELD_COUNT);
                final int originalCount = bundle.getInt(AdGroup.FIELD_ORIGINAL_COUNT);
                final ArrayList uriList = bundle.getParcelableArrayList(AdGroup.FIELD_URIS);
                final int[] intArray = bundle.getIntArray(AdGroup.FIELD_STATES);
                final long[] longArray = bundle.getLongArray(AdGroup.FIELD_DURATIONS_US);
                final long contentResumeOffsetUs = bundle.getLong(AdGroup.FIELD_CONTENT_RESUME_OFFSET_US);
                final boolean serverSideInserted = bundle.getBoolean(AdGroup.FIELD_IS_SERVER_SIDE_INSERTED);
                int[] states;
                if (intArray == null) {
                    states = new int[0];
                }
                else {
                    states = intArray;
                }
                Uri[] uris;
                if (uriList == null) {
                    uris = new Uri[0];
                }
                else {
                    // toArray with a zero-length Uri array allocates a Uri array of the list's
                    // size; an element that is not a Uri throws ArrayStoreException.
                    uris = (Uri[]) uriList.toArray(new Uri[0]);
                }
                long[] durationsUs;
                if (longArray == null) {
                    durationsUs = new long[0];
                }
                else {
                    durationsUs = longArray;
                }
                return new AdGroup(timeUs, count, originalCount, states, uris, durationsUs, contentResumeOffsetUs,
                        serverSideInserted);
            }
            case 6: {
                // Reading the static default loads the class state first.
                Object defaultColorInfo = ColorInfo.DEFAULT;
                // Each integer color field falls back to -1 when absent, and the HDR static info
                // is taken as stored, null if missing.
                int colorSpace = bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1);
                int colorRange = bundle.getInt(ColorInfo.FIELD_COLOR_RANGE, -1);
                int colorTransfer = bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1);
                byte[] hdrStaticInfo = bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO);
                int lumaBitdepth = bundle.getInt(ColorInfo.FIELD_LUMA_BITDEPTH, -1);
                int chromaBitdepth = bundle.getInt(ColorInfo.FIELD_CHROMA_BITDEPTH, -1);
                return new ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo, lumaBitdepth, chromaBitdepth);
            }
            // Rebuilds a Format field by field into a FormatBuilder, filling every absent field
            // from Format.DEFAULT.
            case 9: {
                final Format defaultFormat = Format.DEFAULT;
                final FormatBuilder builder = new FormatBuilder();
                // The class loader is set before getParcelable reads Metadata and DrmInitData
                // below, so those parcelables are unmarshalled with that loader.
                if (bundle != null) {
                    ClassLoader classLoader = com.bumptech.glide.e_2.class.getClassLoader();
                    int sdkVersion = PlatformUtil.SDK_VERSION;
                    bundle.setClassLoader(classLoader);
                }
                final String id = bundle.getString(Format.FIELD_ID);
                final Format defaults = Format.DEFAULT;
                final String defaultId = defaults.id;
                // A string field uses the value from Format.DEFAULT when getString returns null,
                // for example when the key is missing.
                builder.id = id == null ? defaultId : id;
                final String label = bundle.getString(Format.FIELD_LABEL);
                builder.label = label == null ? defaults.label : label;
                final String language = bundle.getString(Format.FIELD_LANGUAGE);
                builder.language = language == null ? defaults.language : language;
                // Numeric fields pass the default's value straight to getInt, getLong or getFloat,
                // which returns it for a missing key, so the result matches the string fields'
                // fallback.
                builder.selectionFlags = bundle.getInt(Format.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.FIELD_ROLE_FLAGS, defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.FIELD_PEAK_BITRATE, defaults.peakBitrate);
                final String codecs = bundle.getString(Format.FIELD_CODECS);
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                final Metadata metadata = (Metadata) bundle.getParcelable(Format.FIELD_METADATA);
                builder.metadata = metadata == null ? defaults.metadata : metadata;
                final String containerMimeType = bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE);
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                final String sampleMimeType = bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE);
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
                final ArrayList initializationData = new ArrayList<>();
                byte[] data;
                while (true) {
                    // Initialization data is stored under one key per entry, with the index in
                    // base 36 as the suffix: entries 0, 1 and 10 use suffixes _0, _1 and _a.
                    data = bundle.getByteArray(Format.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    // The loop stops at the first missing index, so with keys _0, _1 and _3 only
                    // two entries are read and _3 is skipped.
                    if (data == null) {
                        break;
                    }
                    initializationData.add(data);
                    ++index;
                }
                builder.initializationData = initializationData;
                // DRM init data and, below, projection data have no default fallback and stay null
                // when absent.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA);
                builder.subsampleOffsetUs = bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(Format.FIELD_WIDTH, defaults.width);
                builder.height = bundle.getInt(Format.FIELD_HEIGHT, defaults.height);
                builder.frameRate = bundle.getFloat(Format.FIELD_FRAME_RATE, defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(Format.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO,
                        defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(Format.FIELD_PROJECTION_DATA);
                builder.stereoMode = bundle.getInt(Format.FIELD_STEREO_MODE, defaults.stereoMode);
                final Bundle colorInfoBundle = bundle.getBundle(Format.FIELD_COLOR_INFO);
                // Color info is decoded only when its bundle is present; otherwise the builder's
                // colorInfo keeps whatever the builder started with.
                if (colorInfoBundle != null) {
                    builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(colorInfoBundle);
                }
                // Audio, caption, tile and crypto fields follow the same fallback to
                // Format.DEFAULT.
                builder.channelCount = bundle.getInt(Format.FIELD_CHANNEL_COUNT, defaults.channelCount);
                builder.sampleRate = bundle.getInt(Format.FIELD_SAMPLE_RATE, defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(Format.FIELD_PCM_ENCODING, defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Format.FIELD_ENCODER_DELAY, defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(Format.FIELD_ENCODER_PADDING, defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL,
                        defaults.accessibilityChannel);
                builder.tileCountHorizontal = bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL,
                        defaults.tileCountHorizontal);
                builder.tileCountVertical = bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                builder.cryptoType = bundle.getInt(Format.FIELD_CRYPTO_TYPE, defaults.cryptoType);
                // The Format is built from the filled builder, so every field reflects either the
                // bundle or the default chosen above.
                return new Format(builder);
            }
            // Rebuilds a heart rating, expecting rating type 0.
            case 10: {
                String ratedField = HeartRating.FIELD_RATED;
                // The comparison result, false for a missing type (read as -1) or any type other
                // than 0, is passed to c_2.d before anything is decoded.
                c_2.d(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 0 ? valid : false);
                // The is-heart value is read only for a rated bundle; an unrated bundle gives the
                // no-argument HeartRating even if an is-heart value is stored.
                if (bundle.getBoolean(HeartRating.FIELD_RATED, false)) {
                    final boolean isHeart = bundle.getBoolean(HeartRating.FIELD_IS_HEART, false);
                    return new HeartRating(isHeart);
                }
                return new HeartRating();
            }
            // Rebuilds a media item from its id and five optional nested bundles.
            case 11: {
                final String mediaId = bundle.getString(MediaItem.FIELD_MEDIA_ID, "");
                mediaId.getClass();
                // Each absent nested configuration becomes its shared UNSET or EMPTY constant
                // rather than null, except the local configuration, which stays null.
                final Bundle liveBundle = bundle.getBundle(MediaItem.FIELD_LIVE_CONFIGURATION);
                final LiveConfiguration liveConfiguration = liveBundle == null ? LiveConfiguration.UNSET
                        : (LiveConfiguration) LiveConfiguration.CREATOR.fromBundle(liveBundle);
                final Bundle metadataBundle = bundle.getBundle(MediaItem.FIELD_MEDIA_METADATA);
                final MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.EMPTY
                        : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
                // Clipping data goes through ClippingConfiguration.CREATOR and is then cast, so
                // that creator must return a ClippingProperties or a ClassCastException follows.
                final Bundle clippingBundle = bundle.getBundle(MediaItem.FIELD_CLIPPING_PROPERTIES);
                final ClippingProperties clippingProperties = clippingBundle == null ? ClippingProperties.UNSET
                        : (ClippingProperties) ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                final Bundle requestBundle = bundle.getBundle(MediaItem.FIELD_REQUEST_METADATA);
                final RequestMetadata requestMetadata = requestBundle == null ? RequestMetadata.EMPTY
                        : (RequestMetadata) RequestMetadata.CREATOR.fromBundle(requestBundle);
                final Bundle localBundle = bundle.getBundle(MediaItem.FIELD_LOCAL_CONFIGURATION);
                if (localBundle != null) {
                    localConfiguration = (LocalConfiguration) LocalConfiguration.CREATOR.fromBundle(localBundle);
                }
                return new MediaItem(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata,
                        requestMetadata);
            }
            // The ad tag URI is required: getClass on a missing value throws NullPointerException
            // before any object is built.
            case 12: {
                final Uri adTagUri = (Uri) bundle.getParcelable(AdsConfiguration.FIELD_AD_TAG_URI);
                adTagUri.getClass();
                final ArtworkClickAction artworkClickAction = new ArtworkClickAction(adTagUri);
                return new AdsConfiguration(artworkClickAction);
            }
            case 13: {
                // Rebuilds clipping properties, checking both positions before they are stored.
                final ClippingBuilder builder = new ClippingBuilder();
                final ClippingConfiguration unset = ClippingConfiguration.UNSET;
                long startPositionMs = bundle.getLong(ClippingConfiguration.FIELD_START_POSITION_MS,
                        unset.startPositionMs);
                // The start position must be zero or greater; a stored -1 makes the value passed
                // to c_2.d false.
                c_2.d(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                final long endPositionMs = bundle.getLong(ClippingConfiguration.FIELD_END_POSITION_MS,
                        unset.endPositionMs);
                // The end check passes when the value equals Long.MIN_VALUE or is non-negative:
                // 5000 and Long.MIN_VALUE give true, -1 gives false.
                boolean validEnd = valid;
                if (endPositionMs != Long.MIN_VALUE) {
                    if (endPositionMs < 0L) {
                        validEnd = false;
                    }
                    else {
                        validEnd = true;
                    }
                }
                c_2.d(validEnd);
                builder.endPositionMs = endPositionMs;
                // The three boolean flags fall back to the values held by
                // ClippingConfiguration.UNSET when absent.
                builder.relativeToLiveWindow = bundle.getBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW,
                        unset.relativeToLiveWindow);
                builder.relativeToDefaultPosition = bundle.getBoolean(
                        ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, unset.relativeToDefaultPosition);
                builder.startsAtKeyFrame = bundle.getBoolean(ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME,
                        unset.startsAtKeyFrame);
                return new ClippingProperties(builder);
            }
            // Rebuilds a DRM configuration; only the scheme is required.
            case 14: {
                final String scheme = bundle.getString(DrmConfiguration.FIELD_SCHEME);
                // getClass throws NullPointerException when the scheme is absent, and
                // UUID.fromString throws IllegalArgumentException when the text is not a valid
                // UUID.
                scheme.getClass();
                final UUID uuid = UUID.fromString(scheme);
                final Uri licenseUri = (Uri) bundle.getParcelable(DrmConfiguration.FIELD_LICENSE_URI);
                final BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(DrmConfiguration.FIELD_LICENSE_REQUEST_HEADERS);
                // A missing headers bundle is replaced by Bundle.EMPTY so the identity comparison
                // below selects the shared empty map.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                final RegularImmutableMap emptyMap = RegularImmutableMap.EMPTY;
                ImmutableMap headers;
                if (headersBundle == emptyBundle) {
                    headers = emptyMap;
                }
                else {
                    final HashMap<String, String> map = new HashMap<>();
                    // Only entries readable as non-null strings are copied, because getString
                    // returns null for a missing key or a value of another type; those keys are
                    // dropped.
                    if (headersBundle != emptyBundle) {
                        for (String key : headersBundle.keySet()) {
                            final String value = headersBundle.getString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    // A headers bundle that is present but holds no entries still takes this
                    // branch and yields an empty map.
                    headers = ImmutableMap.copyOf(map);
                }
                // The three DRM booleans each default to false when absent.
                final boolean multiSession = bundle.getBoolean(DrmConfiguration.FIELD_MULTI_SESSION, false);
                final boolean playClearContentWithoutKey = bundle.getBoolean(
                        DrmConfiguration.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                final boolean forceDefaultLicenseUri = bundle.getBoolean(
                        DrmConfiguration.FIELD_FORCE_DEFAULT_LICENSE_URI, false);
                final ArrayList emptyList = new ArrayList<>();
                final ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(
                        DrmConfiguration.FIELD_FORCED_SESSION_TRACK_TYPES);
                // Forced session track types come from the stored Integer list, or from an empty
                // list when the key is absent.
                final ImmutableList trackTypes = ImmutableList.copyOf(
                        integerArrayList != null ? integerArrayList : emptyList);
                final byte[] keySetId = bundle.getByteArray(DrmConfiguration.FIELD_KEY_SET_ID);
                // The builder first gets the empty map and empty list, then the decoded headers
                // and track types overwrite them; the later assignments are the ones that reach
                // the configuration.
                final DrmBuilder builder = new DrmBuilder();
                builder.scheme = uuid;
                builder.licenseRequestHeaders = emptyMap;
                builder.forcedSessionTrackTypes = RegularImmutableList.EMPTY;
                builder.licenseUri = licenseUri;
                builder.licenseRequestHeaders = ImmutableMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.playClearContentWithoutKey = playClearContentWithoutKey;
                builder.forcedSessionTrackTypes = ImmutableList.copyOf(trackTypes);
                // The key-set ID is copied with Arrays.copyOf so the configuration holds its own
                // array rather than the bundle's; an absent ID stays null.
                builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new DrmConfiguration(builder);
            }
            // All five fields use fallbacks when absent: -9223372036854775807 for the three
            // offsets and -3.4028235E38, which is the negative of Float.MAX_VALUE, for the two
            // speeds.
            case 15: {
                Object unset = LiveConfiguration.UNSET;
                return new LiveConfiguration(bundle.getLong(LiveConfiguration.FIELD_TARGET_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(LiveConfiguration.FIELD_MIN_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(LiveConfiguration.FIELD_MAX_OFFSET_MS, -9223372036854775807L),
                        bundle.getFloat(LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                        bundle.getFloat(LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, -3.4028235E38f));
            }
            // Rebuilds a local configuration; DRM and ads parts are optional and stay null when
            // their bundles are absent.
            case 16: {
                final Bundle drmBundle = bundle.getBundle(LocalConfiguration.FIELD_DRM_CONFIGURATION);
                DrmConfiguration drmConfiguration;
                if (drmBundle == null) {
                    drmConfiguration = null;
                }
                else {
                    drmConfiguration = (DrmConfiguration) DrmConfiguration.CREATOR.fromBundle(drmBundle);
                }
                final Bundle adsBundle = bundle.getBundle(LocalConfiguration.FIELD_ADS_CONFIGURATION);
                if (adsBundle != null) {
                    clickAction = (AdsConfiguration) AdsConfiguration.CREATOR.fromBundle(adsBundle);
                }
                final ArrayList streamKeyList = bundle.getParcelableArrayList(LocalConfiguration.FIELD_STREAM_KEYS);
                RegularImmutableList streamKeys;
                // An absent stream-key list becomes the shared empty immutable list instead of
                // null; subtitles below do the same.
                if (streamKeyList == null) {
                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    streamKeys = RegularImmutableList.EMPTY;
                }
                else {
                    // A new ActionDispatcher of kind 17 is passed with the list, so the decoder it
                    // supplies is the StreamKey branch of this same method.
                    streamKeys = com.bumptech.glide.e_2.g(new ActionDispatcher(17), streamKeyList);
                }
                final ArrayList subtitleList = bundle.getParcelableArrayList(
                        LocalConfiguration.FIELD_SUBTITLE_CONFIGURATION);
                RegularImmutableList subtitles;
                if (subtitleList == null) {
                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    subtitles = RegularImmutableList.EMPTY;
                }
                else {
                    subtitles = com.bumptech.glide.e_2.g(SubtitleConfiguration.CREATOR, subtitleList);
                }
                final long imageDurationMs = bundle.getLong(LocalConfiguration.FIELD_IMAGE_DURATION_MS,
                        -9223372036854775807L);
                // The URI is required; getClass throws NullPointerException here, after the
                // optional parts have already been decoded.
                final Uri uri = (Uri) bundle.getParcelable(LocalConfiguration.FIELD_URI);
                uri.getClass();
                final String mimeType = bundle.getString(LocalConfiguration.FIELD_MIME_TYPE);
                final String customCacheKey = bundle.getString(LocalConfiguration.FIELD_CUSTOM_CACHE_KEY);
                // Passes null in the slot between subtitles and image duration; the image duration
                // falls back to the same time fallback used in other branches.
                return new LocalConfiguration(uri, mimeType, drmConfiguration, clickAction, streamKeys, customCacheKey,
                        subtitles, null, imageDurationMs);
            }
            // Period, group and stream indices each default to 0, so an empty bundle yields
            // StreamKey(0, 0, 0).
            case 17: {
                Object creator = StreamKey.CREATOR;
                return new StreamKey(bundle.getInt(StreamKey.FIELD_PERIOD_INDEX, 0),
                        bundle.getInt(StreamKey.FIELD_GROUP_INDEX, 0),
                        bundle.getInt(StreamKey.FIELD_STREAM_INDEX, 0));
            }
            // Media URI, search query and extras are all optional and stay null when absent.
            case 18: {
                final RequestMetadata empty = RequestMetadata.EMPTY;
                final MetadataHolder holder = new MetadataHolder(10);
                holder.mediaUri = (Uri) bundle.getParcelable(RequestMetadata.FIELD_MEDIA_URI);
                holder.searchQuery = bundle.getString(RequestMetadata.FIELD_SEARCH_QUERY);
                holder.extras = bundle.getBundle(RequestMetadata.FIELD_EXTRAS);
                return new RequestMetadata(holder);
            }
            // The URI is required; selection and role flags default to 0 and the text fields to
            // null.
            case 19: {
                final Uri uri = (Uri) bundle.getParcelable(SubtitleConfiguration.FIELD_URI);
                uri.getClass();
                final String mimeType = bundle.getString(SubtitleConfiguration.FIELD_MIME_TYPE);
                final String language = bundle.getString(SubtitleConfiguration.FIELD_LANGUAGE);
                final int selectionFlags = bundle.getInt(SubtitleConfiguration.FIELD_SELECTION_FLAGS, 0);
                final int roleFlags = bundle.getInt(SubtitleConfiguration.FIELD_ROLE_FLAGS, 0);
                final String label = bundle.getString(SubtitleConfiguration.FIELD_LABEL);
                final String id = bundle.getString(SubtitleConfiguration.FIELD_ID);
                // Every decoded value is copied into the builder, and the configuration is built
                // from it.
                final SubtitleBuilder builder = new SubtitleBuilder();
                builder.uri = uri;
                builder.mimeType = mimeType;
                builder.language = language;
                builder.selectionFlags = selectionFlags;
                builder.roleFlags = roleFlags;
                builder.label = label;
                builder.id = id;
                return new SubtitleConfiguration(builder);
            }
            // Rebuilds media metadata; text fields are read directly and stay null when absent.
            case 20: {
                final MediaMetadataBuilder builder = new MediaMetadataBuilder();
                builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
                builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
                builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
                builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
                final byte[] artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
                final String artworkDataTypeKey = MediaMetadata.FIELD_ARTWORK_DATA_TYPE;
                // The artwork type is boxed and left null when its key is absent, so a missing
                // type can be told apart from a stored 0.
                final Integer artworkDataType = bundle.containsKey(artworkDataTypeKey)
                        ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
                // Artwork bytes are cloned so the metadata does not share the array held by the
                // bundle.
                if (artworkData != null) {
                    array = artworkData.clone();
                }
                builder.artworkData = array;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);
                builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
                builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
                builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
                builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
                builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
                builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
                builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);
                final String userRatingKey = MediaMetadata.FIELD_USER_RATING;
                // A rating is decoded only when its key is present and holds a bundle; otherwise
                // the builder field is left untouched.
                if (bundle.containsKey(userRatingKey)) {
                    final Bundle ratingBundle = bundle.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder.userRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                final String overallRatingKey = MediaMetadata.FIELD_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    final Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder.overallRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                // Integer and boolean fields are guarded by containsKey because getInt and
                // getBoolean return 0 and false for missing keys. The guard keeps the builder's
                // own value, so a bundle without a track-number key leaves trackNumber unset
                // rather than 0.
                final String trackNumberKey = MediaMetadata.FIELD_TRACK_NUMBER;
                if (bundle.containsKey(trackNumberKey)) {
                    builder.trackNumber = bundle.getInt(trackNumberKey);
                }
                final String totalTrackCountKey = MediaMetadata.FIELD_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                }
                final String folderTypeKey = MediaMetadata.FIELD_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    builder.folderType = bundle.getInt(folderTypeKey);
                }
                final String isBrowsableKey = MediaMetadata.FIELD_IS_BROWSABLE;
                if (bundle.containsKey(isBrowsableKey)) {
                    builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
                }
                final String isPlayableKey = MediaMetadata.FIELD_IS_PLAYABLE;
                if (bundle.containsKey(isPlayableKey)) {
                    builder.isPlayable = bundle.getBoolean(isPlayableKey);
                }
                final String recordingYearKey = MediaMetadata.FIELD_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    builder.recordingYear = bundle.getInt(recordingYearKey);
                }
                final String recordingMonthKey = MediaMetadata.FIELD_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = bundle.getInt(recordingMonthKey);
                }
                final String recordingDayKey = MediaMetadata.FIELD_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    builder.recordingDay = bundle.getInt(recordingDayKey);
                }
                final String releaseYearKey = MediaMetadata.FIELD_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    builder.releaseYear = bundle.getInt(releaseYearKey);
                }
                final String releaseMonthKey = MediaMetadata.FIELD_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = bundle.getInt(releaseMonthKey);
                }
                final String releaseDayKey = MediaMetadata.FIELD_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    builder.releaseDay = bundle.getInt(releaseDayKey);
                }
                final String discNumberKey = MediaMetadata.FIELD_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    builder.discNumber = bundle.getInt(discNumberKey);
                }
                final String totalDiscCountKey = MediaMetadata.FIELD_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                }
                final String mediaTypeKey = MediaMetadata.FIELD_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    builder.mediaType = bundle.getInt(mediaTypeKey);
                }
                return new MediaMetadata(builder);
            }
            // Expects rating type 1. A percent of -1, which is also the fallback for an absent
            // key, yields an unrated PercentageRating, while 42.5 yields a rating of 42.5.
            case 21: {
                String percentField = PercentageRating.FIELD_PERCENT;
                c_2.d(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 1 ? valid : false);
                final float percent = bundle.getFloat(PercentageRating.FIELD_PERCENT, -1.0f);
                if (percent == -1.0f) {
                    return new PercentageRating();
                }
                return new PercentageRating(percent);
            }
            // Reads the stored rating type and passes the whole bundle to the matching subtype
            // creator: 0 heart, 1 percentage, 2 star, 3 thumb.
            case 26: {
                int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
                switch (ratingType) {
                    // An absent type reads as -1 and, like any value outside 0 to 3, throws
                    // IllegalArgumentException with a message built from the prefix and the type.
                    default: {
                        throw new IllegalArgumentException(Preconditions.concat(
                                "Unknown RatingType: ", ratingType));
                    }
                    case 3: {
                        return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                    }
                    case 2: {
                        return (Rating) StarRating.CREATOR.fromBundle(bundle);
                    }
                    case 1: {
                        return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                    }
                    case 0: {
                        return (Rating) HeartRating.CREATOR.fromBundle(bundle);
                    }
                }
            }
            case 27: {
                String maxStarsField = StarRating.FIELD_MAX_STARS;
                // Expects rating type 2; the maximum star count defaults to 5 when absent.
                c_2.d(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 2 ? valid : false);
                final int maxStars = bundle.getInt(StarRating.FIELD_MAX_STARS, 5);
                final float starRating = bundle.getFloat(StarRating.FIELD_STAR_RATING, -1.0f);
                // A star value of -1, also the fallback, means unrated. A bundle holding only a
                // maximum of 10 yields StarRating(10), and one that also holds 3.5 yields
                // StarRating(10, 3.5).
                if (starRating == -1.0f) {
                    return new StarRating(maxStars);
                }
                return new StarRating(maxStars, starRating);
            }
            case 28: {
                String ratedField = ThumbRating.FIELD_RATED;
                // Expects rating type 3; as with hearts, the thumbs-up value is read only for a
                // rated bundle.
                c_2.d(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3 ? valid : false);
                if (bundle.getBoolean(ThumbRating.FIELD_RATED, false)) {
                    final boolean isThumbsUp = bundle.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false);
                    return new ThumbRating(isThumbsUp);
                }
                return new ThumbRating();
            }
            // Rebuilds a timeline from window and period bundle lists plus an optional shuffle
            // order.
            default: {
                EmptyTimeline emptyTimeline = Timeline.EMPTY;
                // The list read by d_2.g under each key is passed to Timeline.fromBundleList
                // together with the CREATOR for that element type.
                final RegularImmutableList windows = Timeline.fromBundleList(TimelineWindow.CREATOR,
                        d_2.g(bundle, Timeline.FIELD_WINDOWS));
                final RegularImmutableList periods = Timeline.fromBundleList(TimelinePeriod.CREATOR,
                        d_2.g(bundle, Timeline.FIELD_PERIODS));
                int[] shuffledIndices = bundle.getIntArray(Timeline.FIELD_SHUFFLED_WINDOW_INDICES);
                if (shuffledIndices == null) {
                    // Without a stored order the windows keep their natural order.
                    final int size = windows.size;
                    shuffledIndices = new int[size];
                    // index is still 0 from its declaration at the top of the method, so three
                    // windows produce the order {0, 1, 2}.
                    for (; index < size; index++) {
                        shuffledIndices[index] = index;
                    }
                }
                // A stored shuffle order is used exactly as read.
                return new RemotableTimeline(windows, periods, shuffledIndices);
            }
        }
    }

    /**
     * Called with a feature's state. Every branch acts only when enabled is true, and no branch
     * resets a flag on false, so a later false call leaves earlier changes in place. Most branches
     * skip work when CrashShield reports their class disabled and pass any Throwable to
     * CrashShield.handle.
     */
    @Override
    public void onStateChanged(final boolean enabled) {
        switch (this.kind) {
            case 14: {
                SdkCore sdk = SdkCore.INSTANCE;
                // The three report features are registered only if automatic logging is also on;
                // each gets a FeatureCheck pairing the feature with a ReportCallback of kind 7, 8
                // or 9.
                if (enabled && UserSettings.isAutoLogEnabled()) {
                    Feature reportType = Feature.CrashReport;
                    ReportCallback finalOnReportCallback = new ReportCallback(7);
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    FeatureTasks.run(new FeatureCheck(finalOnReportCallback, reportType));
                    Feature errorType = Feature.ErrorReport;
                    ReportCallback errorCallback = new ReportCallback(8);
                    FeatureTasks.run(new FeatureCheck(errorCallback, errorType));
                    Feature anrType = Feature.AnrReport;
                    ReportCallback anrCallback = new ReportCallback(9);
                    FeatureTasks.run(new FeatureCheck(anrCallback, anrType));
                }
                return;
            }
            case 15: {
                SdkCore sdk = SdkCore.INSTANCE;
                // The listener is appended to FeatureListeners.listeners before dispatch is
                // called; a Throwable from either step goes to CrashShield under GenerationFlags.
                if (enabled && !CrashShield.isDisabled(GenerationFlags.class)) {
                    try {
                        FlagListener listener = new FlagListener();
                        FeatureListeners.listeners.add(listener);
                        FeatureListeners.dispatch();
                    } catch (final Throwable t) {
                        CrashShield.handle(GenerationFlags.class, t);
                    }
                }
                return;
            }
            case 16: {
                // Kinds 16, 17 and 18 each set one static SdkCore flag when enabled. The other
                // branch only reads SdkCore.INSTANCE, which initialises the SdkCore class, and
                // leaves the flag as it was.
                if (enabled) {
                    SdkCore.prefetchFlag = true;
                } else {
                    SdkCore sdk = SdkCore.INSTANCE;
                }
                return;
            }
            case 17: {
                if (enabled) {
                    SdkCore.appSwitchFlag = true;
                } else {
                    SdkCore sdk = SdkCore.INSTANCE;
                }
                return;
            }
            case 18: {
                if (enabled) {
                    SdkCore.networkCheckFlag = true;
                } else {
                    SdkCore sdk = SdkCore.INSTANCE;
                }
                return;
            }
            case 20: {
                if (enabled && !CrashShield.isDisabled(TrackingTask.class)) {
                    try {
                        // The inner catch absorbs any Exception from getting the executor or
                        // submitting the task; only Errors and other non-Exception Throwables
                        // reach CrashShield.handle.
                        try {
                            SdkCore.getExecutor().execute(new com.applovin.impl.sdk.y(5));
                        } catch (final Exception ex) {
                            SdkCore sdk = SdkCore.INSTANCE;
                        }
                    } catch (final Throwable t) {
                        CrashShield.handle(TrackingTask.class, t);
                    }
                }
                return;
            }
            case 21: {
                if (enabled) {
                    EventRuleStore store = EventRuleStore.INSTANCE;
                    if (!CrashShield.isDisabled(EventRuleStore.class)) {
                        try {
                            EventRuleStore.INSTANCE.load();
                            // The store is switched on only when loading produced rules; with no
                            // rules, enabled keeps its previous value.
                            if (!EventRuleStore.rules.isEmpty()) {
                                EventRuleStore.enabled = true;
                            }
                        } catch (final Throwable t) {
                            CrashShield.handle(EventRuleStore.class, t);
                        }
                    }
                }
                return;
            }
            case 22: {
                if (enabled) {
                    ParamRuleStore store = ParamRuleStore.INSTANCE;
                    if (!CrashShield.isDisabled(ParamRuleStore.class)) {
                        try {
                            ParamRuleStore.INSTANCE.load();
                            // Unlike the event store, this assigns both ways: enabled becomes true
                            // if either rules or params are non-empty, and false when both are
                            // empty.
                            ParamRuleStore.enabled = (!ParamRuleStore.rules.isEmpty() || !ParamRuleStore.params.isEmpty());
                        } catch (final Throwable t) {
                            CrashShield.handle(ParamRuleStore.class, t);
                        }
                    }
                }
                return;
            }
            case 23: {
                if (enabled) {
                    final LoggingBehavior appEvents = LoggingBehavior.APP_EVENTS;
                    try {
                        // Declares the checked exception handled below.
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Builds a GET request to a path under SdkCore.getGraphUrl() with a
                        // SettingsCallback of kind 0 as its callback, then starts it with
                        // executeAsync.
                        SettingsCallback callback = new SettingsCallback(0);
                        ApiRequest request = new ApiRequest(null, SdkCore.getGraphUrl().concat("/cloudbridge_settings"),
                                null, HttpMethod.GET, callback);
                        LoggerCompanion logger = SdkLogger.COMPANION;
                        SdkCore.isLoggingEnabled(appEvents);
                        request.executeAsync();
                    } catch (final JSONException ex) {
                        LoggerCompanion logger = SdkLogger.COMPANION;
                        CollectionUtils.describe(ex);
                        SdkCore.isLoggingEnabled(appEvents);
                    }
                }
                return;
            }
            case 24: {
                if (enabled) {
                    TriggerManager manager = TriggerManager.INSTANCE;
                    if (!CrashShield.isDisabled(TriggerManager.class)) {
                        try {
                            // The static fields enabled, client and url are set in that order, and
                            // the URL is built from SdkCore.domain.
                            TriggerManager.enabled = true;
                            TriggerManager.client = new MeasurementClient(SdkCore.getContext());
                            TriggerManager.url = "https://www." + SdkCore.domain + "/privacy_sandbox/mobile/register/trigger";
                        } catch (final Throwable t) {
                            CrashShield.handle(TriggerManager.class, t);
                        }
                    }
                }
                return;
            }
            case 25: {
                if (enabled) {
                    // This call has no CrashShield guard, so an exception from
                    // ProtectionManager.enable reaches the caller.
                    ProtectionManager.enable();
                }
                return;
            }
            case 26: {
                if (enabled) {
                    AtomicBoolean flag = FlagState.enabled;
                    if (!CrashShield.isDisabled(FlagState.class)) {
                        try {
                            // The shared AtomicBoolean is set to true, so other threads reading it
                            // through the atomic see the change.
                            FlagState.enabled.set(true);
                        } catch (final Throwable t) {
                            CrashShield.handle(FlagState.class, t);
                        }
                    }
                }
                return;
            }
            case 27: {
                if (enabled) {
                    MonitorManager manager = MonitorManager.INSTANCE;
                    if (!CrashShield.isDisabled(MonitorManager.class)) {
                        try {
                            // The enabled flag is set before start is called.
                            MonitorManager.enabled = true;
                            MonitorManager.INSTANCE.start();
                        } catch (final Throwable t) {
                            CrashShield.handle(MonitorManager.class, t);
                        }
                    }
                }
                return;
            }
            case 28: {
                if (enabled) {
                    BackgroundFeature feature = BackgroundFeature.INSTANCE;
                    if (!CrashShield.isDisabled(BackgroundFeature.class)) {
                        try {
                            // Only a Throwable thrown by the runInBackground call itself reaches
                            // this catch.
                            SdkUtility.runInBackground(new com.applovin.impl.sdk.y(10));
                        } catch (final Throwable t) {
                            CrashShield.handle(BackgroundFeature.class, t);
                        }
                    }
                }
                return;
            }
            // Every kind without its own case, including 19 and 0 through 13, enables the
            // restriction manager and loads it.
            default: {
                if (enabled) {
                    RestrictionManager manager = RestrictionManager.INSTANCE;
                    if (!CrashShield.isDisabled(RestrictionManager.class)) {
                        try {
                            RestrictionManager.enabled = true;
                            RestrictionManager.INSTANCE.load();
                        } catch (final Throwable t) {
                            CrashShield.handle(RestrictionManager.class, t);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds one component per kind from the container: 0, 5 through 9 and 11 call static factory
     * methods on registrar classes, 1 through 4 return executors, 10 builds a publisher, and any
     * other kind uses FirebaseSessionsRegistrar.b.
     */
    @Override
    public Object createComponent(final ComponentSource container) {
        switch (this.kind) {
            default: {
                return FirebaseSessionsRegistrar.b(container);
            }
            case 11: {
                return FirebaseSessionsRegistrar.a(container);
            }
            case 10: {
                // Collects every DispatchEntry registered in the container for the publisher.
                Set set = container.getAll(QualifiedType.of(DispatchEntry.class));
                DispatchWrapper instance = DispatchWrapper.instance;
                // Creates the shared DispatchWrapper lazily. The first check skips the lock once
                // it exists, and the second check inside the lock stops two threads that both saw
                // null from each creating one.
                if (instance == null) {
                    synchronized (DispatchWrapper.class) {
                        instance = DispatchWrapper.instance;
                        if (instance == null) {
                            instance = new DispatchWrapper(0);
                            DispatchWrapper.instance = instance;
                        }
                    }
                }
                // Each call creates a new publisher, and all of them share the single wrapper.
                return new DispatchPublisher(set, instance);
            }
            case 9: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 8: {
                return FirestoreRegistrar.a(container);
            }
            case 7: {
                return TransportRegistrar.a(container);
            }
            case 6: {
                return TransportRegistrar.c(container);
            }
            case 5: {
                return TransportRegistrar.b(container);
            }
            case 4: {
                // Returns SharedExecutor.INSTANCE; the value read into the local is not used for
                // the result.
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return SharedExecutor.INSTANCE;
            }
            case 3: {
                // Kinds 1, 2 and 3 each return the value of a different lazy holder on
                // ExecutorsRegistrar, cast to ScheduledExecutorService, so a held value of another
                // type throws ClassCastException.
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            case 2: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 1: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 0: {
                return AbtRegistrar.a(container);
            }
        }
    }

    /**
     * Passes the kind as the changed value to the PlayerListener; any other listener type throws
     * ClassCastException.
     */
    @Override
    public void invoke(final Object listener) {
        ((PlayerListener) listener).onValueChanged(this.kind);
    }

    /**
     * Only kind 1 uses the task's result. The other kinds only check that the task is non-null,
     * and Intrinsics throws NullPointerException naming the given parameter if it is null.
     */
    @Override
    public void onComplete(final Task task) {
        switch (this.kind) {
            default: {
                final int initialState = PromtFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(task, "<unused var>");
                return;
            }
            case 2: {
                final int initialProgress = TutorialProgressFragment.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(task, "result");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(task, "task");
                // The result is cast to String and passed to the shared Purchases instance only
                // when non-null, so a null result changes nothing.
                final String result = (String) task.getResult();
                if (result != null) {
                    Purchases.Companion.getSharedInstance().setFirebaseAppInstanceID(result);
                }
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            }
        }
    }
}
