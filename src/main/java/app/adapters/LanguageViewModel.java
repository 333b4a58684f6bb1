package app.adapters;

import android.content.Context;

import app.base.BaseViewModel;

import com.brabebex.ai.art.generator.models.adapterModels.LanguageModel;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;

import java.util.List;

import app.reactive.EventRelay;

public final class LanguageViewModel extends BaseViewModel {
    /**
     * mode is 1 for every instance and cannot be reassigned.
     */
    public final int mode = 1;
    public final EventRelay repository = new EventRelay();

    /** The language rows LanguageFragment shows: the repository relay under the name it reads. */
    @SuppressWarnings("unchecked")
    public final EventRelay<List<SelectionItem<LanguageModel>>> languageItems = repository;

    /** Index of the language code in each R.array.languages entry. */
    public final int codeIndex = mode;

    /** The context the language rows are read with (the activity, set by the base fragment). */
    public Context getAppContext() {
        return context;
    }
}
