/*
 * Shows a bottom-sheet dialog with a random four-part promo code, colours its views for dark or
 * light mode, and forwards close and copy clicks to RequestHandler. setupViews builds the code
 * into promoCode. setupListeners colours the views and writes that code into tvPromoCode, so the
 * text shown is whatever promoCode holds when setupListeners runs. setupObservers subscribes both
 * click streams and registers the subscribers in the shared disposables container. onCreateDialog
 * casts the base dialog to BottomSheetDialog and attaches a show listener.
 */
package app.promocode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.artwork.DarkModeColors;
import app.base.BaseDialogFragment;
import app.base.DialogShowListener2;
import app.databinding.PromoCodeDialogBinding;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import k6.m_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PromoCodeDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Stays empty until setupViews replaces it, and each run of setupViews draws a new code.
     */
    public String promoCode = "";

    public PromoCodeDialogFragment() {
        super(PromoCodeDialogArgs.class, ArtworkDialogShowListener.INSTANCE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast fails with ClassCastException if the base class returns any dialog other than a
        // BottomSheetDialog.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogShowListener2(this, dialog, 3));
        return dialog;
    }

    @Override
    public final void setupViews() {
        PromoCodeDialogArgs navArgs = (PromoCodeDialogArgs) getViewModel();

        // Ranges: the first segment is 10000 to 90000, the second 10000 to 39999 and the third
        // 40000 to 90000. The third is always above the second, so the bound nextInt3 - nextInt2 +
        // 1 is always positive. For 20000 and 50000 the bound is 30001, which gives a last segment
        // from 20000 to 50000.
        int nextInt = new Random().nextInt(80001) + 10000;
        int nextInt2 = new Random().nextInt(30000) + 10000;
        int nextInt3 = new Random().nextInt(50001) + 40000;
        // The last segment comes from a generator seeded with the first segment.
        this.promoCode = nextInt + "-" + nextInt2 + "-" + nextInt3 + "-" + (new Random(nextInt).nextInt((nextInt3 - nextInt2) + 1) + nextInt2);
    }

    @Override
    public final void setupObservers() {
        ImageView imageView = ((PromoCodeDialogBinding) getBinding()).ivPromoCodeClose;
        // throttleFirst passes only the first click in each 800 ms window, so rapid taps reach the
        // handler once.
        Observable closeClicks = m_2.r(imageView, "ivPromoCodeClose", imageView).throttleFirst(800L, TimeUnit.MILLISECONDS);
        // Handler code 0 receives close clicks, and code 1 below receives copy clicks.
        RequestHandler requestHandler = new RequestHandler(this, 0);
        go.e_2 consumerObserver = new go.e_2(requestHandler);
        closeClicks.subscribe(consumerObserver);
        // Both subscribers go into the shared CompositeDisposable, so disposing that container
        // ends both click subscriptions.
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerObserver);
        MBFormButtonView mBFormButtonView = ((PromoCodeDialogBinding) getBinding()).btPromoCodeCopy;
        Observable copyClicks = m_2.s(mBFormButtonView, "btPromoCodeCopy", mBFormButtonView).throttleFirst(800L, TimeUnit.MILLISECONDS);
        RequestHandler requestHandler1 = new RequestHandler(this, 1);
        go.e_2 consumerObserver2 = new go.e_2(requestHandler1);
        copyClicks.subscribe(consumerObserver2);
        compositeDisposable.add(consumerObserver2);
    }

    @Override
    public final void setupListeners() {
        Context context = getContext();
        // Without a context the colours are skipped, but the code text below is still set.
        if (context != null) {
            PromoCodeDialogBinding promoCodeDialogBinding = (PromoCodeDialogBinding) getBinding();
            promoCodeDialogBinding.promoCodeRoot.setBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary));
            PromoCodeDialogBinding promoCodeDialogBinding2 = (PromoCodeDialogBinding) getBinding();
            promoCodeDialogBinding2.cvPromoCode.setCardBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_divider, R.color.edittext_bg));
            PromoCodeDialogBinding promoCodeDialogBinding3 = (PromoCodeDialogBinding) getBinding();
            promoCodeDialogBinding3.tvPromoCodeTitle.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
            PromoCodeDialogBinding promoCodeDialogBinding4 = (PromoCodeDialogBinding) getBinding();
            // Unlike the colour calls, the button background is chosen without a context.
            promoCodeDialogBinding4.btPromoCodeCopy.setBackgroundButton(DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button));
            PromoCodeDialogBinding promoCodeDialogBinding5 = (PromoCodeDialogBinding) getBinding();
            promoCodeDialogBinding5.btPromoCodeCopy.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary));
        }

        ((PromoCodeDialogBinding) getBinding()).tvPromoCode.setText(this.promoCode);
    }
}
