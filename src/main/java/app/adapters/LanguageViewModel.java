package app.adapters;

import app.base.BaseViewModel;

import app.reactive.EventRelay;

public final class LanguageViewModel extends BaseViewModel {
    /**
     * mode is 1 for every instance and cannot be reassigned.
     */
    public final int mode = 1;
    public final EventRelay repository = new EventRelay();
}
