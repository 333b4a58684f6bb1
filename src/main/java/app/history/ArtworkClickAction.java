package app.history;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui2.DialogActionHandler;

/**
 * The two consumers of the local history query that HistoryCallback starts. Kind 0 takes the
 * History rows and hands them to the handler (DialogActionHandler 5), which turns them into
 * artworks and publishes the list. Kind 1 takes the query's error: the artworks held so far are
 * published and the next page may be requested.
 */
public final class ArtworkClickAction implements Consumer<Object> {
    public final int kind;
    public final DialogActionHandler handler;

    public ArtworkClickAction(int kind, DialogActionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 0) {
            handler.invoke(value);
            return;
        }
        if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        }
        MyArtworksViewModel viewModel = (MyArtworksViewModel) handler.target;
        viewModel.pageState.emit(viewModel.items);
        viewModel.requested = false;
    }
}
