package artwork.detail;

import app.artwork.ErrorDetails;
import app.callback.ErrorObserver;

/**
 * The answer to deleting an artwork on the server: kind 0 for the current history
 * (user/artwork/delete), kind 1 for the old one (app/history/delete). Both report on the view
 * model's saveResult, the relay the detail screens hand to their "deleted" action: true once the
 * server has answered, false (after the error message) when the request failed.
 */
public final class Request implements ErrorObserver {

    public final ArtworkDetailViewModel viewModel;
    public final int kind;

    public Request(ArtworkDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void deliverValue(Object response) {
        viewModel.getSaveResult().post(Boolean.TRUE);
    }

    @Override
    public final void deliverError(ErrorDetails error) {
        String message = error != null ? error.message : null;
        viewModel.errors.post(message != null ? message : "Technical Error");
        viewModel.getSaveResult().post(Boolean.FALSE);
    }
}
