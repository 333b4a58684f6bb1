// Stand-in for Google's User Messaging Platform (consent SDK, not in this build) UserMessagingPlatform, named by app.dispatch3.DispatchWrapper's onConsentFormLoadFailure; only the members that file uses.
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
