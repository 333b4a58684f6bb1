/*
 * Wraps a DialogHolder so ViewClickHandler can pass it to DialogActionHandler.
 */
package app.base;

import dialogs.DialogHolder;

public final class CropContext {
    public final DialogHolder holder;

    public CropContext(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }
}
