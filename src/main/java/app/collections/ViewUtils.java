/*
 * Static helpers with no shared state. They cover icon tinting for a CheckableImageButton inside a
 * TextInputLayout, resolving colors against the layout's drawable states followed by the button's,
 * and an int-to-ImageView.ScaleType mapping. They merge ExecutionContexts, which withDispatcher
 * builds on before adding the default dispatcher. The rest are alignment of a range end to a step,
 * lenient %s formatting, small view, video and lock helpers, a caller-frame walk that saves thread
 * context, primitive-to-wrapper class mapping and a comparator check for sorted collections.
 */
package app.collections;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import coroutine.EmptyExecutionContext;
import coroutine.ExecutionContext;
import coroutine.Interceptor;
import coroutine.Resumable;
import dispatch.PoolDispatcher;
import frames.StackFrame;
import jobs.ContextFolds;
import jobs.CopyingFold;
import jobs.DefaultDispatchers;
import jobs.Scope;
import jobs.ScopeFrame;
import jobs.ThreadContextFrame;
import jobs.ThreadContextMarker;
import platform.PlatformFlags;
import support.CommonUtil;
import sync.Lock;
import sync.LockImpl;
import tint.DrawableTint;
import viewsupport.AccessibilitySupport;
import viewsupport.ClickSupport;
import viewsupport.ViewRegistry;

public abstract class ViewUtils {
    /**
     * Mutates the drawable first so the tint does not spread to other users of the same drawable
     * state. A stateful list is resolved to one color for the combined states and applied as a
     * single-color list. A stateless or null list is applied as given, and the mode is applied
     * only when it is non-null.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // The layout's states come first and the button's are appended, so states [a, b]
                // and [c] give [a, b, c].
                int[] states = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, states, length, buttonState.length);
                DrawableTint.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(states, colorStateList.getDefaultColor())));
            } else {
                DrawableTint.setTintList(drawable, colorStateList);
            }
            if (mode != null) {
                DrawableTint.setTintMode(drawable, mode);
            }
        }
        // mutate can return the same object, in which case the button already holds the tinted
        // drawable and is not reset; a null drawable also skips the reset.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Values 0 to 3, 5 and 6 map to fixed scale types; 4 and every other value, such as 7 or -1,
     * fall back to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Folds each context with HAS_COPYABLE, starting from false. If neither reports true, the two
     * are simply joined with plus. Otherwise the original is folded from the empty context with
     * CopyingFold(2). The appended context is folded with COPY_LEFTOVER only when it reported
     * true, and then the two results are joined.
     */
    public static final ExecutionContext combineContexts(ExecutionContext original, ExecutionContext appended, boolean isNewScope) {
        boolean booleanValue = original.fold(Boolean.FALSE, ContextFolds.HAS_COPYABLE).booleanValue();
        boolean booleanValue2 = appended.fold(Boolean.FALSE, ContextFolds.HAS_COPYABLE).booleanValue();
        return (booleanValue || booleanValue2) ? ((ExecutionContext) original.fold(EmptyExecutionContext.INSTANCE, new CopyingFold(2))).plus((ExecutionContext) (booleanValue2 ? appended.fold(EmptyExecutionContext.INSTANCE, ContextFolds.COPY_LEFTOVER) : appended)) : original.plus(appended);
    }

    /**
     * Returns the last value of the progression from start toward end by step. That is the largest
     * value not above end that is congruent to start, or the smallest not below end for a negative
     * step. With step 3, start 0 and end 10, 10 mod 3 is 1 and 0 mod 3 is 0, so end drops by 1 to
     * 9. A range that is empty for the step's direction returns end unchanged.
     */
    public static final int coerceToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int floorMod = Math.floorMod(end, step);
                int floorMod2 = Math.floorMod(start, step);
                end -= Math.floorMod(floorMod - (floorMod2 < 0 ? floorMod2 + step : floorMod2), step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // start and step are reused as scratch values here. With start 10, end 0 and step
                // -3, 10 mod 3 is 1 and 0 mod 3 is 0, so end rises by 1 to 1, the last of 10, 7,
                // 4, 1.
                int negStep = -step;
                int floorMod3 = Math.floorMod(start, negStep);
                step = floorMod3 < 0 ? floorMod3 + negStep : floorMod3;
                int floorMod4 = Math.floorMod(end, negStep);
                start = floorMod4 < 0 ? floorMod4 + negStep : floorMod4;
                end += Math.floorMod(step - start, negStep);
            }
        }
        return end;
    }

    /**
     * Returns true for null and for a string of length zero.
     */
    public static boolean isNullOrEmpty(String str) {
        int platformFlag = PlatformFlags.value;
        return str == null || str.isEmpty();
    }

    /**
     * Converts every argument to text in place, so the caller's array ends up holding strings. A
     * toString that throws is logged at WARNING and replaced by a marker naming the class, the
     * identity hash and the exception class. Only %s is substituted, left to right, and unmatched
     * %s stay as written. Extra arguments are appended in brackets, so ("x %s", 1, 2) gives "x 1
     * [2]" and ("%s %s", 1) gives "1 %s". A null format becomes "null".
     */
    public static String formatLenient(String str, Object... objArr) {
        String text;
        String format = String.valueOf(str);
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String objectName = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectName), (Throwable) e);
                    StringBuilder builder = CommonUtil.newBuilder("<", objectName, " threw ");
                    builder.append(e.getClass().getName());
                    builder.append(">");
                    text = builder.toString();
                }
            }
            objArr[i] = text;
        }
        int length = format.length();
        // Sized for the format plus about 16 characters per argument; the builder grows if that is
        // not enough.
        StringBuilder result = new StringBuilder(objArr.length * 16 + length);
        int argIndex = 0;
        int textStart = 0;
        while (argIndex < objArr.length) {
            int indexOf = format.indexOf("%s", textStart);
            if (indexOf == -1) {
                break;
            }
            result.append((CharSequence) format, textStart, indexOf);
            result.append(objArr[argIndex]);
            textStart = indexOf + 2;
            argIndex++;
        }
        result.append((CharSequence) format, textStart, format.length());
        if (argIndex < objArr.length) {
            result.append(" [");
            result.append(objArr[argIndex]);
            for (int j = argIndex + 1; j < objArr.length; j++) {
                result.append(", ");
                result.append(objArr[j]);
            }
            result.append(']');
        }
        return result.toString();
    }

    /**
     * The default dispatcher is added only when the merged context is not that dispatcher itself
     * and holds no Interceptor entry, so a dispatcher or interceptor supplied by the caller is
     * kept.
     */
    public static final ExecutionContext withDispatcher(Scope scope, ExecutionContext context) {
        ExecutionContext combined = combineContexts(scope.getContext(), context, true);
        PoolDispatcher defaultDispatcher = DefaultDispatchers.DEFAULT;
        return (combined == defaultDispatcher || combined.get(Interceptor.KEY) != null) ? combined : combined.plus(defaultDispatcher);
    }

    /**
     * Unlike applyIconTint, returns without change unless the button has a drawable and the list
     * is stateful. In that case it resolves one color from the layout states followed by the
     * button states and sets the mutated, tinted drawable on the button.
     */
    public static void applyIconStateTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] buttonState = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        int[] states = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
        System.arraycopy(buttonState, 0, states, length, buttonState.length);
        int colorForState = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
        Drawable mutate = drawable.mutate();
        DrawableTint.setTintList(mutate, ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(mutate);
    }

    /**
     * The button is focusable when it has click listeners or the listener argument is non-null. It
     * is clickable and pressable only with click listeners, and long-clickable only when the
     * listener argument is non-null. Accessibility importance is passed as 1 when focusable and 2
     * otherwise.
     */
    public static void updateClickability(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap registry = ViewRegistry.tags;
        boolean hasOnClickListeners = ClickSupport.hasClickListeners(checkableImageButton);
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        AccessibilitySupport.setImportantForAccessibility(checkableImageButton, focusable ? 1 : 2);
    }

    public static final void setVideoResource(VideoView videoView, int resId) {
        // Builds a URI with scheme android.resource, the view context's package name as authority
        // and the resource id as its decimal path, so id 42 gives path 42.
        Uri uri = new Uri.Builder().scheme("android.resource").authority(videoView.getContext().getPackageName())
                .path(String.valueOf(resId)).build();
        videoView.setVideoURI(uri);
    }

    public static final void setWidth(int width, View view) {
        // The view must already have layout params; requestLayout makes the new width take effect
        // on the next layout pass.
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /**
     * Any Lock that is not a LockImpl fails with ClassCastException.
     */
    public static void releaseLock(Lock lock) {
        ((LockImpl) lock).unlock(null);
    }

    /** Walks up the caller frames until a scope frame and stores the thread context in the first matching frame. */
    public static final ThreadContextFrame findThreadContextFrame(Resumable continuation, ExecutionContext context, Object oldValue) {
        ThreadContextFrame found = null;
        // Returns null when the continuation is not a StackFrame, or when the context has no
        // ThreadContextMarker entry.
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        if (context.get(ThreadContextMarker.KEY) != null) {
            StackFrame frame = (StackFrame) continuation;
            // The ThreadContextFrame test applies only to callers, not to the continuation itself.
            // The walk stops at a ScopeFrame, at the end of the caller chain, or at the first
            // ThreadContextFrame; if the continuation is itself a ScopeFrame, nothing is searched.
            while (!(frame instanceof ScopeFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ThreadContextFrame) {
                    found = (ThreadContextFrame) frame;
                    break;
                }
            }
            if (found != null) {
                // Only the frame that was found saves the context and the old value.
                found.saveThreadContext(context, oldValue);
            }
            return found;
        }
        return found;
    }

    /**
     * Primitive classes, including void, map to their wrapper classes; any other class, such as
     * String.class, is returned unchanged.
     */
    public static Class wrapperType(Class type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return type == void.class ? Void.class : type;
    }

    /**
     * Both arguments must be non-null. A SortedSet with natural ordering, whose comparator() is
     * null, is compared using q0_2.a in its place. Iterables that are neither a SortedSet nor a
     * d1_2 return false. Otherwise the result is comparator.equals applied to the comparator
     * found.
     */
    public static boolean hasSameComparator(Iterable iterable, Comparator comparator) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        Comparator actual;
        if (iterable instanceof SortedSet) {
            actual = ((SortedSet) iterable).comparator();
            if (actual == null) {
                actual = com.google.android.gms.internal.play_billing.q0_2.a;
            }
        } else {
            if (!(iterable instanceof com.google.android.gms.internal.play_billing.d1_2)) {
                return false;
            }
            actual = ((com.google.android.gms.internal.play_billing.l0_2) (com.google.android.gms.internal.play_billing.d1_2) iterable).c;
        }
        return comparator.equals(actual);
    }
}
