package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.s_2;

/**
 * Dialog fragment whose content view comes from bindingInflater. Subclasses supply initViews,
 * initListeners and initData.
 */
public abstract class BaseBindingDialogFragment extends DialogFragment {
    public final bo.a_2 lazyInit = new bo.a_2();
    public final ep.b_2 bindingInflater;
    public h5.a_2 binding;

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public final void showDialog(FragmentManager fragmentManager, String tag) {
        BackStackRecord supportFragmentTransaction = new BackStackRecord(fragmentManager);
        supportFragmentTransaction.p = true;
        // Added with container id 0 under the given tag, so it can later be found by that tag.
        supportFragmentTransaction.doAddOp(0, (DialogFragment) this, tag, 1);
        supportFragmentTransaction.d(true);
    }

    public BaseBindingDialogFragment(ep.b_2 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        s_2.B(inflater, "inflater");
        // The inflater argument is only checked. The binding is inflated from r() instead.
        LayoutInflater layoutInflater = this.r();
        s_2.A(layoutInflater, "getLayoutInflater(...)");
        h5.a_2 viewBinding = (h5.a_2) this.bindingInflater.invoke(layoutInflater);
        s_2.B(viewBinding, "<set-?>");
        this.binding = viewBinding;
        return this.getBinding().b();
    }

    @Override
    public void J() {
        super.J();
        if (!lazyInit.b) {
            lazyInit.f();
        }
    }

    @Override
    public final void S(View view) {
        s_2.B(view, "view");
        // Views first, then listeners, then data, so initData runs with both already in place.
        initViews();
        initListeners();
        initData();
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Type 0 makes the window background transparent each time the dialog shows.
        dialog.setOnShowListener(new DialogShowListener2(this, dialog, 0));
        return dialog;
    }

    /**
     * Ends in an exception rather than returning null if called before onCreateView has set the
     * binding.
     */
    public final h5.a_2 getBinding() {
        h5.a_2 viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        s_2.Q0("binding");
        throw null;
    }
}
