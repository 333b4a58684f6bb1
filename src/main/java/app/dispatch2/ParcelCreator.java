/*
 * Turns Parcel data back into objects of many unrelated classes, with one final int chosen at
 * construction selecting the class in both createFromParcel and newArray. Types 0, 1, 2, 4, 5 and
 * 6 hand all reading to the target class's own Parcel constructor, and type 3 reads a Container
 * positionally: an Element array, an int, a Request and two maps. Every other type reads a tagged
 * object: it gets an end position, loops over header ints whose low 16 bits name the field, reads
 * or skips each one, checks the end and then calls the constructor. This includes any value
 * outside 0 to 28, which falls to the IntentHolder branch. Apart from type, no state is kept
 * between calls.
 */
package app.dispatch2;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

import binders.FlagBinder;
import binders.FlagBinders;
import config.ConfigInfo;
import info.ActionInfo;
import info.ClientInfo;
import info.CountInfo;
import info.ExtraInfo;
import info.FlagInfo;
import info.ItemInfo;
import info.PingInfo;
import info.RequestInfo;
import info.ResultInfo;
import info.SessionInfo;
import info.StatusInfo;
import info.TimeInfo;
import info.TitleInfo;
import intents.IntentHolder;
import maps.MapReader;
import metric.MetricInfo;
import param.ParamInfo;
import parcels.ParcelReader;
import text.TextInfo;
import util.Maps;
import value.ValueInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one target class, because both methods switch on the same type value.
 * createFromParcel and newArray stay paired only while each case label names the same class in
 * both switches. type is the only field and it is final, so an instance can be reused for any
 * number of parcels without carrying data from one read to the next.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods. Values 0 to 28 have their own cases, and anything else,
     * negatives included, goes to the default branches that build IntentHolder objects. Being
     * final, it cannot change after construction, so one instance never switches target class.
     */
    public final int type;

    /**
     * No range check is done here. An out-of-range value is not rejected but silently selects the
     * IntentHolder branches; for example, new ParcelCreator(42) reads IntentHolder objects and
     * allocates IntentHolder arrays.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one object, whose class depends on type, and leaves the parcel's read position
     * after it. The parcel must be positioned at the start of that object's data. Parcel reads are
     * sequential, so starting at any other offset makes every later value come from the wrong
     * bytes.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A type number means the same class here and in newArray. For example, type 9 reads a
        // TitleInfo here, and newArray on the same instance builds a TitleInfo array.
        switch (this.type) {
            // For types 0, 1, 2, 4, 5 and 6, the target class's own Parcel constructor does all
            // the reading. This branch only adds the Kotlin null check, which throws before
            // anything is read if the parcel is null.
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Session(parcel);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new CreditCountCallback(parcel);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AppDialog(parcel);
            // The Container is assembled field by field here rather than through a constructor.
            // The reads below must therefore follow the written order exactly: an Element array,
            // then the position int, then a Request, then two maps.
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                Container container = new Container();
                // The -1 is overwritten by the int read straight after the element array, so it
                // only holds -1 while the elements are being collected and given their parent.
                container.position = -1;
                // Entries are unmarshalled with Element's class loader. A null array read from the
                // parcel is replaced by an empty one, so the loop runs zero times and elements
                // ends up as an empty Element array rather than null.
                Parcelable[] parcelables = parcel.readParcelableArray(Element.class.getClassLoader());
                if (parcelables == null) {
                    parcelables = new Parcelable[0];
                }
                ArrayList arrayList = new ArrayList();
                int length = parcelables.length;
                int i = 0;
                // An entry is kept only if it is an Element. Null entries and any other Parcelable
                // class fail the instanceof test and are dropped, so elements can be shorter than
                // the array read. For example, [Element a, null, Element b] yields elements of
                // length 2, and both have their parent set to this container.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Parcelable parcelable = parcelables[i];
                    Element element;
                    if (parcelable instanceof Element) {
                        element = (Element) parcelable;
                    } else {
                        element = null;
                    }
                    // The back-reference is set before the element is collected, so every Element
                    // stored in elements points at this container by the time it is returned.
                    if (element != null) {
                        element.parent = container;
                    }
                    if (element != null) {
                        arrayList.add(element);
                    }
                    i++;
                }
                // toArray with a zero-length Element array yields a correctly typed Element array.
                // When no entry was kept, the result is an empty array, never null.
                container.elements = (Element[]) arrayList.toArray(new Element[0]);
                // This read has to come directly after the array read, because Parcel returns
                // values in the order they were written. A parcel that stored -1 still ends up
                // with -1.
                container.position = parcel.readInt();
                // A Request written as null in the parcel comes back as null here, and it is
                // stored unchanged.
                container.request = (Request) parcel.readParcelable(Request.class.getClassLoader());
                // Two maps follow in sequence. A map read as null stays null, and a non-null one
                // is passed through Maps.copyOf before being stored. primaryMap and secondaryMap
                // are therefore either null or whatever copyOf returns.
                HashMap firstMap = MapReader.readMap(parcel);
                container.primaryMap = firstMap != null ? Maps.copyOf(firstMap) : null;
                HashMap secondMap = MapReader.readMap(parcel);
                container.secondaryMap = secondMap != null ? Maps.copyOf(secondMap) : null;
                return container;
            }
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Request(parcel);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Listener(parcel);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new Token(parcel);
            // From here on, each branch reads a tagged object. readObjectEnd gives the position
            // where the object's data stops, and each pass of the loop handles one field until the
            // read position reaches that bound. Fields may arrive in any order, and any field may
            // be absent. An absent field keeps its initial default: false, 0, 0.0f or null.
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                IBinder binderField2 = null;
                boolean boolField1 = false;
                // The loop compares against an absolute end position, not a field count, so it
                // stops once the readers have moved the position to or past end. Each pass
                // consumes at least the header int.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps the low 16 bits of the header as the field id. For
                    // example, a header of 0x00040002 gives id 2. The full header, not just the
                    // id, is what the reader and skip methods receive.
                    int field = (char) header;
                    // Id 1 is the boolean and id 2 the binder, and any other id goes to skipField
                    // instead of being read. If an id appears twice, the later read overwrites the
                    // earlier value.
                    if (field == 1) {
                        boolField1 = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        binderField2 = ParcelReader.readBinder(parcel, header);
                    }
                }
                // ensureAtEnd receives the same end bound the loop used, after the last field. The
                // object is only built once this call returns.
                ParcelReader.ensureAtEnd(parcel, end);
                // A tagged object with no fields at all still yields a FlagBinder, holding false
                // and a null binder.
                return new FlagBinder(boolField1, binderField2);
            }
            // Same scheme as type 7 with one more binder: id 1 is the boolean, and ids 2 and 3 are
            // binders. The nested negated tests send id 3 to binderField3, id 2 to binderField2,
            // id 1 to boolField1 and everything else to skipField.
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean boolField1 = false;
                IBinder binderField2 = null;
                IBinder binderField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                binderField3 = ParcelReader.readBinder(parcel, header);
                            }
                        } else {
                            binderField2 = ParcelReader.readBinder(parcel, header);
                        }
                    } else {
                        boolField1 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagBinders(boolField1, binderField2, binderField3);
            }
            // Two string fields. The constructor receives id 1 first and id 2 second, whatever the
            // order of the local declarations or of the fields in the parcel.
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField2 = null;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            stringField2 = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        stringField1 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TitleInfo(stringField1, stringField2);
            }
            // Only id 2 is read; id 1 and every other id are skipped, so CountInfo gets 0 unless
            // field 2 is present. Type 21 uses the same field layout but builds a different class.
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CountInfo(intField2);
            }
            // Id 4 is itself an ActionInfo, read through ActionInfo.CREATOR, so one ActionInfo may
            // hold another. Id 5 is a binder. Ids 1 to 5 map one-to-one onto the constructor
            // arguments in order.
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField2 = null;
                String stringField3 = null;
                IBinder binderField5 = null;
                ActionInfo actionInfo = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        stringField3 = ParcelReader.readString(parcel, header);
                    } else if (field == 4) {
                        actionInfo = (ActionInfo) ParcelReader.readParcelable(parcel, header, ActionInfo.CREATOR);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        binderField5 = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ActionInfo(intField1, stringField2, stringField3, actionInfo, binderField5);
            }
            // Ids 1 and 2 are ints and id 3 is a string, passed in id order. For example, fields
            // 1=7 and 3="x" with no field 2 yield StatusInfo(7, 0, "x").
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField3 = null;
                int intField2 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stringField3 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StatusInfo(intField1, intField2, stringField3);
            }
            // Arguments go in id order 1 to 4: a string, an int, a nested RequestInfo read through
            // RequestInfo.CREATOR, and another int. Type 17 in this same switch also builds
            // RequestInfo objects.
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField1 = null;
                int intField4 = 0;
                RequestInfo requestInfo = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        requestInfo = (RequestInfo) ParcelReader.readParcelable(parcel, header, RequestInfo.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField4 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SessionInfo(stringField1, intField2, requestInfo, intField4);
            }
            // Two ints at ids 1 and 2 make a PingInfo, and either one defaults to 0 when missing.
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PingInfo(intField1, intField2);
            }
            // The only recognised id is 15. Ids 1 to 14 and all others are skipped, so a
            // ClientInfo whose data has no field 15 gets a null string.
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The same 16-bit truncation applies here, so a header whose low 16 bits equal
                    // 15 matches whatever its upper bits hold.
                    if (((char) header) != 15) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stringField15 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientInfo(stringField15);
            }
            // Three booleans at ids 2, 3 and 4. Id 1 is not recognised and is skipped, and missing
            // flags default to false.
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 2) {
                        boolField2 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        boolField3 = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        boolField4 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagInfo(boolField2, boolField3, boolField4);
            }
            // This is the largest layout here: ids 1 through 26 each map to exactly one local. The
            // locals are declared in no set order, but the constructor call lists them strictly by
            // id. Adding a field therefore means adding a case, a local and an argument at the
            // matching position.
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField1 = 0;
                long longField2 = 0;
                long longField26 = 0;
                boolean boolField6 = false;
                String stringField9 = null;
                String stringField12 = null;
                ClientInfo clientInfo = null;
                String stringField16 = null;
                Bundle bundleField3 = null;
                Bundle bundleField13 = null;
                String stringField17 = null;
                String stringField21 = null;
                TitleInfo titleInfo = null;
                String stringField24 = null;
                Bundle bundleField14 = null;
                ArrayList listField5 = null;
                ArrayList listField15 = null;
                ArrayList listField22 = null;
                boolean boolField8 = false;
                int intField4 = 0;
                int intField7 = 0;
                int intField20 = 0;
                int intField23 = 0;
                int intField25 = 0;
                boolean boolField18 = false;
                Location location = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Value types by id: ints at 1, 4, 7, 20, 23 and 25; longs at 2 and 26;
                    // bundles at 3, 13 and 14; lists at 5, 15 and 22; booleans at 6, 8 and 18;
                    // strings at 9, 12, 16, 17, 21 and 24; nested objects at 10 (ClientInfo), 11
                    // (Location) and 19 (TitleInfo).
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longField2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            bundleField3 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // The ArrayList from readList is passed to the constructor without any
                            // element type check in this branch.
                            listField5 = ParcelReader.readList(parcel, header);
                            break;
                        case 6:
                            boolField6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            boolField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // ClientInfo is nested here through ClientInfo.CREATOR. Type 15 of
                            // this switch builds ClientInfo objects from a layout where only id 15
                            // is read.
                            clientInfo = (ClientInfo) ParcelReader.readParcelable(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 11:
                            // Location.CREATOR is the platform's own creator, so this field's
                            // bytes must follow the layout that Location writes.
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            bundleField13 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            bundleField14 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            listField15 = ParcelReader.readList(parcel, header);
                            break;
                        case 16:
                            stringField16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            stringField17 = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            boolField18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // TitleInfo is nested at id 19. Type 9 of this switch builds the same
                            // class from ids 1 and 2.
                            titleInfo = (TitleInfo) ParcelReader.readParcelable(parcel, header, TitleInfo.CREATOR);
                            break;
                        case 20:
                            intField20 = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            stringField21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            listField22 = ParcelReader.readList(parcel, header);
                            break;
                        case 23:
                            intField23 = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            intField25 = ParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            longField26 = ParcelReader.readLong(parcel, header);
                            break;
                        // Id 0 and every id above 26 land here and are skipped.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 26. Swapping two of the same type, such as the
                // bundles at 13 and 14, would still compile but put each value in the wrong field.
                return new RequestInfo(intField1, longField2, bundleField3, intField4, listField5, boolField6, intField7, boolField8, stringField9, clientInfo, location, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, boolField18, titleInfo, intField20, stringField21, listField22, intField23, stringField24, intField25, longField26);
            }
            // Id 1 has no case, so it is skipped, and ids 2 to 16 are read. Id 8 is an ItemInfo
            // array read with ItemInfo.CREATOR, so an ItemInfo can contain further ItemInfo
            // objects.
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField3 = 0;
                int intField4 = 0;
                int intField6 = 0;
                String stringField2 = null;
                ItemInfo[] itemInfos = null;
                int intField7 = 0;
                boolean boolField5 = false;
                boolean boolField9 = false;
                boolean boolField10 = false;
                boolean boolField11 = false;
                boolean boolField12 = false;
                boolean boolField13 = false;
                boolean boolField14 = false;
                boolean boolField15 = false;
                boolean boolField16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            intField3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            boolField5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            intField6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // The array at id 8 is cast to ItemInfo[] and becomes the seventh
                            // constructor argument. Ids 9 to 16 that follow are eight booleans,
                            // each defaulting to false.
                            itemInfos = (ItemInfo[]) ParcelReader.readTypedArray(parcel, header, ItemInfo.CREATOR);
                            break;
                        case 9:
                            boolField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            boolField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            boolField11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            boolField12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            boolField13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            boolField14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            boolField15 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            boolField16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order 2 to 16, with the nested array in seventh place and
                // the nine booleans at ids 5 and 9 to 16 in their id positions.
                return new ItemInfo(stringField2, intField3, intField4, boolField5, intField6, intField7, itemInfos, boolField9, boolField10, boolField11, boolField12, boolField13, boolField14, boolField15, boolField16);
            }
            // Unlike most branches, the constructor here does not take arguments in id order: the
            // long at id 4 comes before the string at id 3. For example, fields 1=5, 2=6, 3="a"
            // and 4=9L give TimeInfo(5, 6, 9L, "a").
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField1 = 0;
                long longField4 = 0;
                String stringField3 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        stringField3 = ParcelReader.readString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        longField4 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TimeInfo(intField1, intField2, longField4, stringField3);
            }
            // Ids 1 to 8 are a string, a long, a nested ActionInfo, a Bundle, then four strings.
            // The constructor takes them in id order, although the locals are declared in a
            // different order.
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                long longField2 = 0;
                String stringField8 = null;
                String stringField1 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                ActionInfo actionInfo = null;
                Bundle bundleField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            longField2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            actionInfo = (ActionInfo) ParcelReader.readParcelable(parcel, header, ActionInfo.CREATOR);
                            break;
                        case 4:
                            bundleField4 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ExtraInfo(stringField1, longField2, actionInfo, bundleField4, stringField5, stringField6, stringField7, stringField8);
            }
            // Only id 2, an int, is read, and id 1 is skipped. This is the same layout as type 10,
            // but the result is a ResultInfo.
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResultInfo(intField2);
            }
            // Three strings at ids 1, 2 and 3 are passed in id order, and any absent one is null.
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stringField3 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextInfo(stringField1, stringField2, stringField3);
            }
            // Id 1 has no case and is skipped. Ids 2 to 8 are strings, id 9 is an Intent read with
            // the platform's Intent.CREATOR, id 10 is a binder and id 11 a boolean, all passed in
            // id order. Type 24 reads a ConfigInfo at its id 2.
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                Intent intent = null;
                IBinder binderField10 = null;
                boolean boolField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binderField10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            boolField11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConfigInfo(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, intent, binderField10, boolField11);
            }
            // Ids 1, 15 and 20 to 23 have no reading case and are skipped, as are ids above 30.
            // The remaining ids cover nested ConfigInfo (2), ParamInfo (14) and MetricInfo (17),
            // nine binders, seven strings, two ints, two booleans and one long.
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField11 = 0;
                int intField12 = 0;
                boolean boolField8 = false;
                boolean boolField29 = false;
                long longField30 = 0;
                ConfigInfo configInfo = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                IBinder binderField10 = null;
                String stringField13 = null;
                ParamInfo paramInfo = null;
                String stringField16 = null;
                MetricInfo metricInfo = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // ConfigInfo is nested here through ConfigInfo.CREATOR. Type 23 of
                            // this switch builds ConfigInfo objects from ids 2 to 11.
                            configInfo = (ConfigInfo) ParcelReader.readParcelable(parcel, header, ConfigInfo.CREATOR);
                            break;
                        case 3:
                            binderField3 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            binderField4 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            binderField5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            binderField6 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            boolField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            binderField10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            intField11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            stringField13 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            // ParamInfo is nested through ParamInfo.CREATOR. Type 25 of this
                            // switch builds ParamInfo objects from ids 2 to 6.
                            paramInfo = (ParamInfo) ParcelReader.readParcelable(parcel, header, ParamInfo.CREATOR);
                            break;
                        // The case 15 label shares the default body, so a field with id 15 is
                        // skipped like an unknown one. Placing default in the middle does not
                        // change dispatch, and the ids 16 to 30 below are matched normally because
                        // each of their cases ends in break.
                        case 15:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 16:
                            stringField16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            // MetricInfo is nested through MetricInfo.CREATOR. Type 27 of this
                            // switch builds MetricInfo objects from ids 2 to 10.
                            metricInfo = (MetricInfo) ParcelReader.readParcelable(parcel, header, MetricInfo.CREATOR);
                            break;
                        case 18:
                            binderField18 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 19:
                            stringField19 = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            stringField25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            binderField26 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 27:
                            binderField27 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 28:
                            binderField28 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 29:
                            boolField29 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 30:
                            longField30 = ParcelReader.readLong(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ascending id with the skipped ids left out: 2 to 14, then 16 to
                // 19, then 24 to 30, giving 24 arguments in all.
                return new AdOverlayInfoParcel(configInfo, binderField3, binderField4, binderField5, binderField6, stringField7, boolField8, stringField9, binderField10, intField11, intField12, stringField13, paramInfo, stringField16, metricInfo, binderField18, stringField19, stringField24, stringField25, binderField26, binderField27, binderField28, boolField29, longField30);
            }
            // Ids 2 to 6 are a string, two ints and two booleans, passed in id order. Id 1 is
            // skipped.
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean boolField5 = false;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        intField3 = ParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        intField4 = ParcelReader.readInt(parcel, header);
                    } else if (field == 5) {
                        boolField5 = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 6) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        boolField6 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParamInfo(stringField2, intField3, intField4, boolField5, boolField6);
            }
            // A string at id 1 and an int at id 2. Either one keeps its null or 0 default when
            // absent.
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                String stringField1 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ValueInfo(stringField1, intField2);
            }
            // Ids 2 to 10, where id 6 is the only float read in this class. Id 1 is skipped.
            // Arguments follow id order, so the float becomes the fifth argument.
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField7 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField5 = false;
                boolean boolField8 = false;
                boolean boolField9 = false;
                boolean boolField10 = false;
                String stringField4 = null;
                float floatField6 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            boolField2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            boolField3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            boolField5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            floatField6 = ParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            boolField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            boolField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            boolField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new MetricInfo(boolField2, boolField3, stringField4, boolField5, floatField6, intField7, boolField8, boolField9, boolField10);
            }
            // Ids 1 to 12 are an int, strings, a Uri at 6 read via Uri.CREATOR, a long at 8 and a
            // list of Scope at 10. All twelve go to GoogleSignInAccount in id order.
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intField1 = 0;
                long longField8 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                String stringField11 = null;
                String stringField12 = null;
                ArrayList scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            longField8 = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // readTypedList with Scope.CREATOR gives the tenth constructor
                            // argument. If no field 10 appears, scopes stays null.
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            // Every type value without its own case lands here, whether 29 and above or negative.
            // One Intent at id 1 is read with Intent.CREATOR and wrapped in an IntentHolder, and a
            // missing field 1 gives an IntentHolder with a null Intent.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(intent);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, so a caller
     * can fill it with results of that method. For example, type 24 gives an AdOverlayInfoParcel
     * array of length i. Entries start as null, and a negative i throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Session[i];
            case 1:
                return new CreditCountCallback[i];
            case 2:
                return new AppDialog[i];
            case 3:
                return new Container[i];
            case 4:
                return new Request[i];
            case 5:
                return new Listener[i];
            case 6:
                return new Token[i];
            case 7:
                return new FlagBinder[i];
            case 8:
                return new FlagBinders[i];
            case 9:
                return new TitleInfo[i];
            case 10:
                return new CountInfo[i];
            case 11:
                return new ActionInfo[i];
            case 12:
                return new StatusInfo[i];
            case 13:
                return new SessionInfo[i];
            case 14:
                return new PingInfo[i];
            case 15:
                return new ClientInfo[i];
            case 16:
                return new FlagInfo[i];
            case 17:
                return new RequestInfo[i];
            case 18:
                return new ItemInfo[i];
            case 19:
                return new TimeInfo[i];
            case 20:
                return new ExtraInfo[i];
            case 21:
                return new ResultInfo[i];
            case 22:
                return new TextInfo[i];
            case 23:
                return new ConfigInfo[i];
            case 24:
                return new AdOverlayInfoParcel[i];
            case 25:
                return new ParamInfo[i];
            case 26:
                return new ValueInfo[i];
            case 27:
                return new MetricInfo[i];
            case 28:
                return new GoogleSignInAccount[i];
            // This mirrors the default branch of createFromParcel, so any out-of-range type yields
            // IntentHolder arrays.
            default:
                return new IntentHolder[i];
        }
    }
}
