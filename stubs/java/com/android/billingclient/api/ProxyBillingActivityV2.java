// Stand-in for Play Billing's ProxyBillingActivityV2 (billing, not in this build), named by app.dispatch3.DispatchWrapper's e (activity result); only the members that file uses.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receives the billing flow's result. */
    public ResultReceiver w;
}
