// Stand-in for Google Mobile Ads' ad-info loader (ads SDK, not served) under the made-up name TaskCallable's kind 3 casts to; inert, nothing implements it.
package adsinfo;

import android.content.Context;

public interface AdInfoLoader {
    Object load(Context context);
}
