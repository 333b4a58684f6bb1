/*
 * Base class for sheet dialog fragments that pair a view model of type VM with a view binding of
 * type B. onCreate gets the view model from a fragment-scoped ViewModelProvider and gives it the
 * activity. setupDialog then builds the binding, creates the loading dialog wrapper, and
 * subscribes to the view model's loading, errors and navigation streams through
 * FragmentMessageConsumer kinds 0, 1 and 2. Only after that does it call the subclass hooks. The
 * shown flag, set by the loading dialog's show listener, controls whether showIfNotShown and
 * dismissDialog act, and onDestroy disposes the subscriptions.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import dialogs.LoadingDialogWrapper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import handlers.CancelListener;
import kotlin.jvm.functions.Function1;
import observers.ConsumerObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import sheets.SheetDialogFragment;

public abstract class BaseDialogFragment<VM extends BaseViewModel, B extends ViewBinding> extends SheetDialogFragment {
    /**
     * Set only in setupDialog; reading it through getBinding before then throws.
     */
    public B binding;
    /**
     * Null when the fragment had no context during setupDialog, so every use of it checks for null
     * first.
     */
    public LoadingDialogWrapper dialogHolder;
    /**
     * Takes the fragment's LayoutInflater and returns the B binding; it is called once per
     * setupDialog.
     */
    public final Function1 bindingFactory;
    /**
     * Holds the three stream subscriptions made in setupDialog; onDestroy disposes them.
     */
    public final CompositeDisposable disposables;
    /**
     * Becomes true when the loading dialog first appears; after that showIfNotShown returns early
     * and dismissDialog is allowed to act.
     */
    public boolean shown;
    public final Class viewModelClass;
    public VM viewModel;

    public BaseDialogFragment(Class viewModelClass, Function1 bindingFactory) {
        this.viewModelClass = viewModelClass;
        this.bindingFactory = bindingFactory;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so a fragment recreated with the same store
        // gets the same instance back. The cast to VM is unchecked.
        this.viewModel = (VM) new ViewModelProvider(this).get(this.viewModelClass);
        BaseViewModel viewModel = getViewModel();
        FragmentActivity activity = getActivity();
        viewModel.context = activity == null ? null : activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens only once. The view model's disposables go with the fragment's unless the
        // activity is changing configurations, and are skipped if the fragment's were already disposed.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
            BaseViewModel viewModel = getViewModel();
            FragmentActivity activity = getActivity();
            boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
            // While the activity is changing configurations, the view model outlives this
            // fragment, so its subscriptions are kept for the recreated fragment.
            if (!changingConfigurations && !viewModel.disposables.isDisposed()) {
                viewModel.disposables.dispose();
            }
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // The binding must be stored before getBinding on the next steps, or that call throws.
        B viewBinding = (B) this.bindingFactory.invoke(inflater);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        dialog.setContentView(getBinding().getRoot());
        Context context = getContext();
        this.dialogHolder = context != null ? new LoadingDialogWrapper(context) : null;
        LoadingDialogWrapper loadingDialogWrapper = this.dialogHolder;
        if (loadingDialogWrapper != null) {
            Dialog appDialog = loadingDialogWrapper.dialog;
            if (appDialog != null) {
                // Listener kind 1 sets shown to true once the loading dialog is displayed.
                appDialog.setOnShowListener(new DialogShowListener(1, this));
            }
        }
        LoadingDialogWrapper loadingDialogWrapper2 = this.dialogHolder;
        if (loadingDialogWrapper2 != null) {
            Dialog appDialog2 = loadingDialogWrapper2.dialog;
            if (appDialog2 != null) {
                appDialog2.setOnCancelListener(new CancelListener(this, 2));
            }
        }
        BaseViewModel viewModel = getViewModel();
        // Kind 0 treats a Boolean as show or hide for the loading dialog and a String as a
        // message.
        FragmentMessageConsumer fragmentMessageConsumer = new FragmentMessageConsumer(this, 0);
        Observable observable = viewModel.loading;
        ConsumerObserver consumerObserver = new ConsumerObserver(fragmentMessageConsumer);
        // Neither loading nor errors uses observeOn, so their consumers run on whichever thread
        // emits.
        observable.subscribe(consumerObserver);
        CompositeDisposable compositeDisposables = this.disposables;
        Intrinsics.checkNotNullParameter(compositeDisposables, "by");
        compositeDisposables.add(consumerObserver);
        BaseViewModel viewModel2 = getViewModel();
        FragmentMessageConsumer fragmentMessageConsumer2 = new FragmentMessageConsumer(this, 1);
        Observable observable2 = viewModel2.errors;
        ConsumerObserver consumerObserver2 = new ConsumerObserver(fragmentMessageConsumer2);
        observable2.subscribe(consumerObserver2);
        compositeDisposables.add(consumerObserver2);
        BaseViewModel viewModel3 = getViewModel();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Navigation alerts are built from a Context, so they are delivered on the main thread.
        Observable alertObservable = viewModel3.navigation.observeOn(scheduler);
        FragmentMessageConsumer fragmentMessageConsumer3 = new FragmentMessageConsumer(this, 2);
        ConsumerObserver consumerObserver3 = new ConsumerObserver(fragmentMessageConsumer3);
        alertObservable.subscribe(consumerObserver3);
        compositeDisposables.add(consumerObserver3);
        // The hooks run last, so subclasses can rely on the binding, the view model and the
        // subscriptions already being in place.
        setupViews();
        setupListeners();
        setupObservers();
    }

    public final B getBinding() {
        B viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // throw null is never reached; the helper throws first, and the statement only satisfies
        // the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final VM getViewModel() {
        VM baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
        throw null;
    }

    /**
     * Does nothing until the loading dialog has been shown at least once, or when there is no
     * wrapper.
     */
    public final void dismissDialog() {
        LoadingDialogWrapper loadingDialogWrapper;
        if (this.shown && (loadingDialogWrapper = this.dialogHolder) != null) {
            loadingDialogWrapper.dismiss();
        }
    }

    /**
     * Every step checks the dialog and its window for null, so calling this before the dialog
     * exists changes nothing.
     */
    public final void setupWindow() {
        View decorView;
        Window window;
        Window window2;
        Window window3;
        Dialog dialog = this.getDialog();
        // FLAG_LAYOUT_NO_LIMITS
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setFlags(512, 512);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null && (window2 = dialog2.getWindow()) != null) {
            // -1 is MATCH_PARENT, so the window fills both width and height.
            window2.setLayout(-1, -1);
        }
        Dialog dialog3 = this.getDialog();
        // hide the navigation bar and go fullscreen
        if (dialog3 != null && (window3 = dialog3.getWindow()) != null && (decorView = window3.getDecorView()) != null) {
            decorView.setSystemUiVisibility(6);
        }
    }

    /**
     * Adds the fragment by tag with no container view. commit is asynchronous, so the fragment is
     * not attached when this returns.
     */
    public final void showFragment(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.add(this, tag);
        transaction.commit();
    }

    /**
     * Example: with shown false and a wrapper present, the dialog is shown; its show listener then
     * sets shown, so later calls return at once.
     */
    public final void showIfNotShown() {
        LoadingDialogWrapper loadingDialogWrapper;
        if (this.shown || (loadingDialogWrapper = this.dialogHolder) == null) {
            return;
        }
        loadingDialogWrapper.dialog.show();
    }

    /**
     * setupViews, setupListeners and setupObservers are called in that order at the end of
     * setupDialog.
     */
    public abstract void setupViews();

    public abstract void setupObservers();

    public abstract void setupListeners();
}
