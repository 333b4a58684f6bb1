package app.base;

import holders.DialogHolder;

/**
 * Carries the DialogHolder to DialogActionHandler once a crop task is launched.
 */
public final class CropContext {
    public final DialogHolder holder;

    public CropContext(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }
}
