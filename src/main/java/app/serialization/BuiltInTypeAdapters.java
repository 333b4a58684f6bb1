/*
 * Builds, once at class initialization, static adapter factories for built-in JDK types such as
 * primitives and their wrappers, strings, URLs, UUIDs, calendars and locales. Each wraps a k_2
 * built with a distinct integer, sometimes passed through a(), and is bound to one class or a
 * class pair through newFactory or newPairFactory. A few k_2 instances stay unbound as bare
 * fields.
 */
package app.serialization;

import com.google.gson.c0_2;
import com.google.gson.k_2;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class BuiltInTypeAdapters {
    /**
     * Field initializers and the static block run in the order they appear, so every field
     * initialized in its declaration is set before the static block runs.
     */
    public static final ClassAdapterFactory CLASS_ADAPTER = newFactory(Class.class, new k_2(11).a());
    public static final ClassAdapterFactory BIT_SET_ADAPTER = newFactory(BitSet.class, new k_2(21).a());
    public static final com.google.gson.k_2 OBJECT_FACTORY;
    /**
     * Pair factories bind one adapter to both a primitive type and its wrapper class, here boolean
     * and Boolean.
     */
    public static final ClassPairAdapterFactory BOOLEAN_ADAPTER = newPairFactory(Boolean.TYPE, Boolean.class, new k_2(22));
    public static final ClassPairAdapterFactory BYTE_ADAPTER = newPairFactory(Byte.TYPE, Byte.class, new k_2(24));
    public static final ClassPairAdapterFactory SHORT_ADAPTER = newPairFactory(Short.TYPE, Short.class, new k_2(25));
    public static final ClassPairAdapterFactory INTEGER_ADAPTER = newPairFactory(Integer.TYPE, Integer.class, new k_2(26));
    public static final ClassAdapterFactory ATOMIC_INTEGER_ADAPTER = newFactory(AtomicInteger.class, new k_2(27).a());
    public static final ClassAdapterFactory ATOMIC_BOOLEAN_ADAPTER = newFactory(AtomicBoolean.class, new k_2(28).a());
    public static final ClassAdapterFactory ATOMIC_INTEGER_ARRAY_ADAPTER = newFactory(AtomicIntegerArray.class, new k_2(1).a());
    public static final com.google.gson.k_2 NUMBER_FACTORY;
    public static final ClassPairAdapterFactory CHARACTER_ADAPTER = newPairFactory(Character.TYPE, Character.class, new k_2(5));
    public static final com.google.gson.k_2 BIG_DECIMAL_FACTORY;
    public static final com.google.gson.k_2 BIG_INTEGER_FACTORY;
    public static final com.google.gson.k_2 LAZY_NUMBER_FACTORY;
    public static final ClassAdapterFactory STRING_ADAPTER = newFactory(String.class, new k_2(6));
    public static final ClassAdapterFactory STRING_BUILDER_ADAPTER = newFactory(StringBuilder.class, new k_2(10));
    public static final ClassAdapterFactory STRING_BUFFER_ADAPTER = newFactory(StringBuffer.class, new k_2(12));
    public static final ClassAdapterFactory URL_ADAPTER = newFactory(URL.class, new k_2(13));
    public static final ClassAdapterFactory URI_ADAPTER = newFactory(URI.class, new k_2(14));
    public static final ClassAdapterFactory INET_ADDRESS_ADAPTER;
    public static final ClassAdapterFactory UUID_ADAPTER;
    public static final ClassAdapterFactory CURRENCY_ADAPTER = newFactory(Currency.class, new k_2(17).a());
    public static final ClassPairAdapterFactory CALENDAR_ADAPTER;
    public static final ClassAdapterFactory LOCALE_ADAPTER;
    public static final com.google.gson.k_2 JSON_ELEMENT_FACTORY;
    public static final ClassAdapterFactory JSON_ELEMENT_ADAPTER;
    public static final MultiAdapterFactory ENUM_TYPE_FACTORY;

    static {
        OBJECT_FACTORY = new k_2(23);
        NUMBER_FACTORY = new k_2(2);
        BIG_DECIMAL_FACTORY = new k_2(7);
        BIG_INTEGER_FACTORY = new k_2(8);
        LAZY_NUMBER_FACTORY = new k_2(9);
        // Built directly with 1 as the last argument, where newFactory would pass 0; the same
        // holds for CALENDAR_ADAPTER and JSON_ELEMENT_ADAPTER.
        INET_ADDRESS_ADAPTER = new ClassAdapterFactory(InetAddress.class, new k_2(15), 1);
        UUID_ADAPTER = newFactory(UUID.class, new k_2(16));
        // Pairs Calendar with GregorianCalendar rather than a primitive with its wrapper.
        CALENDAR_ADAPTER = new ClassPairAdapterFactory(Calendar.class, GregorianCalendar.class, new k_2(18), 1);
        LOCALE_ADAPTER = newFactory(Locale.class, new k_2(19));
        JSON_ELEMENT_FACTORY = new k_2(20);
        // Must stay after the assignment of JSON_ELEMENT_FACTORY above; moved earlier, it would
        // receive a null factory because that field would still be unset.
        JSON_ELEMENT_ADAPTER = new ClassAdapterFactory(com.google.gson.p_2.class, JSON_ELEMENT_FACTORY, 1);
        ENUM_TYPE_FACTORY = new MultiAdapterFactory(2);
    }

    /**
     * Shorthand that fixes the constructor's last argument to 0; newPairFactory does the same for
     * two classes.
     */
    public static ClassAdapterFactory newFactory(Class<?> cls, c0_2 local_storage) {
        return new ClassAdapterFactory(cls, local_storage, 0);
    }

    public static ClassPairAdapterFactory newPairFactory(Class<?> cls, Class<?> cls2, c0_2 local_storage) {
        return new ClassPairAdapterFactory(cls, cls2, local_storage, 0);
    }
}
