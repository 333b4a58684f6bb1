/*
 * Empty subclass of BaseViewModel with only a no-argument constructor.
 */
package app.tutorial5;

import app.base.BaseViewModel;

public final class TutorialFragment extends BaseViewModel {

    public TutorialFragment() {
    }

}
