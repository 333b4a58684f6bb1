// Stand-in for the Adjust attribution SDK's attribution listener (not rebuilt here).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
