package app.changeimage;

import app.rx.action.MainViewModel;

import app.base.BaseViewModel;

public final class ChangeSelectionViewModel extends BaseViewModel {
    public final MainViewModel changeSelection = new MainViewModel("changeSelection");
    /** The screen state: the Change button and the screen events. */
    public final ChangeImageState state = new ChangeImageState(changeSelection);
    /**
     * The view model starts with loading stopped and the action active.
     */
    public ChangeSelectionViewModel() {
        changeSelection.stopLoading();
        changeSelection.setActive(true);
    }
}
