/*
 * A view model that adds nothing to BaseViewModel's disposables and event relays.
 */
package app.tutorial4;

import app.base.BaseViewModel;

public final class SubscriptionViewModel extends BaseViewModel {


    public SubscriptionViewModel() {
    }

}
