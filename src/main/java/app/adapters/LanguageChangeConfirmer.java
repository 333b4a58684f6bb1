/*
 * Turns a language row click into a confirmation step: accept builds a yes/no CONFIRM alert with
 * the language-change message and passes it to the fragment's view model. The real dispatch is
 * deferred until the user chooses yes.
 */
package app.adapters;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.common.AlertModel;
import com.brabebex.ai.art.generator.utils.enums.AlertType;
import com.brabebex.ai.art.generator.views.fragment.settings.language.LanguageFragment;

import functions.Consumer;

import app.base.ItemClick;

import app.ui2.DispatchLambda;

import kotlin.Unit;

public final class LanguageChangeConfirmer implements Consumer {
    public final LanguageFragment fragment;

    public LanguageChangeConfirmer(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // The payload must be an ItemClick; the yes callback captures it, so the same click is
        // used when the alert is confirmed.
        ItemClick itemClick = (ItemClick) obj;
        LanguageFragment languageFragment = this.fragment;
        LanguageViewModel viewModel = languageFragment.getViewModel();
        String v = languageFragment.getString(R.string.change_language_alert);

        String yesText = languageFragment.getString(R.string.yes);
        String noText = languageFragment.getString(R.string.no);

        // The first argument is null, and the no callback only returns Unit, so declining runs no
        // further code.
        viewModel.navigation.f(new AlertModel(
                null,
                v,
                yesText,
                noText,
                () -> { new DispatchLambda(itemClick, 2, languageFragment).invoke(); return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                AlertType.CONFIRM
        ));
    }
}
