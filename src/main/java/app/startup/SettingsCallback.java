/*
 * No-argument callback that passes one SettingsForRC to the SettingsManager in one of three ways
 * picked by mode: mode 0 calls handleSettings, mode 1 emits the new app URL on pendingError, and
 * any other mode calls applySettings.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.common.SettingsForRC;

import app.reactive.EventRelay;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SettingsCallback implements Function0 {
    public final int mode;
    public final SettingsManager viewModel;
    public final SettingsForRC settings;

    public SettingsCallback(SettingsManager settingsManager, SettingsForRC settingsForRC, int i) {
        this.mode = i;
        this.viewModel = settingsManager;
        this.settings = settingsForRC;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SettingsForRC settingsForRC = this.settings;
        SettingsManager settingsManager = this.viewModel;
        switch (mode) {
            case 0:
                settingsManager.handleSettings(settingsForRC);
                return unit;
            case 1:
                EventRelay eventRelay = settingsManager.pendingError;
                String newAppUrl = settingsForRC.getNewAppUrl();
                // A null URL throws a NullPointerException here instead of emitting, so mode 1
                // needs settings that carry newAppUrl.
                Intrinsics.checkNotNull(newAppUrl);
                eventRelay.emit(newAppUrl);
                return unit;
            default:
                settingsManager.applySettings(settingsForRC);
                return unit;
        }
    }
}
