/*
 * Static TextView and enum helpers that share no state. Each setClickableText call builds a fresh
 * SpannableString and puts a LinkSpan over the first occurrence of each target substring. The
 * two-link variants all forward to the array overload, which installs LinkMovementMethod so taps
 * reach the spans; the single-part overload does not install it. applyGradient sets a
 * LinearGradient shader on the view's own paint.
 */
package app.collections;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brabebex.ai.art.generator.models.common.ClickableText;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shared static helpers: enum entries for the Java enums, text with tappable parts, and gradient
 * text.
 */
public final class ClickableTextUtils {
    private ClickableTextUtils() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /**
     * Character.isWhitespace rejects no-break spaces while isSpaceChar accepts them, so the OR
     * catches both kinds.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Paints the text with a left-to-right gradient through the three colours. */
    public static void applyGradient(TextView textView, int startColor, int centerColor, int endColor) {
        // The gradient spans the measured width of the current text, and text set later keeps this
        // width. For example, width 200 and text size 40 give a gradient from (0,0) to (200,40),
        // slightly diagonal.
        float width = textView.getPaint().measureText(String.valueOf(textView.getText()));
        // Null positions space the three colours evenly, and CLAMP repeats the end colours beyond
        // the text.
        textView.getPaint().setShader(new LinearGradient(0f, 0f, width, textView.getTextSize(),
                new int[]{startColor, centerColor, endColor}, null, Shader.TileMode.CLAMP));
        // Changing the paint's shader does not redraw the view by itself.
        textView.invalidate();
    }

    /** Shows the text with the given part emphasised as a link that does nothing when tapped. */
    public static void setClickableText(TextView textView, String text, String part) {
        SpannableString spannable = new SpannableString(text);
        // Only the first match gets the span: "Terms or Terms" with part "Terms" spans 0 to 5. If
        // the part is not found, indexOf gives -1 and the text is shown plain.
        int start = text.indexOf(part);
        if (start >= 0) {
            // A null link makes a tap do nothing, and the span takes the view's current text
            // colour.
            spannable.setSpan(new LinkSpan(textView.getCurrentTextColor(), null), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /** Shows the text with each link's words tappable, in the given colour, running its action. */
    public static void setClickableText(TextView textView, Context context, int color, String text, ClickableText[] links) {
        SpannableString spannable = new SpannableString(text);
        // Links are matched independently, so two links with the same words both span that words'
        // first occurrence.
        for (ClickableText link : links) {
            int start = text.indexOf(link.getText());
            if (start >= 0) {
                spannable.setSpan(new LinkSpan(color, link), start, start + link.getText().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        // Without this movement method, a tap does not call ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * This method and the next two behave identically, passing both links to the array overload.
     */
    public static void setClickableText(TextView textView, Context context, int color, String text, ClickableText first,
            ClickableText second) {
        setClickableText(textView, context, color, text, new ClickableText[]{first, second});
    }

    public static void setClickableTexts(TextView textView, Context context, int color, String text, ClickableText first,
            ClickableText second) {
        setClickableText(textView, context, color, text, new ClickableText[]{first, second});
    }

    public static void makeTextWithClickableArea(TextView textView, Context context, int color, String text,
            ClickableText first, ClickableText second) {
        setClickableText(textView, context, color, text, new ClickableText[]{first, second});
    }

    private static final class LinkSpan extends ClickableSpan {
        private final int color;
        private final ClickableText link;

        LinkSpan(int color, ClickableText link) {
            this.color = color;
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            // The link is null only for spans made by the single-part overload.
            if (link != null) {
                link.getAction().invoke();
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
            paint.setUnderlineText(true);
        }
    }
}
