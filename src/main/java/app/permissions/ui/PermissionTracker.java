/*
 * A view model holding a "permission" MainViewModel, on which the constructor calls stopLoading
 * and then marks it active.
 */
package app.permissions.ui;

import app.base.BaseViewModel;

import app.rx.action.MainViewModel;

public final class PermissionTracker extends BaseViewModel {
    public final MainViewModel permissionLog = new MainViewModel("permission");

    public PermissionTracker() {
        this.permissionLog.stopLoading();
        this.permissionLog.setActive(true);
    }
}
