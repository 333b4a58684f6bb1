/*
 * Holds the screen's artwork list, a BehaviorSubject that hands lists to the fragment and replays
 * the latest one to new subscribers, and a lazy handle on the artwork service.
 */
package app.callerix;

import com.google.android.gms.internal.play_billing.s_2;

import app.base.BaseViewModel;

import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;

import so.l_2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public final class CalleRixViewModel extends BaseViewModel {
    public List items;
    public final BehaviorSubject events = BehaviorSubject.create();
    public final l_2 lazyService = s_2.s0(new CreateServiceProvider(16));

    public CalleRixViewModel() {
        this.items = new ArrayList();
    }
}
