// Stand-in for androidx.webkit's WebViewFeatureInternal (made-up name), named by app.dispatch3.DispatchWrapper's onPostMessage (web message listener); only the members that file uses.
package webfeatures;

import androidx.webkit.WebViewFeature;

public final class FeatureChecks {
    /** Whether WebView takes array buffer message payloads. */
    public static final Feature PAYLOAD_FEATURE = new Feature(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER);

    private FeatureChecks() {
    }

    public static final class Feature {
        private final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return WebViewFeature.isFeatureSupported(name);
        }
    }
}
