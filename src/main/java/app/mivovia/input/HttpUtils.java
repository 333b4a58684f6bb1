package app.mivovia.input;

import android.os.Bundle;

import com.brabebex.ai.art.generator.utils.enums.IAPEvent;

import okhttp3.TlsVersion;

import subscription.PremiumFeaturesDialog;

/**
 * Static helpers: the factory of the PremiumFeaturesDialog paywall (PaywallID 4) and the TLS
 * version lookup of the HTTP client.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * The PremiumFeaturesDialog paywall for the event that opened it; null names are left out of the
     * arguments, as the other paywalls' arguments do.
     */
    public static PremiumFeaturesDialog newIapFragment(IAPEvent type, String categoryName, String subCategoryName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        if (categoryName != null) {
            bundle.putString("categoryName", categoryName);
        }
        if (subCategoryName != null) {
            bundle.putString("subCategoryName", subCategoryName);
        }
        PremiumFeaturesDialog dialog = new PremiumFeaturesDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /** The same factory under the name ArtworkClickAction calls it by (imported there as PremiumFeaturesFactory). */
    public static PremiumFeaturesDialog newInstance(IAPEvent type, String categoryName, String subCategoryName) {
        return newIapFragment(type, categoryName, subCategoryName);
    }

    /** The TLS version of a session's protocol name, such as "TLSv1.3". */
    public static TlsVersion tlsVersionFromJavaName(String javaName) {
        return TlsVersion.forJavaName(javaName);
    }
}
