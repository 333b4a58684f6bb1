/*
 * Runs once a dialog is shown and styles its window according to the type fixed at construction.
 * Type 0 clears the background for BaseBindingDialogFragment, and type 2 styles nothing and only
 * logs a screen view to Firebase Analytics. Every other type colours the window background and
 * then, except type 3, calls the fragment's setupWindow and sets fullscreen and system-bar flags.
 * Each of these bottom-sheet branches ends by expanding the sheet and locking it open.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.EventScreen;
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment;

import compat.WindowAttributesCompat;
import app.ui.credit.CreditDialogFragment;
import subscription.PremiumFeaturesDialog;
import app.premium.ProFragment;
import app.promocode.PromoCodeDialogFragment;
import app.pro.ProPurchaseDialog;
import renraria.RenraRiaDialogFragment;
import app.ui3.CreatingBottomSheetFragment;
import app.artwork.DarkModeColors;

/**
 * Applies window styling when a dialog is shown. The type picks the branch and the cast applied to
 * the fragment, so the fragment must match the type or onShow throws ClassCastException. Types 1
 * and 3 to 7, and the default, also cast the dialog to com.google.android.material.bottomsheet.BottomSheetDialog.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    /**
     * Its getDialog is read at show time rather than the dialog field, so the styled window
     * belongs to whatever dialog the fragment holds then.
     */
    public final Fragment owner;
    /**
     * Used for its context and, in bottom-sheet branches, for its behavior and cancelable flag; in
     * type 2 only its class name is read.
     */
    public final Dialog dialog;
    public final int type;

    public DialogShowListener2(Fragment fragment, Dialog dialog, int type) {
        this.type = type;
        this.owner = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int type = this.type;
        Dialog dialog = this.dialog;
        Fragment fragment = this.owner;
        // Each branch returns at its end, so exactly one branch runs per show.
        switch (type) {
            case 0:
                // BaseBindingDialogFragment.onCreateDialog builds this listener with type 0 and
                // its own dialog.
                Dialog dialog2 = ((BaseBindingDialogFragment) fragment).getDialog();
                if (dialog2 != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        Context context = dialog.getContext();
                        // A transparent background replaces the default dialog window backdrop,
                        // leaving only what the content view draws.
                        int transparent = context.getColor(android.R.color.transparent);
                        window.setBackgroundDrawable(new ColorDrawable(transparent));
                    }
                }

                return;
            case 1:
                // Both casts run before any null check, so a wrong owner or a dialog that is not a
                // BottomSheetDialog fails here with nothing styled yet.
                CreatingBottomSheetFragment creatingFragment = (CreatingBottomSheetFragment) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;

                Dialog dialog3 = creatingFragment.getDialog();
                // If the fragment has no dialog, or the dialog has no window, the background step
                // is skipped without error; the same guard wraps every window step below.
                if (dialog3 != null) {
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        Context context3 = bottomSheetDialog.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        // The colour DarkModeColors.resolveDarkColor picks from
                        // R.color.dark_primary and R.color.primary becomes the window background
                        // behind the sheet.
                        int darkThemePrimary3 = DarkModeColors.resolveDarkColor(context3, R.color.dark_primary, R.color.primary);

                        window3.setBackgroundDrawable(new ColorDrawable(darkThemePrimary3));
                    }
                }


                // setupWindow runs after the background and before the flags; the dialog and
                // window are fetched again afterwards, so a null at that point only skips the
                // flags.
                creatingFragment.setupWindow();
                Dialog dialog4 = creatingFragment.getDialog();
                if (dialog4 != null) {
                    Window window4 = dialog4.getWindow();
                    if (window4 != null) {
                        // 1024 is FLAG_FULLSCREEN, Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        window4.addFlags(1024);
                        // On API 28 and above the attributes are read, changed by
                        // WindowAttributesCompat.applyApi28 and written back with setAttributes,
                        // which is what makes the window apply them.
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attributes = window4.getAttributes();
                            WindowAttributesCompat.applyApi28(attributes);
                            window4.setAttributes(attributes);
                        }
                        window4.addFlags(Integer.MIN_VALUE);
                    }
                }


                // State 3 is BottomSheetBehavior.STATE_EXPANDED; with dragging and cancelling off,
                // neither swipes, back presses nor outside touches close the sheet, so dismissal
                // has to come from code.
                bottomSheetDialog.getBehavior().setState(3);
                bottomSheetDialog.getBehavior().setDraggable(false);
                bottomSheetDialog.setCancelable(false);
                return;
            case 2:
                // No window styling here: the owner is a SettingsFragment, the dialog may be any
                // Dialog subclass, and the only effect is a screen_view analytics event.
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                EventScreen eventScreen = EventScreen.Redeem;

                Context analyticsContext = settingsFragment.getContext();
                // screen_class records the shown dialog's simple class name, and screen_name the
                // value of EventScreen.Redeem.
                String simpleName = dialog.getClass().getSimpleName();
                Intrinsics.checkNotNullParameter(eventScreen, "type");
                // getContext is null once the fragment is detached; the event is then silently
                // dropped.
                FirebaseAnalytics firebaseAnalytics = analyticsContext != null ? FirebaseAnalytics.getInstance(analyticsContext) : null;
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", eventScreen.getValue());
                bundle.putString("screen_class", simpleName);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a(bundle, "screen_view");
                }
                return;
            case 3:
                // Unlike the other bottom-sheet branches, this one never calls setupWindow or adds
                // the fullscreen flags: it sets a background and locks the sheet open.
                PromoCodeDialogFragment promoFragment = (PromoCodeDialogFragment) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;

                Dialog dialog5 = promoFragment.getDialog();
                if (dialog5 != null) {
                    Window window5 = dialog5.getWindow();
                    if (window5 != null) {
                        Context context2 = bottomSheetDialog2.getContext();
                        // R.color.cropDialogBG is read directly with getColor, with no choice
                        // between dark and light resources.
                        int cropDialogColor2 = context2.getColor(R.color.cropDialogBG);
                        Drawable colorDrawable = new ColorDrawable(cropDialogColor2);
                        window5.setBackgroundDrawable(colorDrawable);

                    }
                }

                // Locked expanded and non-cancelable, the same as every other bottom-sheet branch.
                bottomSheetDialog2.getBehavior().setState(3);
                bottomSheetDialog2.getBehavior().setDraggable(false);
                bottomSheetDialog2.setCancelable(false);
                return;
            case 4:
                // Combines the type 3 background colour with the setupWindow and fullscreen
                // sequence of type 1.
                CreditDialogFragment creditFragment = (CreditDialogFragment) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog3 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;

                Dialog dialog6 = creditFragment.getDialog();
                if (dialog6 != null) {
                    Window window6 = dialog6.getWindow();
                    if (window6 != null) {
                        Context context6 = bottomSheetDialog3.getContext();
                        int cropDialogColor6 = context6.getColor(R.color.cropDialogBG);
                        Drawable colorDrawable2 = new ColorDrawable(cropDialogColor6);
                        window6.setBackgroundDrawable(colorDrawable2);

                    }
                }


                creditFragment.setupWindow();
                Dialog dialog7 = creditFragment.getDialog();
                if (dialog7 != null) {
                    Window window7 = dialog7.getWindow();
                    if (window7 != null) {
                        window7.addFlags(1024);
                        // Below API 28 only the two flags are added, and the attribute change is
                        // skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attributes3 = window7.getAttributes();
                            WindowAttributesCompat.applyApi28(attributes3);
                            window7.setAttributes(attributes3);
                        }
                        window7.addFlags(Integer.MIN_VALUE);
                    }
                }


                bottomSheetDialog3.getBehavior().setState(3);
                bottomSheetDialog3.getBehavior().setDraggable(false);
                bottomSheetDialog3.setCancelable(false);
                return;
            case 5:
                // Same steps as type 1: resolved primary background, setupWindow, fullscreen
                // flags, then the locked expanded sheet.
                ProPurchaseDialog purchaseDialog = (ProPurchaseDialog) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog4 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;

                Dialog dialog8 = purchaseDialog.getDialog();
                if (dialog8 != null) {
                    Window window8 = dialog8.getWindow();
                    if (window8 != null) {
                        Context context8 = bottomSheetDialog4.getContext();
                        Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                        int darkThemePrimary2 = DarkModeColors.resolveDarkColor(context8, R.color.dark_primary, R.color.primary);

                        window8.setBackgroundDrawable(new ColorDrawable(darkThemePrimary2));
                    }
                }


                // Types 1, 5, 6, 7 and the default repeat this exact sequence, so a change to one
                // has to be copied to the others to keep the sheets consistent.
                purchaseDialog.setupWindow();

                Dialog dialog9 = purchaseDialog.getDialog();
                if (dialog9 != null) {
                    Window window9 = dialog9.getWindow();
                    if (window9 != null) {
                        window9.addFlags(1024);
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attributes4 = window9.getAttributes();
                            WindowAttributesCompat.applyApi28(attributes4);
                            window9.setAttributes(attributes4);
                        }
                        window9.addFlags(Integer.MIN_VALUE);
                    }
                }


                bottomSheetDialog4.getBehavior().setState(3);
                bottomSheetDialog4.getBehavior().setDraggable(false);
                bottomSheetDialog4.setCancelable(false);
                return;
            case 6:
                // PremiumFeaturesDialog follows the type 5 path unchanged.
                PremiumFeaturesDialog premiumDialog = (PremiumFeaturesDialog) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog5 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;


                Dialog dialog10 = premiumDialog.getDialog();
                if (dialog10 != null) {
                    Window window10 = dialog10.getWindow();
                    if (window10 != null) {
                        Context context10 = bottomSheetDialog5.getContext();
                        Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
                        int darkThemePrimary = DarkModeColors.resolveDarkColor(context10, R.color.dark_primary, R.color.primary);

                        window10.setBackgroundDrawable(new ColorDrawable(darkThemePrimary));
                    }
                }


                premiumDialog.setupWindow();
                Dialog dialog11 = premiumDialog.getDialog();
                if (dialog11 != null) {
                    Window window11 = dialog11.getWindow();
                    if (window11 != null) {
                        // Fullscreen is added before the API 28 attribute change and the
                        // system-bar flag after it, in the same order as the other branches.
                        window11.addFlags(1024);
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attributes5 = window11.getAttributes();
                            WindowAttributesCompat.applyApi28(attributes5);
                            window11.setAttributes(attributes5);
                        }
                        window11.addFlags(Integer.MIN_VALUE);
                    }
                }


                bottomSheetDialog5.getBehavior().setState(3);
                bottomSheetDialog5.getBehavior().setDraggable(false);
                bottomSheetDialog5.setCancelable(false);
                return;
            case 7:
                // ProFragment follows the type 5 path; it must host a BottomSheetDialog or the
                // second cast throws.
                ProFragment proFragment = (ProFragment) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog6 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;


                Dialog dialog12 = proFragment.getDialog();
                if (dialog12 != null) {
                    Window window12 = dialog12.getWindow();
                    if (window12 != null) {
                        Context context12 = bottomSheetDialog6.getContext();
                        Intrinsics.checkNotNullExpressionValue(context12, "getContext(...)");
                        int darkThemePrimary3 = DarkModeColors.resolveDarkColor(context12, R.color.dark_primary, R.color.primary);

                        window12.setBackgroundDrawable(new ColorDrawable(darkThemePrimary3));
                    }
                }


                proFragment.setupWindow();
                Dialog dialog13 = proFragment.getDialog();
                if (dialog13 != null) {
                    Window window13 = dialog13.getWindow();
                    if (window13 != null) {
                        window13.addFlags(1024);
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attributes6 = window13.getAttributes();
                            WindowAttributesCompat.applyApi28(attributes6);
                            window13.setAttributes(attributes6);
                        }
                        window13.addFlags(Integer.MIN_VALUE);
                    }
                }


                bottomSheetDialog6.getBehavior().setState(3);
                bottomSheetDialog6.getBehavior().setDraggable(false);
                bottomSheetDialog6.setCancelable(false);
                return;
            default:
                // Every type outside 0 to 7 lands here and treats the owner as
                // RenraRiaDialogFragment, so an unexpected type fails on this cast for any other
                // fragment.
                RenraRiaDialogFragment spliceFragment = (RenraRiaDialogFragment) fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog7 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;


                Dialog dialog14 = spliceFragment.getDialog();
                if (dialog14 != null) {
                    Window window14 = dialog14.getWindow();
                    if (window14 != null) {
                        Context context14 = bottomSheetDialog7.getContext();
                        Intrinsics.checkNotNullExpressionValue(context14, "getContext(...)");
                        int darkThemePrimary4 = DarkModeColors.resolveDarkColor(context14, R.color.dark_primary, R.color.primary);

                        window14.setBackgroundDrawable(new ColorDrawable(darkThemePrimary4));
                    }
                }


                // setupWindow is called even if the background step was skipped for a missing
                // dialog or window.
                spliceFragment.setupWindow();
                Dialog dialog15 = spliceFragment.getDialog();
                if (dialog15 != null) {
                    Window window15 = dialog15.getWindow();
                    if (window15 != null) {
                        window15.addFlags(1024);
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attributes7 = window15.getAttributes();
                            WindowAttributesCompat.applyApi28(attributes7);
                            window15.setAttributes(attributes7);
                        }
                        window15.addFlags(Integer.MIN_VALUE);
                    }
                }


                // Ends like every bottom-sheet branch: expanded, not draggable, not cancelable.
                bottomSheetDialog7.getBehavior().setState(3);
                bottomSheetDialog7.getBehavior().setDraggable(false);
                bottomSheetDialog7.setCancelable(false);
                return;
        }
    }
}
