package app.ui.list;

import android.view.View;

import app.base.BaseListAdapter;
import app.base.ItemClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a list row: the row's model and position go to the adapter's tracker as an ItemClick,
 * where the screen picks them up (and a selectable list selects the row); a tutorial category row
 * reports its model itself, which is what the category screen reads. kind tells the row layouts
 * apart: 0 tutorial category, 1 video prompt idea, 4 language, 5 credit pack, 7 and 8 subscription
 * plans.
 */
public final class ArtworkDialogShowListener implements Function1<View, Unit> {
    public final Object model;
    public final BaseListAdapter adapter;
    public final ItemViewHolder holder;
    public final int position;
    public final int kind;

    public ArtworkDialogShowListener(Object model, BaseListAdapter adapter, ItemViewHolder holder, int position, int kind) {
        this.model = model;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        adapter.tracker.emit(kind == 0 ? model : new ItemClick(view, model, position));
        return Unit.INSTANCE;
    }
}
