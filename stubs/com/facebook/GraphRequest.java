// Stand-in for Facebook's GraphRequest (facebook-core): the Graph "me" request, answered from the profile of the signed-in account.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in account's profile is the one the sign-in screen returned (see
 * {@link com.facebook.login.LoginManager}); "me" answers with the fields asked for, on the main
 * thread. Without a token there is no profile: the answer holds no object.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = null;
        if (accessToken != null) {
            me = new JSONObject();
            String fields = parameters.getString("fields", "id");
            try {
                for (String field : fields.split(",")) {
                    if (accessToken.profile.containsKey(field)) me.put(field, accessToken.profile.getString(field));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject answer = me;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(answer, new GraphResponse()));
    }
}
