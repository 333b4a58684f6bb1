/*
 * Returns a different object from invoke depending on the id given at construction. Ids 0, 1 and 2
 * return the creation, device and history Retrofit APIs, which the view models' apiLazy fields
 * wrap. Ids 3 to 28 construct a fresh view model or return Unit, and any other id falls to the
 * default.
 */
package com.brabebex.ai.art.generator.service.create;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.App;
import com.brabebex.ai.art.generator.service.device.DeviceViewModel;
import com.brabebex.ai.art.generator.service.history.HistoryViewModel;
import com.brabebex.ai.art.generator.views.activity.main.MainActivity;
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.TutorialNewFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Shared factory; the id selects which API or view model is produced
public final class CreateServiceProvider implements Function0 {
    /**
     * Final, so any one instance always yields the same kind of result.
     */
    public final int id;

    public CreateServiceProvider(int i2) {
        this.id = i2;
    }

    @Override
    public final Object invoke() {
        int i2 = this.id;
        // If App.retrofit is still null, Intrinsics.throwUninitializedPropertyAccessException is called with "apiRetrofit" and then null is
        // thrown, so no API is returned.
        if (i2 == 0) {
            retrofit2.Retrofit retrofit = App.retrofit;
            if (retrofit != null) {
                return retrofit.create(CreateArtworkApi.class);
            }
            Intrinsics.throwUninitializedPropertyAccessException("apiRetrofit");
            throw null;
        } else if (i2 == 1) {
            // Delegates to the static builder, which has the same App.retrofit check as the id 0
            // branch.
            return DeviceViewModel.createApi();
        } else {
            if (i2 == 2) {
                return HistoryViewModel.createApi();
            }
            // Every branch below constructs a new view model or returns Unit; nothing is cached
            // here.
            switch (i2) {
                // Example: id 16 passes the checks for 0, 1 and 2, lands in this switch and gets a
                // new CreateArtworkViewModel.
                case 3:
                case 10:
                    return new DeviceViewModel();
                case 8:
                case 16:
                case 19:
                case 20:
                case 21:
                    return new CreateArtworkViewModel();
                case 9:
                case 22:
                    return new HistoryViewModel();
                case 4:
                    {
                        int mode = MainActivity.mode;
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        int mode = TutorialNewFragment.mode;
                        return Unit.INSTANCE;
                    }
                case 5:
                case 6:
                case 7:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                    return Unit.INSTANCE;
                // Every id from 3 to 28 has a case above, so only negative ids or ids of 29 and up
                // reach here, each getting a new HistoryViewModel.
                default:
                    return new HistoryViewModel();
            }
        }
    }
}
