/*
 * A custom form field that inflates an input layout, applies styled XML attributes to its text box
 * and icons, and later wires the field to an OnboardingViewModel through bindInputView. The
 * constructor must run first: it finds the child views and creates validBinder, and bindInputView
 * reads both. bindInputView subscribes to the view model's state streams and to click, text, focus
 * and validity sources. It puts every subscription into the caller's CompositeDisposable, so
 * disposing that bag ends them. The view's mutable state lives in public fields that the callbacks
 * and setters share.
 */
package com.brabebex.ai.art.generator.base.customviews;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.reactivex.rxjava3.core.Observable;

import app.handlers.StyleableIds;
import app.ui2.EnterKeyListener;
import app.rx.action.OnboardingViewModel;
import app.ui2.InputStateConsumer;
import app.ui2.InputBinder;
import app.viewbind.EditTextSource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;

import observers.ConsumerObserver;

import imagepicker.ImagePickerFragment;

import java.util.concurrent.TimeUnit;

import app.reactive.EventRelay;

import com.jakewharton.rxbinding4.view.RxView;

import mainthread.Schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class MBFormInputView extends LinearLayout {
    public static final int DEFAULT_FLAGS;

    public boolean isTextChanged;
    public boolean isRequired;
    public boolean edittextFocused;
    /**
     * Not final, because setInputEditText can swap it; every method checks it for null rather than
     * assuming the layout supplied it.
     */
    public EditText inputEditText;

    public final LinearLayout inputContainer;
    public final ImageView clearIconView;
    public final ImageView rightIconView;
    

    /**
     * Never null through the setter. The constructor stores "" when the XML gives no hint, even
     * though the EditText itself then receives a null hint.
     */
    public String hintInputText;
    public Integer textColor;
    /**
     * Stays null when no attributes were passed; when they were, an absent font attribute yields
     * 0. bindInputView treats both null and 0 as "no font".
     */
    public Integer fontResId;
    public int inputStyle;
    public int inputType;

    /**
     * Created in the constructor, so getValidBinder only throws if this public field is later set
     * to null directly.
     */
    public EventRelay validBinder;


    /**
     * The color is stored even when there is no EditText, so textColor always holds the last
     * requested value.
     */
    public final void setTextColor(int n) {
        EditText v = this.inputEditText;
        if (v != null) {
            v.setTextColor(n);
        }

        this.textColor = n;
    }

    /**
     * Subscribes this view to the binder's streams and adds each observer to bag, so the caller
     * controls their lifetime. The custom font is applied here, not in the constructor, and only
     * if the font resource resolves to a non-null Typeface.
     */
    public final void bindInputView(OnboardingViewModel binder, CompositeDisposable bag) {
        Intrinsics.checkNotNullParameter(binder, "inputBinder");
        Intrinsics.checkNotNullParameter(bag, "bag");

        if (fontResId != null && fontResId != 0) {
            Typeface typeface = ResourcesCompat.getFont(this.getContext(), fontResId);
            if (typeface != null) {
                if (this.inputEditText != null) {
                    this.inputEditText.setTypeface(typeface);
                }
            }
        }

        if (this.clearIconView != null) {
            // throttleFirst passes a click and then drops further clicks for 800 ms; taps at 0,
            // 300 and 900 ms deliver only those at 0 and 900.
            Observable clearIconClick = RxView.clicks(this.clearIconView).throttleFirst(800L, TimeUnit.MILLISECONDS);
            InputStateConsumer onClearClick = new InputStateConsumer(this, 4);
            ConsumerObserver clearCallback = new ConsumerObserver(onClearClick);
            clearIconClick.subscribe(clearCallback);
            bag.add(clearCallback);
        }

        InputStateConsumer onRetry = new InputStateConsumer(this, 5);
        Observable retry = binder.retryState;
        ConsumerObserver retryCallback = new ConsumerObserver(onRetry);
        retry.subscribe(retryCallback);
        bag.add(retryCallback);

        InputStateConsumer onClose = new InputStateConsumer(this, 6);
        Observable close = binder.closeState;
        ConsumerObserver closeCallback = new ConsumerObserver(onClose);
        close.subscribe(closeCallback);
        bag.add(closeCallback);

        InputBinder onAction = new InputBinder(this, binder, 0);
        Observable action = binder.actionState;
        ConsumerObserver actionCallback = new ConsumerObserver(onAction);
        action.subscribe(actionCallback);
        bag.add(actionCallback);

        if (this.inputEditText != null) {
            Observable textChanges = new EditTextSource(this.inputEditText);
            InputBinder onTextChange = new InputBinder(binder, this);
            ConsumerObserver textCallback = new ConsumerObserver(onTextChange);
            textChanges.subscribe(textCallback);
            bag.add(textCallback);
        }
        if (this.inputEditText != null) {
            this.inputEditText.setOnKeyListener(new EnterKeyListener(binder));
        }

        if (this.inputEditText != null) {
            Observable focusObs = new EditTextSource(this.inputEditText, 0);
            InputBinder onFocus = new InputBinder(this, binder, 1);
            ConsumerObserver focusCallback = new ConsumerObserver(onFocus);
            focusObs.subscribe(focusCallback);
            bag.add(focusCallback);
        }

        // Relies on the constructor having set validBinder; otherwise getValidBinder throws before
        // anything is subscribed.
        Observable validity = this.getValidBinder();
        InputStateConsumer onValidity = new InputStateConsumer(this, 7);
        ConsumerObserver validityCallback = new ConsumerObserver(onValidity);
        validity.subscribe(validityCallback);
        bag.add(validityCallback);


        // The five view-model streams below are subscribed on the io scheduler and observed on the
        // scheduler from mainthread.Schedulers, so their consumers run there, not on the emitting
        // thread.
        Scheduler sc = io.reactivex.rxjava3.schedulers.Schedulers.io();

        Observable onSetText = binder.setTextState.subscribeOn(sc)
                .observeOn(Schedulers.mainThread());
        InputStateConsumer apply = new InputStateConsumer(this, 8);
        ConsumerObserver setTextCallback = new ConsumerObserver(apply);
        onSetText.subscribe(setTextCallback);
        bag.add(setTextCallback);


        Observable onUpdateText = binder.updateTextState.subscribeOn(sc)
                .observeOn(Schedulers.mainThread());
        InputStateConsumer applyUpdate = new InputStateConsumer(this, 0);
        ConsumerObserver updateTextCallback = new ConsumerObserver(applyUpdate);
        onUpdateText.subscribe(updateTextCallback);
        bag.add(updateTextCallback);

        Observable onSetAppear = binder.appearState.subscribeOn(sc)
                .observeOn(Schedulers.mainThread());
        InputStateConsumer applyAppear = new InputStateConsumer(this, 1);
        ConsumerObserver appearCallback = new ConsumerObserver(applyAppear);
        onSetAppear.subscribe(appearCallback);
        bag.add(appearCallback);


        Observable onLoad = binder.loadingState.subscribeOn(sc)
                .observeOn(Schedulers.mainThread());
        InputStateConsumer applyLoading = new InputStateConsumer(this, 2);
        ConsumerObserver loadingCallback = new ConsumerObserver(applyLoading);
        onLoad.subscribe(loadingCallback);
        bag.add(loadingCallback);

        Observable dismiss = binder.dismissState.subscribeOn(sc)
                .observeOn(Schedulers.mainThread());
        InputStateConsumer applyDismiss = new InputStateConsumer(this, 3);
        ConsumerObserver dismissCallback = new ConsumerObserver(applyDismiss);
        dismiss.subscribe(dismissCallback);
        bag.add(dismissCallback);
    }

    public final void setHintText(String hintText) {
        Intrinsics.checkNotNullParameter(hintText, "hintText");
        EditText e = this.inputEditText;
        if (e != null) {
            e.setHint(hintText);
        }

    }

    /**
     * GONE, not INVISIBLE, so a hidden clear icon also gives up its layout space.
     */
    public final void setVisibilityClearIcon(boolean isVisible) {
        if (isVisible) {
            ImageView v = this.clearIconView;
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView v = this.clearIconView;
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

    }

    public final void setText(String titleText) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        EditText e = this.inputEditText;
        if (e != null) {
            e.setText(titleText);
        }

    }

    public final void setValid(boolean isValid) {
    }

    public final void setBackground(int drawable) {
        EditText inputEditText = this.inputEditText;
        if (inputEditText != null) {
            inputEditText.setBackgroundResource(drawable);
        }
    }

    /**
     * Kotlin-style lateinit getter that throws instead of returning null.
     */
    public final EventRelay getValidBinder() {
        EventRelay k = this.validBinder;
        if (k != null) {
            return k;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("validBinder");
            throw null;
        }
    }

    public final void setValidBinder(EventRelay observable) {
        Intrinsics.checkNotNullParameter(observable, "<set-?>");
        this.validBinder = observable;
    }

    /**
     * clearFocus is called only when the EditText is focusable, has focusable content and is
     * currently focused; in any other state the call does nothing.
     */
    public final void clearInputFocus() {
        if (this.inputEditText != null) {
            if (this.inputEditText.isFocusable()) {
                if (this.inputEditText.hasFocusable()) {
                    if (this.inputEditText.isFocused()) {
                        this.inputEditText.clearFocus();
                    }
                }
            }
        }
    }

    /**
     * Inflates layout_input_view into this LinearLayout and looks up its four children before
     * anything else, so even a view built without attributes has its children and validBinder.
     * Without attributes the defaults stay: inputStyle 3, inputType 1, empty hint, null font and
     * null color.
     */
    public MBFormInputView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.inputStyle = 3;
        this.inputType = 1;

        String emptyText = "";
        this.hintInputText = emptyText;
        View inputView = View.inflate(context, R.layout.layout_input_view, this);
        inputView.setClickable(true);
        inputView.setFocusable(true);
        this.inputContainer = (LinearLayout)inputView.findViewById(R.id.lyInputView);
        this.inputEditText = (EditText)inputView.findViewById(R.id.etInputView);
        this.clearIconView = (ImageView)inputView.findViewById(R.id.ivInputView);
        this.rightIconView = (ImageView)inputView.findViewById(R.id.ivRightIconView);
        this.setValidBinder(new EventRelay());
        if (attr != null) {
            // The numeric indexes passed to the getters below are positions in
            // StyleableIds.attrsGroupThree. Each one must match that array's order.
            TypedArray attrs = context.obtainStyledAttributes(attr, StyleableIds.attrsGroupThree, 0, 0);
            Intrinsics.checkNotNullExpressionValue(attrs, "obtainStyledAttributes(...)");
            String hintText = attrs.getString(3);
            String text_text = attrs.getString(8);
            int text_size = attrs.getDimensionPixelSize(12, 0);
            // Defaults to 0 when the attribute is missing, so the constructor's default of 3
            // survives only when no attributes are passed at all.
            this.inputStyle = attrs.getInt(13, 0);
            this.fontResId = attrs.getResourceId(2, 0);
            int maxLength = attrs.getInt(5, 0);
            int hintColor = attrs.getColor(10, context.getResources().getColor(R.color.edittext_hint));
            this.textColor = attrs.getColor(9, context.getResources().getColor(R.color.edittext_text));
            Drawable backgroundEditBox = attrs.getDrawable(0);
            Drawable clearIcon = attrs.getDrawable(1);
            Drawable leftIcon = attrs.getDrawable(4);
            Drawable rightIcon = attrs.getDrawable(7);
            int min_height = attrs.getDimensionPixelSize(6, 0);
            // Falls back to the current value (1) if the XML sets no input type.
            this.inputType = attrs.getInt(11, this.inputType);

            if (this.clearIconView != null) {
                this.clearIconView.setImageDrawable(clearIcon);
            }

            if (this.rightIconView != null) {
                this.rightIconView.setImageDrawable(rightIcon);
            }
            
            // The right icon is shown only when a drawable was supplied; otherwise it is removed
            // from layout.
            if (rightIcon != null) {
                if (this.rightIconView != null) {
                    this.rightIconView.setVisibility(View.VISIBLE);
                }
            } else {
                if (this.rightIconView != null) {
                    this.rightIconView.setVisibility(View.GONE);
                }

            }
            if (min_height != 0) {
                if (this.inputEditText != null) {
                    this.inputEditText.setMinimumHeight(min_height);
                }
            }
            if (this.inputEditText != null) {
                this.inputEditText.setInputType(this.inputType);
            }

            if (this.inputEditText != null) {
                // 128 enables subpixel text positioning
                Integer paintFlags = this.inputEditText.getPaintFlags();
                this.inputEditText.setPaintFlags(paintFlags | 128);
            }

            // The stored hint falls back to "", but the EditText receives hintText as is, which
            // may be null.
            this.hintInputText = hintText != null ? hintText : emptyText;
            if (this.inputEditText != null) {
                this.inputEditText.setHint(hintText);
            }

            if (this.inputEditText != null) {
                this.inputEditText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            }
            if (this.inputEditText != null) {
                this.inputEditText.setText(text_text);
            }

            if (this.inputEditText != null) {
                this.inputEditText.setHintTextColor(hintColor);
            }
            // Always true here, because getColor always returns a color, so the text color is
            // applied whether or not the XML set one.
            if (this.textColor != null) {
                this.setTextColor(this.textColor.intValue());
            }

            if (this.inputEditText != null) {
                this.inputEditText.setBackgroundDrawable(backgroundEditBox);
            }

            if (text_size != 0 && this.inputEditText != null) {
                // Unit 0 means pixels, matching the getDimensionPixelSize value above; a size of 0
                // keeps the EditText's own text size.
                this.inputEditText.setTextSize(0, (float)text_size);
            }

            // A length filter is installed only for positive values, and it replaces any filters
            // the EditText already had. For example, maxLength 20 caps input at 20 characters,
            // while 0 leaves input unlimited.
            if (maxLength > 0) {
                if (this.inputEditText != null) {
                    this.inputEditText.setFilters(
                            new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(
                            maxLength))});
                }
            }
            if (this.inputEditText != null) {
                this.inputEditText.setOnTouchListener(new ImagePickerFragment(1, this));
            }
            
            // Recycled after every attribute has been read; reading from attrs after this point is
            // not allowed.
            attrs.recycle();

        }
    }

    public final String getHintInputText() {
        return this.hintInputText;
    }

    public final EditText getInputEditText() {
        return this.inputEditText;
    }

    public final void setEdittextFocused(boolean focused) {

        this.edittextFocused = focused;
    }

    public final void setHintInputText(String hintInputText) {
        Intrinsics.checkNotNullParameter(hintInputText, "<set-?>");
        this.hintInputText = hintInputText;
    }

    public final void setInputEditText(EditText inputEditText) {

        this.inputEditText = inputEditText;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
