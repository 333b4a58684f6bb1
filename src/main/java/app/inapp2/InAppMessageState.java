/*
 * Holds mutable in-app message display state: a paused flag, the current prompt object, the id of
 * the message showing and a last-dismissed time. Each value is read and written through plain
 * getters and setters with no checks or synchronization. paused starts false, and the other three
 * start null.
 */
package app.inapp2;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

public final class InAppMessageState {
    private boolean paused;
    private d_2 currentPrompt;
    private String inAppMessageIdShowing;
    private Long lastTimeInAppDismissed;

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final d_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final void setCurrentPrompt(d_2 iAmpPrompt) {
        this.currentPrompt = iAmpPrompt;
    }

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }
}
