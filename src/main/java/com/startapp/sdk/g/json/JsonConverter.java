package com.startapp.sdk.g.json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns one JSONArray into another.
 */
public abstract class JsonConverter {

    public abstract JSONArray convert(JSONArray source) throws JSONException;
}
