/*
 * Builds a form button from an inflated layout: a title, an optional bottom text, left and right
 * icons, a background, and a "disable" overlay. The constructor applies the XML attributes once.
 * bind() then subscribes the button's state streams and its throttled click streams, and puts
 * every subscription into the caller's bag. The click throttle reads delayMillis at bind time, so
 * the delay has to be set before bind is called. setDisableView switches the overlay and the
 * enabled state together. The loading indicator exists only after setLoadingActive(true) has
 * looked it up.
 */
package com.brabebex.ai.art.generator.base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;

import com.bumptech.glide.request.RequestOptions;

import observers.ConsumerObserver;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;

import androidx.core.widget.TextViewCompat;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.handlers.StyleableIds;

import app.ui2.ButtonStateConsumer;
import app.ui2.FormButtonClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.rx.action.MainViewModel;

import app.collections.ArrayUtils;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MBFormButtonView extends LinearLayout {
        public final ImageView iconLeftView, iconRightView;
        public final RelativeLayout mainLayout, disableLayout;
        public final RelativeLayout containerLayout;
        public final TextView titleView;
        public final TextView bottomTextView;
        public final LinearLayout buttonLayout;
        public boolean enabled;
        public long delayMillis;
        public boolean progress;
        public LottieAnimationView loadingView;

    public MBFormButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
       // The button starts out enabled. setDisableView and setEnable change this flag later.
       this.enabled = true;
       // Default click throttle; a click delay attribute read below replaces it when one is
       // set.
       this.delayMillis = 800;
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = View.inflate(context, R.layout.layout_button_view, this);
        // inflate is this view, because View.inflate returns the root it attached to, so the
        // button itself becomes clickable and focusable.
        inflate.setClickable(true);
        inflate.setFocusable(true);
        buttonLayout = (LinearLayout) inflate.findViewById(R.id.lyButtonView);
        iconLeftView = (ImageView) inflate.findViewById(R.id.ivButtonIconLeft);
        iconRightView = (ImageView) inflate.findViewById(R.id.ivButtonIconRight);
        titleView = (TextView) inflate.findViewById(R.id.tvButtonText);
        bottomTextView = (TextView) inflate.findViewById(R.id.tvButtonTextBottom);
        mainLayout = (RelativeLayout) inflate.findViewById(R.id.rlButtonMain);
        containerLayout = (RelativeLayout) inflate.findViewById(R.id.rlButtonContainer);
         disableLayout = (RelativeLayout) inflate.findViewById(R.id.rlButtonDisable);

        if (attributeSet != null) {
             // Values are read by index from the styleable array, and each read supplies its own
             // default for when the attribute is absent.
             TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrsGroupTwo, 0, 0);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                String string = obtainStyledAttributes.getString(12);
                String string2 = obtainStyledAttributes.getString(0);
                int resourceId = obtainStyledAttributes.getResourceId(6, 0);
                // The current delay, 800 ms, is the default, so leaving the attribute out keeps
                // it. The value is narrowed to int for the read and widened back to long.
                this.delayMillis = obtainStyledAttributes.getInt(3, (int) this.delayMillis);
                int resourceId2 = obtainStyledAttributes.getResourceId(7, 0);
                Drawable drawable = obtainStyledAttributes.getDrawable(1);
                boolean z = obtainStyledAttributes.getBoolean(4, false);
                boolean z2 = obtainStyledAttributes.getBoolean(10, false);
                boolean z3 = obtainStyledAttributes.getBoolean(5, false);
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(9, 0);
                int i = obtainStyledAttributes.getInt(11, 0);
                int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(2, 0);
                // When no colour attribute is set, the title and bottom text use the app's primary
                // colour.
                int color = obtainStyledAttributes.getColor(8, context.getResources().getColor(R.color.primary));
                // When this flag is set, the container and main layouts switch to wrap-content
                // width (-2 is WRAP_CONTENT), and the title gets horizontal padding of 12 through
                // ArrayUtils.setPadding.
                if (z) {
                    View view = this.containerLayout;
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = -2;
                        }
                    }
                    View view2 = this.mainLayout;
                    if (view2 != null) {
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        if (layoutParams2 != null) {
                            layoutParams2.width = -2;
                        }
                    }
                    // The minimum width is 120 dp converted to pixels (unit 1 is
                    // COMPLEX_UNIT_DIP). On a density of 2.0 that is 240 px. It applies only
                    // together with the wrap-content flag.
                    if (z3) {
                        View view3 = this.containerLayout;
                        if (view3 != null) {
                            view3.setMinimumWidth((int) TypedValue.applyDimension(1, 120.0f, getResources().getDisplayMetrics()));
                        }
                        View view4 = this.mainLayout;
                        if (view4 != null) {
                            view4.setMinimumWidth((int) TypedValue.applyDimension(1, 120.0f, getResources().getDisplayMetrics()));
                        }
                    }
                    TextView textView = this.titleView;
                    if (textView != null) {
                        ArrayUtils.setPadding(textView, 12.0f, 0.0f, 12.0f, 0.0f);
                    }
                }
                View view5 = this.mainLayout;
                if (view5 != null) {
                    // The drawable is null when the attribute is absent, and setting null clears
                    // any background the layout gave.
                    view5.setBackgroundDrawable(drawable);
                }
                // Upper-casing uses Locale.ROOT, so the result does not depend on the device
                // language. A missing title stays null and clears the text.
                if (z2) {
                    TextView textView2 = this.titleView;
                    if (textView2 != null) {
                        String upperCase;
                        if (string != null) {
                            upperCase = string.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        } else {
                            upperCase = null;
                        }
                        textView2.setText(upperCase);
                    }
                } else {
                    TextView textView3 = this.titleView;
                    if (textView3 != null) {
                        textView3.setText(string);
                    }
                }
                // The bottom text is shown only for a non-empty string. Otherwise it is hidden
                // with GONE, so it takes up no space.
                if (string2 == null || string2.length() == 0) {
                    View view6 = this.bottomTextView;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    }
                } else {
                    View view7 = this.bottomTextView;
                    if (view7 != null) {
                        view7.setVisibility(View.VISIBLE);
                    }
                    TextView textView4 = this.bottomTextView;
                    if (textView4 != null) {
                        textView4.setText(string2);
                    }
                }
                TextView textView5 = this.titleView;
                if (textView5 != null) {
                    textView5.setTextColor(color);
                }
                TextView textView6 = this.bottomTextView;
                if (textView6 != null) {
                    textView6.setTextColor(color);
                }
                // Sizes are in pixels (unit 0 is COMPLEX_UNIT_PX), and 0 means the attribute was
                // not set, so the layout's size stays.
                if (dimensionPixelSize > 0) {
                    TextView textView7 = this.titleView;
                    if (textView7 != null) {
                        textView7.setTextSize(0, (float) dimensionPixelSize);
                    }
                }
                if (dimensionPixelSize2 > 0) {
                    TextView textView8 = this.bottomTextView;
                    if (textView8 != null) {
                        textView8.setTextSize(0, (float) dimensionPixelSize2);
                    }
                    // On API 26 and up, the bottom text is held to one line and auto-sized
                    // uniformly between size-3 and size px in 1 px steps. Example: 42 px gives a
                    // range of 39 to 42 px.
                    if (Build.VERSION.SDK_INT >= 26) {
                        TextView textView9 = this.bottomTextView;
                        if (textView9 != null) {
                            textView9.setMaxLines(1);
                        }
                        TextView textView10 = this.bottomTextView;
                        if (textView10 != null) {
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView10, dimensionPixelSize2 - 3, dimensionPixelSize2, 1, 0);
                        }
                    }
                }
                // An icon is made visible only when its resource id is non-zero. Otherwise its
                // visibility stays as the layout sets it.
                if (resourceId != 0) {
                    ImageView imageView = this.iconLeftView;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView2 = this.iconLeftView;
                    if (imageView2 != null) {
                        imageView2.setImageResource(resourceId);
                    }
                }
                if (resourceId2 != 0) {
                    ImageView imageView3 = this.iconRightView;
                    if (imageView3 != null) {
                        imageView3.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView4 = this.iconRightView;
                    if (imageView4 != null) {
                        imageView4.setImageResource(resourceId2);
                    }
                }
                // A positive line limit caps the title's lines and turns on uniform auto-sizing
                // with default bounds, on API 26 and up only.
                if (i > 0 && Build.VERSION.SDK_INT >= 26) {
                    TextView textView11 = this.titleView;
                    if (textView11 != null) {
                        textView11.setMaxLines(i);
                    }
                    TextView textView12 = this.titleView;
                    if (textView12 != null) {
                        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView12, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    }
                }
                // Recycling comes after every read, because the TypedArray must not be used once
                // it is recycled.
                obtainStyledAttributes.recycle();
         }
    }

    /**
     * Subscribes this view to the binder's streams and collects the subscriptions in the bag.
     *
     * @param mainViewModel binder that drives the button state and receives its clicks
     * @param compositeDisposable bag that holds the subscriptions
     */
    public final void bind(final MainViewModel mainViewModel, CompositeDisposable compositeDisposable) {
        // RxView.clicks must be subscribed on the main thread, so bind is expected to run there.
        // Calling it twice adds a second set of subscriptions to the bag.
        Intrinsics.checkNotNullParameter(mainViewModel, "buttonBinder");
        Intrinsics.checkNotNullParameter(compositeDisposable, "bag");
        // Each ButtonStateConsumer gets this view and an index. The indexes run 0 to 8 in the
        // order the streams are bound here: titleText, bottomText, loading, enabled, textColor,
        // background, visibility, iconLeft, iconRight.
        ButtonStateConsumer buttonStateConsumer = new ButtonStateConsumer(this, 0);
        mainViewModel.titleText.getClass();
        ConsumerObserver consumerObserver = new ConsumerObserver(buttonStateConsumer);
        // These seven streams are subscribed as they are, so their consumers run on whatever
        // thread each stream emits on.
        mainViewModel.titleText.subscribe(consumerObserver);
        compositeDisposable.add(consumerObserver);
        ButtonStateConsumer buttonStateConsumer2 = new ButtonStateConsumer(this, 1);
        mainViewModel.bottomText.getClass();
        ConsumerObserver consumerObserver2 = new ConsumerObserver(buttonStateConsumer2);
        mainViewModel.bottomText.subscribe(consumerObserver2);
        compositeDisposable.add(consumerObserver2);
        ButtonStateConsumer buttonStateConsumer3 = new ButtonStateConsumer(this, 2);
        mainViewModel.loading.getClass();
        ConsumerObserver consumerObserver3 = new ConsumerObserver(buttonStateConsumer3);
        mainViewModel.loading.subscribe(consumerObserver3);
        compositeDisposable.add(consumerObserver3);
        ButtonStateConsumer buttonStateConsumer4 = new ButtonStateConsumer(this, 3);
        mainViewModel.enabled.getClass();
        ConsumerObserver consumerObserver4 = new ConsumerObserver(buttonStateConsumer4);
        mainViewModel.enabled.subscribe(consumerObserver4);
        compositeDisposable.add(consumerObserver4);
        ButtonStateConsumer buttonStateConsumer5 = new ButtonStateConsumer(this, 4);
        mainViewModel.textColor.getClass();
        ConsumerObserver consumerObserver5 = new ConsumerObserver(buttonStateConsumer5);
        mainViewModel.textColor.subscribe(consumerObserver5);
        compositeDisposable.add(consumerObserver5);
        ButtonStateConsumer buttonStateConsumer6 = new ButtonStateConsumer(this, 5);
        mainViewModel.background.getClass();
        ConsumerObserver consumerObserver6 = new ConsumerObserver(buttonStateConsumer6);
        mainViewModel.background.subscribe(consumerObserver6);
        compositeDisposable.add(consumerObserver6);
        ButtonStateConsumer buttonStateConsumer7 = new ButtonStateConsumer(this, 6);
        mainViewModel.visibility.getClass();
        ConsumerObserver consumerObserver7 = new ConsumerObserver(buttonStateConsumer7);
        mainViewModel.visibility.subscribe(consumerObserver7);
        compositeDisposable.add(consumerObserver7);
        // The icon streams alone do their upstream work on the io scheduler and deliver to their
        // consumers on the Android main thread.
        Scheduler workScheduler = Schedulers.io();
        Observable g2 = mainViewModel.iconLeft.subscribeOn(workScheduler).observeOn(AndroidSchedulers.mainThread());
        ButtonStateConsumer buttonStateConsumer8 = new ButtonStateConsumer(this, 7);
        ConsumerObserver observer = new ConsumerObserver(buttonStateConsumer8);
        g2.subscribe(observer);
        compositeDisposable.add(observer);

        Observable g = mainViewModel.iconRight.subscribeOn(workScheduler).observeOn(AndroidSchedulers.mainThread());
        ButtonStateConsumer buttonStateConsumer9 = new ButtonStateConsumer(this, 8);
        ConsumerObserver observer2 = new ConsumerObserver(buttonStateConsumer9);
        g.subscribe(observer2);
        compositeDisposable.add(observer2);
        LinearLayout linearLayout = this.buttonLayout;
        if (linearLayout != null) {
            // throttleFirst lets the first click through and drops further clicks for delayMillis.
            // With 800 ms, clicks at 0, 300 and 900 ms pass at 0 and 900. The delay is captured
            // here, so a later setDelayButton does not change this stream.
            final Observable h = RxView.clicks(linearLayout).throttleFirst(this.delayMillis, TimeUnit.MILLISECONDS);
            FormButtonClickListener formButtonClickListener = new FormButtonClickListener(this, mainViewModel, 0);
            ConsumerObserver consumerObserver8 = new ConsumerObserver(formButtonClickListener);
            h.subscribe(consumerObserver8);
            compositeDisposable.add(consumerObserver8);
        }

        RelativeLayout relativeLayout = this.disableLayout;
        if (relativeLayout != null) {
            // Taps on the disable overlay have their own throttled stream. It goes to the same
            // binder through a listener built with mode 1 instead of 0.
            final Observable h2 = RxView.clicks(relativeLayout).throttleFirst(this.delayMillis, TimeUnit.MILLISECONDS);
            FormButtonClickListener formButtonClickListener2 = new FormButtonClickListener(this, mainViewModel, 1);
            ConsumerObserver consumerObserver10 = new ConsumerObserver(formButtonClickListener2);
            h2.subscribe(consumerObserver10);
            compositeDisposable.add(consumerObserver10);
        }
    }

    /**
     * i is a drawable resource id, applied to the main layout rather than to this view.
     */
    public final void setBackgroundButton(int i) {
        View view = this.mainLayout;
        if (view != null) {
            view.setBackgroundResource(i);
        }
    }

    public final void setBottomText(String str) {
        Intrinsics.checkNotNullParameter(str, "bottomText");
        // An empty string hides the bottom text with GONE, and the old text stays in the view
        // until a non-empty value is set.
        if (str.length() == 0) {
            View view = this.bottomTextView;
            if (view != null) {
                view.setVisibility(View.GONE);
           }
        } else {
            View view2 = this.bottomTextView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            TextView textView = this.bottomTextView;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }

    /**
     * z is the enabled state. true hides the overlay, and false shows it over the button. The
     * field and the button layout's enabled state both follow z.
     */
    public final void setDisableView(boolean z) {
        if (!z) {
            View view = this.disableLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view2 = this.disableLayout;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        }
        this.enabled = z;
        View view3 = this.buttonLayout;
        if (view3 != null) {
            view3.setEnabled(z);
        }
    }

    /**
     * Glide loads the given drawable into the left icon with disk caching off. This throws if
     * iconLeftView is null, where most other setters quietly skip a missing view.
     */
    public final void setIconLeft(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "icon");
        RequestBuilder u = Glide.with(getContext()).as(Drawable.class).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        ImageView imageView = this.iconLeftView;
        Intrinsics.checkNotNull(imageView);
        u.into(imageView);
    }

    /**
     * This works the same as setIconLeft but on the right icon, and it also throws if
     * iconRightView is null.
     */
    public final void setIconRight(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "icon");
        RequestBuilder u = Glide.with(getContext()).as(Drawable.class).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        ImageView imageView = this.iconRightView;
        Intrinsics.checkNotNull(imageView);
        u.into(imageView);
    }

    /**
     * This has no effect until setLoadingActive(true) has found the indicator, because loadingView
     * starts out null.
     */
    public final void setLoading(boolean z) {
        if (z) {
            View view = this.loadingView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view2 = this.loadingView;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The lookup searches the whole root view hierarchy, not only this button. If nothing is
     * found, loadingView stays null. Passing false keeps any reference found earlier.
     */
    public final void setLoadingActive(boolean z) {
        if (z) {
            this.loadingView = (LottieAnimationView) getRootView().findViewById(R.id.lavButtonLoading);
        }
    }

    public final void setTextColor(int i) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setTextColor(i);
        }
        TextView textView2 = this.bottomTextView;
        if (textView2 != null) {
            textView2.setTextColor(i);
        }
    }

    public final void setTitleText(String str) {
        Intrinsics.checkNotNullParameter(str, "titleText");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * f is in scaled pixels (unit 2 is COMPLEX_UNIT_SP), unlike the constructor's size attribute,
     * which is in raw pixels.
     */
    public final void setTitleTextSize(float f) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setTextSize(2, f);
        }
    }

    /**
     * The new delay applies only to click streams created by a later bind call.
     */
    public final void setDelayButton(long j) {
        this.delayMillis = j;
    }

    /**
     * This only stores the flag. Unlike setDisableView, it leaves the overlay and the button
     * layout unchanged.
     */
    public final void setEnable(boolean bool) {
        this.enabled = bool;
    }

    public final void setProgress(boolean bool) {
        this.progress = bool;
    }
}
