/*
 * Base for dialog fragments built on view binding: onCreateView inflates the binding through the
 * function given at construction and stores it, then onViewCreated calls the subclass hooks. The
 * dialog it creates gets a show listener that clears its window background, and the shared
 * disposable holder is disposed in onDestroy.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialogFragment extends DialogFragment {
    /**
     * Disposed in onDestroy; under RxJava's rules any disposable added after that is disposed at
     * once instead of kept.
     */
    public final CompositeDisposable lazyInit = new CompositeDisposable();
    /** The same holder, under the name the dialog screens use. */
    public final CompositeDisposable disposables = lazyInit;
    /**
     * Called with a LayoutInflater in onCreateView; its result is cast to ViewBinding, so any
     * other return type throws ClassCastException.
     */
    public final Function1 bindingInflater;
    public ViewBinding binding;

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public final void showDialog(FragmentManager fragmentManager, String tag) {
        // setReorderingAllowed lets the manager optimize this add with other pending operations;
        // commit only schedules it, so the dialog appears once the transaction runs.
        FragmentTransaction supportFragmentTransaction = fragmentManager.beginTransaction();
        supportFragmentTransaction.setReorderingAllowed(true);
        supportFragmentTransaction.add((DialogFragment) this, tag);
        supportFragmentTransaction.commit();
    }

    public BaseBindingDialogFragment(Function1 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own getLayoutInflater is used instead of the inflater argument, and the
        // binding function gets no parent.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(layoutInflater);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!lazyInit.isDisposed()) {
            lazyInit.dispose();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Subclasses can rely on views being set up before listeners are attached, and on both
        // happening before initData runs.
        initViews();
        initListeners();
        initData();
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Type 0 makes DialogShowListener2 clear this dialog's window background when it is shown.
        dialog.setOnShowListener(new DialogShowListener2(this, dialog, 0));
        return dialog;
    }

    /**
     * Before onCreateView stores the binding, this throws an uninitialized-property exception
     * instead of returning null.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
