/*
 * Writes a DocumentValue to an OrderedWriter as a numeric label followed by its payload, recursing
 * into arrays and maps. Integers and doubles share one label and are both written as doubles, and
 * -0.0 is folded into 0.0. Strings, bytes, arrays and plain maps end with a 2 after their
 * contents.
 */
package app.collections;

import java.util.List;
import java.util.Map;
import java.util.Set;

import enums.Ordinals;
import geo.Coordinates;
import indexing.OrderedWriter;
import model.ReferencePath;
import model.SegmentedPath;
import model.ValueTypes;
import values.ArrayValue;
import values.DocumentValue;
import values.MapValue;

/** Writes a value to an ordered writer, each kind of value prefixed with its own type label. */
public abstract class ValueWriter {

    public static void writeValue(DocumentValue value, OrderedWriter writer) {
        // The case is chosen by Ordinals.ordinalOf of the value's type case; any ordinal outside 0
        // to 10 throws IllegalArgumentException.
        switch (Ordinals.ordinalOf(value.getTypeCase())) {
            case 0:
                // Ordinal 0 writes the label 5 alone, with no payload.
                writer.writeLong(5);
                break;

            case 1:
                writer.writeLong(10);
                // true is written as 1 and false as 0.
                writer.writeLong(value.getBooleanValue() ? 1L : 0L);
                break;

            case 2:
                writer.writeLong(15);
                // Integers use the same label 15 and the same double encoding as doubles, so 3 and
                // 3.0 produce identical output.
                writer.writeDouble(value.getIntegerValue());
                break;

            case 3:
                double doubleValue = value.getDoubleValue();
                if (Double.isNaN(doubleValue)) {
                    // NaN gets its own label 13 with no payload.
                    writer.writeLong(13);
                } else {
                    writer.writeLong(15);
                    // -0.0 == 0.0 holds in Java, so both zeros take this branch and are written as
                    // 0.0, which makes them encode identically.
                    if (doubleValue == -0.0) {
                        writer.writeDouble(0.0);
                    } else {
                        writer.writeDouble(doubleValue);
                    }
                }
                break;

            case 4:
                com.google.protobuf.a2_2 data = value.getTimestampValue();
                writer.writeLong(20);
                // After label 20, the timestamp's two long parts are written, z() first and then
                // y().
                writer.writeLong(data.z());
                writer.writeLong(data.y());
                break;

            case 5:
                String text = value.getStringValue();
                writer.writeLong(25);
                writer.writeString(text);
                // The trailing 2 closes the variable-length string; bytes, arrays and plain maps
                // close the same way.
                writer.writeLong(2);
                break;

            case 6:
                writer.writeLong(30);
                writer.writeBytes(value.getBytesValue());
                writer.writeLong(2);
                break;

            case 7:
                {String reference = value.getReferenceValue();
                writer.writeLong(37);
                SegmentedPath entries = ReferencePath.fromString(reference);
                // With seven segments, only those at indices 5 and 6 are written, each preceded by
                // label 60; a path of five or fewer segments writes only label 37.
                int entriesCount = entries.segments.size();
                // the first five segments are skipped
                for (int i = 5; i < entriesCount; ++i) {
                    String segment = entries.getSegment(i);
                    writer.writeLong(60);
                    writer.writeString(segment);
                }
                break;}

            case 8:
                {Coordinates latLng = value.getGeoPointValue();
                writer.writeLong(45);
                writer.writeDouble(latLng.getLatitude());
                writer.writeDouble(latLng.getLongitude());
                break;}

            case 9:
                ArrayValue arr = value.getArrayValue();
                writer.writeLong(50);
                // Elements are written recursively in list order between label 50 and the closing
                // 2.
                for (DocumentValue arrVal : (List<DocumentValue>) arr.getValuesList()) {
                    writeValue(arrVal, writer);
                }
                writer.writeLong(2);
                break;

            case 10:
                DocumentValue defaultValue = ValueTypes.defaultValue;
                DocumentValue inner;
                MapValue m = value.getMapValue();
                // A map whose __type__ field equals ValueTypes.maxValueType is written as the
                // single label Integer.MAX_VALUE, and this check runs before the vector check.
                if (ValueTypes.maxValueType.equals(m.getFieldsMap().get("__type__"))) {
                    writer.writeLong(Integer.MAX_VALUE);
                } else if (ValueTypes.isVectorValue(value)) {
                    Map<String, DocumentValue> fields = m.getFieldsMap();
                    // A vector writes label 53, then label 15 with the element count as a long,
                    // then the key value under label 25, and then the array itself recursively.
                    writer.writeLong(53);
                    inner = fields.get("value");
                    int count = inner.getArrayValue().getValuesCount();
                    writer.writeLong(15);
                    writer.writeLong(count);
                    String fieldPath = "value";
                    writer.writeLong(25);
                    writer.writeString(fieldPath);
                    writeValue(fields.get(fieldPath), writer);
                } else {
                    MapValue fields = value.getMapValue();
                    writer.writeLong(55);

                    // Entries follow the iteration order of the map returned by getFieldsMap. Each
                    // key goes out under label 25, followed by its value written recursively.
                    Set<Map.Entry<String, DocumentValue>> entries = fields.getFieldsMap().entrySet();

                    for (Map.Entry<String, DocumentValue> entry : entries) {
                        String key = entry.getKey();
                        DocumentValue childVal = entry.getValue();
                        writer.writeLong(25);
                        writer.writeString(key);
                        writeValue(childVal, writer);
                    }

                    writer.writeLong(2);
                }
                break;

            default:
                // Any ordinal outside the handled cases ends here, with the type case rendered
                // into the message.
                throw new IllegalArgumentException("unknown index value type "
                        .concat(com.google.android.material.datepicker.f_2.E(value.getTypeCase())));
        }
    }
}
