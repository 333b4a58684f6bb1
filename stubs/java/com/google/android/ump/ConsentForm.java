// Stand-in for Google's User Messaging Platform (consent SDK, not in this build) ConsentForm, named by app.dispatch3.DispatchWrapper's onConsentFormLoadFailure; only the members that file uses.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
