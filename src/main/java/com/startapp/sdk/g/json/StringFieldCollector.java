package com.startapp.sdk.g.json;

import a.h.a.a.a.e_2;

import com.startapp.sdk.adsbase.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A converter that collects a specific string field from all items in a JSONArray object.
 */
public final class StringFieldCollector extends JsonConverter {

    /**
     * Name of the field that is read from each object.
     */
    public static final String itemKey = StringDecoder.decode(new int[] { 101, -15, 2, 8, -10, 6,
            -2, -23, 19, 12, -8 });

    /**
     * The whole input array collapses into a single element, so the result always has length 1,
     * even when the source is empty.
     */
    @Override
    public final JSONArray convert(JSONArray source) throws JSONException {
        JSONArray result = new JSONArray();

        ArrayList<String> resultObject = new ArrayList<>(source.length());
        int length = source.length();
        for (int i = 0; i < length; ++i) {
            JSONObject o = source.getJSONObject(i);
            if (o != null) {
                // getString throws JSONException when an item lacks the field, and that aborts the
                // whole conversion.
                resultObject.add(o.getString(itemKey));
            }
        }
        result.put(e_2.f(resultObject));

        return result;
    }
}
