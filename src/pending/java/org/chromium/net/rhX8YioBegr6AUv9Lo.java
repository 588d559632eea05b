package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.BuildHelpers;

public abstract class rhX8YioBegr6AUv9Lo {
    // Returns the child object under the key, adding an empty one when it is missing.
    public static JSONObject fqgfJP0XvsUMBqsh4U(String key, JSONObject parent) {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            try {
                // Storing the new object in the parent means later lookups under the same key
                // return this same instance.
                parent.put(key, child);
                return child;
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked, with the key in the message.
                throw new IllegalArgumentException(BuildHelpers.concatThree("Failed adding a default object for key [", key, "]"), e);
            }
        }
        return child;
    }
}
