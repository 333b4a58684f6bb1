// Stand-in for the Facebook SDK's GraphMeRequestWithCacheCallback (not served).
package graph;

import org.json.JSONObject;

import social.RequestException;

/** Told the outcome of a request for the signed-in user's profile. */
public interface GraphMeRequestCallback {
    void onSuccess(JSONObject user);

    void onFailure(RequestException error);
}
