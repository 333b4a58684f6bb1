// Stand-in for the Adjust attribution SDK's Adjust-id listener (not rebuilt here).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
