package app.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import bo.a_2;

import qo.d_2;

/**
 * Base for screen view models; each instance gets its own disposables holder and its own d_2
 * fields.
 */
public abstract class BaseViewModel extends ViewModel {

    public Context context;
    public final a_2 disposables = new a_2();
    public final d_2 loading = new d_2();
    public final d_2 errors = new d_2();
    public final d_2 successes = new d_2();
    public final d_2 navigation;

    public BaseViewModel() {
        new d_2();
        navigation = new d_2();
    }

}
