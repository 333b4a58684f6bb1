/*
 * Routes a dialog button click to ConsentDialogs. Id 0 goes to the accept handler, and any other
 * id goes to the decline handler, each receiving the stored listener, the dialog and the which
 * value.
 */
package consent;

import android.content.DialogInterface;

public final class ConsentDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog button this listener handles
    public final int id;

    public final ConsentListener listener;

    public ConsentDialogClickListener(ConsentListener listener, int id) {
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any id other than 0 is treated as decline, including unexpected values.
        switch (this.id) {
            case 0:
                ConsentDialogs.onAcceptClick(this.listener, dialog, which);
                return;
            default:
                ConsentDialogs.onDeclineClick(this.listener, dialog, which);
                return;
        }
    }
}
