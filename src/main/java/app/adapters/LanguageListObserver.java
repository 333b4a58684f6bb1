/*
 * Serves two fragment observers, chosen by mode: mode 0 feeds each emitted language list into the
 * fragment's adapter, and any other mode exits the app when it receives a Unit value.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.views.fragment.settings.language.LanguageFragment;

import functions.Consumer;

import java.util.List;

import app.base.BaseListAdapter;

import kotlin.Unit;

public final class LanguageListObserver implements Consumer {
    public final int mode;
    public final LanguageFragment fragment;

    public LanguageListObserver(LanguageFragment languageFragment, int i) {
        this.mode = i;
        this.fragment = languageFragment;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        LanguageFragment languageFragment = this.fragment;
        // Mode 0 receives the language list; any other mode receives a click event.
        switch (i) {
            case 0:
                List list = (List) obj;
                BaseListAdapter baseListAdapter = languageFragment.getAdapter();
                // If the fragment has no adapter yet, the list is dropped rather than queued; a
                // null list fails checkNotNull.
                if (baseListAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    baseListAdapter.submitList(list);
                    return;
                }
                return;
            default:
                // The payload is cast to Unit, so any other type throws ClassCastException; the
                // value itself is only checked for null.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                languageFragment.exitApp();
                return;
        }
    }
}
