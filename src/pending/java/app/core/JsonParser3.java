/*
 * Contract for turning a Gson JsonObject into a result object, with an extra ctx argument.
 */
package app.core;

import com.google.gson.JsonObject;

public interface JsonParser3{
    Object parse(JsonObject json, ads_mobile_sdk.k ctx);
}
