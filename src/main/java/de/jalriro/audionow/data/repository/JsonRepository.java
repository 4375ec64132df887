/*
 * Base for repositories that issue JSON GET requests: enqueueJsonCall adapts one
 * JsonResponseListener to Volley's separate success and error listeners and adds the request to
 * the caller's queue.
 */
package de.jalriro.audionow.data.repository;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.jalriro.audionow.data.network.CachedJsonObjectRequest;

import org.json.JSONObject;

@Deprecated
public abstract class JsonRepository {

    /**
     * Builds a GET with no body and returns right after queueing; one of the two listener methods
     * runs later, when Volley delivers the response or error.
     */
    public synchronized void enqueueJsonCall(RequestQueue requestQueue, String url, JsonResponseListener jsonResponseListener, String tag) {
        Response.Listener<JSONObject> onSuccessListener = jsonResponseListener::onSuccess;
        Response.ErrorListener onErrorListener = jsonResponseListener::onError;
        CachedJsonObjectRequest request = new CachedJsonObjectRequest(Request.Method.GET, url, null, onSuccessListener, onErrorListener);
        request.addMarker(tag);

        // Add the request to the RequestQueue.
        requestQueue.add(request);
    }

    public interface JsonResponseListener{
        void onSuccess(JSONObject response);
        void onError(VolleyError error);
    }
}
