package app.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.reactive.EventRelay;

import com.brabebex.ai.art.generator.models.common.AlertModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base for screen view models; each instance gets its own disposables holder and its own event
 * streams.
 */
public class BaseViewModel extends ViewModel {

    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final EventRelay<Boolean> loading = new EventRelay<>();
    public final EventRelay<String> errors = new EventRelay<>();
    public final EventRelay<String> successes = new EventRelay<>();
    public final EventRelay<Object> navigation;

    public BaseViewModel() {
        new EventRelay<>();
        navigation = new EventRelay<>();
    }

    /** Asks the screen to show the alert. */
    public void alerts(AlertModel model) {
        navigation.onNext(model);
    }

}
