/*
 * Collects unrelated static helpers: coroutine continuation wrapping and launching, closing a
 * resource with suppressed exceptions, and building dependency-injection component specs. It also
 * covers hash-map capacity sizing, single-entry maps, theme attribute lookup through Android
 * TypedValue, and Kotlin-style trimIndent and trimMargin text processing. The methods share no
 * state. Each works only from its arguments, apart from resource and theme lookups through the
 * given Context.
 */
package app.collections;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.R;

import componentbuild.ComponentBuilder;
import components.ComponentSpec;
import components.Dependency;
import coroutines.Completion;
import coroutines.Continuation;
import errors.ThrowableUtils;
import factories.ConstantFactory;
import functions.Function1;
import functions.TwoArgFunction;
import iterables.CollectionUtils;
import iterables.ListUtils;
import jobs.Job;
import app.startup.MultiStepFunction;
import library.ContextComponentFactory;
import library.StringComponent;
import providers.ContextFactory;
import scopes.ContinuationImpl;
import scopes.SafeContinuation;
import sequences.SequenceUtils;
import splitting.LineSplitter;
import support.Preconditions;
import text.StringSlicing;
import text.StringUtils;
import tuples.FeatureItem;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class MlKitUtils {
    public static final SafeContinuation intercepted(Continuation continuation) {
        // A continuation whose context has no Job element is first routed through
        // interceptContinuation. One that already has a Job is wrapped as is. Either way the
        // caller gets a SafeContinuation.
        if (continuation.get(Job.Key) == null) {
            continuation = continuation.interceptContinuation(s_2.a());
        }
        return new SafeContinuation(continuation);
    }

    /**
     * Checks run in this order: a transform always wins, then null or CharSequence is appended
     * directly, then Character, then toString. A null element with no transform appends the text
     * "null", as StringBuilder.append(CharSequence) does.
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || (element instanceof CharSequence)) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            // A Character is appended as a char rather than through toString. The output text is
            // the same, but this avoids building a String.
            builder.append(((Character) element).charValue());
        } else {
            builder.append((CharSequence) element.toString());
        }
    }

    /**
     * A null closeable is ignored. With no prior cause, an exception from close propagates. With a
     * cause, the close exception is attached to it as suppressed and not thrown, so the original
     * failure stays the one reported.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ThrowableUtils.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            // rethrow itself always throws, so this throw statement only satisfies the compiler.
            // Checked exceptions from close leave unwrapped.
            throw rethrow(thrown);
        }
    }

    public static final Object runSuspending(TwoArgFunction block, Completion completion) {
        // The same ContinuationImpl, carrying the completion's context, is passed as both of the
        // first two arguments.
        ContinuationImpl continuationImpl = new ContinuationImpl(completion, completion.getContext());
        Object runUnintercepted = ClickableTextUtils.runUnintercepted(continuationImpl, continuationImpl, block);
        return runUnintercepted;
    }

    /**
     * Wraps an already-built StringComponent in a ConstantFactory, so the spec hands out this one
     * instance rather than creating new ones.
     */
    public static ComponentSpec createComponentWithStrings(String key, String value) {
        StringComponent stringComponent = new StringComponent(key, value);
        ComponentBuilder builder = ComponentSpec.builder(StringComponent.class);
        builder.instantiation = 1;
        builder.factory = new ConstantFactory(1, stringComponent);
        return builder.build();
    }

    public static ComponentSpec createComponentWithContext(String s, ContextFactory contextFactory) {
        ComponentBuilder builder = ComponentSpec.builder(StringComponent.class);
        builder.instantiation = 1;
        // Declares Context as a required dependency, so the component can only be built where a
        // Context is available. ContextComponentFactory receives the string and the factory that
        // use it.
        builder.dependsOn(Dependency.required(Context.class));
        builder.factory = new ContextComponentFactory(s, contextFactory, 0);
        return builder.build();
    }

    public static void requireSingle(List pipelines) {
        // An empty list returns without doing anything. A null first element fails checkNotNull.
        Iterator it = pipelines.iterator();
        if (it.hasNext()) {
            Preconditions.checkNotNull(it.next());
            throw null;
        }
    }

    /**
     * Returns a HashMap capacity large enough to hold the given number of entries at a 0.75 load
     * factor. Negatives pass through, values 0 to 2 get +1, and values from 2^30 up get
     * Integer.MAX_VALUE. For example, 12 gives 12 / 0.75 + 1 = 17, and 2 gives 3.
     */
    public static int expandCapacity(int capacity) {
        if (capacity < 0) {
            return capacity;
        }
        if (capacity < 3) {
            return capacity + 1;
        }
        if (capacity >= 1073741824) {
            return Integer.MAX_VALUE;
        }
        return (int) ((((float) capacity) / 0.75f) + 1.0f);
    }

    public static Map toSingletonMap(FeatureItem pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // The result is immutable and holds exactly pair.first mapped to pair.second.
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    public static TypedValue resolveThemeValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so an attribute that points at another resource yields
        // the final value. An attribute the theme does not define gives null.
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    public static boolean resolveBooleanAttr(int attribute, Context context, boolean defaultValue) {
        TypedValue value = resolveThemeValue(context, attribute);
        // An unresolved attribute or a non-boolean type falls back to the default. Otherwise any
        // nonzero data counts as true.
        return (value == null || value.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : value.data != 0;
    }

    public static TypedValue resolveRequiredValue(int attribute, Context context, String callingClassName) {
        TypedValue value = resolveThemeValue(context, attribute);
        if (value != null) {
            return value;
        }
        // The message names the calling class and the resource name of the missing attribute, so
        // the failure points at the theme entry to add.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", callingClassName, context.getResources().getResourceName(attribute)));
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because of erasure the cast is unchecked and does nothing at runtime. A checked
        // Throwable therefore leaves without being wrapped or declared.
        throw (T) th;
    }

    public static final Map singleEntryMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Only the first entry in the map's iteration order is kept. An empty map makes next()
        // throw NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
        return singletonMap;
    }

    /**
     * Removes the common leading whitespace and drops a blank first and last line. For example,
     * lines "", "    a", "      b" and "  " have indents 4 and 6 among non-blank lines, so 4
     * characters are dropped. That leaves "a" and "  b" before the MultiStepFunction step and the
     * join.
     */
    public static String trimIndent(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        List lines = SequenceUtils.toList(new LineSplitter(5, text));
        ArrayList arrayList = new ArrayList();
        for (Object next : (Iterable) lines) {
            // Blank lines are left out here, so they cannot pull the minimum indent down to zero.
            if (!StringUtils.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        Iterable<String> iterable = (Iterable) arrayList;
        ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList, 10));
        for (String line : iterable) {
            int length = line.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    // The -1 sentinel means the line has no non-whitespace character, and the next
                    // step turns it into the full length.
                    i = -1;
                    break;
                } else if (!ClickableTextUtils.isWhitespace(line.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                i = line.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Iterator it = ((Iterable) arrayList2).iterator();
        Object next2;
        if (!it.hasNext()) {
            next2 = null;
        } else {
            Comparable comparable = (Comparable) it.next();
            while (it.hasNext()) {
                Object next3 = it.next();
                Comparable comparable2 = (Comparable) next3;
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
            next2 = comparable;
        }
        Integer num = (Integer) next2;
        // When there are no non-blank lines the minimum is null, and the indent defaults to 0.
        int intValue = num != null ? num.intValue() : 0;
        int length2 = text.length();
        int size = lines.size();
        Function1 multiStepFunction = new MultiStepFunction(9);
        int lastIndex = ListIndexUtils.getLastIndex(lines);
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = ((Iterable) lines).iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            Object next4 = it2.next();
            int nextIndex = i2 + 1;
            // Guards against the index wrapping negative after more than Integer.MAX_VALUE
            // elements.
            if (i2 < 0) {
                ListIndexUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) next4;
            // A blank line is dropped only when it is the first or last line. Blank lines in the
            // middle are kept and shortened like any other.
            if ((i2 != 0 && i2 != lastIndex) || !StringUtils.isBlank(line)) {
                String invoke = (String) multiStepFunction.invoke(StringSlicing.drop(intValue, line));
                // A null result from the function keeps the shortened line rather than losing it.
                if (invoke != null) {
                    line = invoke;
                }
            } else {
                line = null;
            }
            if (line != null) {
                arrayList3.add(line);
            }
            i2 = nextIndex;
        }
        // The size term adds nothing, so the builder starts with the input text's length as its
        // capacity.
        StringBuilder stringBuilder = new StringBuilder(length2 + (size * 0));
        CollectionUtils.joinTo(arrayList3, stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * For each line, removes leading whitespace together with a "|" margin prefix. A blank first
     * or last line is dropped. For example, "   |foo" has its first non-whitespace at index 3, so
     * the result is "foo". A line without "|" after its indent is kept unchanged, indent included.
     */
    public static String trimMargin(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (!(!StringUtils.isBlank("|"))) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List lines = SequenceUtils.toList(new LineSplitter(5, text));
        int length = text.length() + 0;
        int size = lines.size();
        Function1 multiStepFunction = new MultiStepFunction(9);
        int lastIndex = ListIndexUtils.getLastIndex(lines);
        Iterable<String> iterable = (Iterable) lines;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (String str : iterable) {
            int nextIndex = i + 1;
            if (i < 0) {
                ListIndexUtils.throwIndexOverflow();
                throw null;
            }
            Object obj = null;
            // Lines in the middle are always processed. The first or last line is processed only
            // when it is not blank.
            if (!(i == 0 || i == lastIndex) || !StringUtils.isBlank(str)) {
                String str2;
                int length2 = str.length();
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        i2 = -1;
                        break;
                    } else if (!ClickableTextUtils.isWhitespace(str.charAt(i2))) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // startsWithAt is called with false, so the "|" must match at the first
                // non-whitespace position. A fully blank line has index -1 and skips this.
                if (i2 != -1 && StringUtils.startsWithAt(str, i2, "|", false)) {
                    str2 = str.substring("|".length() + i2);
                    Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
                } else {
                    str2 = null;
                }
                // The original line is the default, so lines without the margin prefix, or with a
                // null function result, are kept as they were.
                obj = str;
                if (str2 != null) {
                    Object invoke = multiStepFunction.invoke(str2);
                    if (invoke != null) {
                        obj = invoke;
                    }
                }
            }
            if (obj != null) {
                arrayList.add(obj);
            }
            i = nextIndex;
        }
        StringBuilder stringBuilder = new StringBuilder(length);
        CollectionUtils.joinTo(arrayList, stringBuilder);
        return stringBuilder.toString();
    }

    public static void requireState(Object state, String errorMessageTemplate, boolean z) {
        // A true condition returns at once. Only a failure formats the message, so a passing check
        // costs nothing beyond the call.
        if (z) {
            return;
        }
        throw new androidx.fragment.app.w_2(ViewUtils.formatLenient(errorMessageTemplate, state));
    }

    public static String getPackageNameFromResources(Context applicationContext) {
        String resourcePackageName;
        try {
            // Resolves which package owns a known string resource, which can differ from the
            // application package name. If the lookup fails, the plain package name is used.
            resourcePackageName = applicationContext.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = applicationContext.getPackageName();
        }
        return resourcePackageName;
    }

    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        // Retries while the field still holds expect, compared by identity. It returns true on
        // success and false as soon as another value is seen.
        do {
            if (updater.compareAndSet(target, expect, update)) {
                return true;
            }
        } while (updater.get(target) == expect);
        return false;
    }
}
