/*
 * Turns click events from a form button into view-model emissions. accept casts each event to Unit
 * and hands it to handle. handle then picks the target stream using the kind fixed in the
 * constructor.
 */
package app.ui2;

import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

import kotlin.Unit;
import app.rx.action.MainViewModel;
import reactive.ValueConsumer;

public final class FormButtonClickListener implements ValueConsumer {
    public final int Datafield_AutoBackedUp;
    public final MBFormButtonView button;
    public final MainViewModel viewModel;

    public FormButtonClickListener(MBFormButtonView button, MainViewModel viewModel, int kind) {
        this.Datafield_AutoBackedUp = kind;
        this.button = button;
        this.viewModel = viewModel;
    }

    public final void handle(Unit click) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 (the button) emits on subsItems and any other kind (the disabled overlay) on onStarted.
        switch (this.Datafield_AutoBackedUp) {
            case 0:
                // No emission happens while the button's progress flag is set, so taps during that
                // time are dropped.
                if (!this.button.progress) {
                    this.viewModel.subsItems.emit(unit);
                }
                return;
            default:
                // The same progress check guards the other stream.
                if (!this.button.progress) {
                    this.viewModel.onStarted.emit(unit);
                }
                return;
        }
    }

    @Override
    public final void accept(Object event) {
        switch (this.Datafield_AutoBackedUp) {
            case 0:
                // Both kinds take the same route; the branching that matters happens inside
                // handle, and a non-Unit event fails the cast.
                handle((Unit) event);
                return;
            default:
                handle((Unit) event);
                return;
        }
    }

}
