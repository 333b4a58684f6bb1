/*
 * Watches key events on a view and, when the key code is Enter, emits Unit.INSTANCE through the
 * presenter's purchaseResult relay. The key action is not checked, so a down event and an up event
 * for Enter each emit once. It returns false every time, so the event is never reported as
 * consumed.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;

import app.rx.action.OnboardingViewModel;

import kotlin.Unit;

/**
 * Sends Unit.INSTANCE to presenter.purchaseResult whenever an Enter key event arrives.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    public final OnboardingViewModel presenter;

    public EnterKeyListener(OnboardingViewModel onboardingViewModel) {
        this.presenter = onboardingViewModel;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int ignored = MBFormInputView.DEFAULT_FLAGS;
        // 66 = KeyEvent.KEYCODE_ENTER
        if (event.getKeyCode() == 66) {
            this.presenter.purchaseResult.f(Unit.INSTANCE);
        }
        return false;
    }
}
