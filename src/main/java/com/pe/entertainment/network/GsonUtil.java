/*
 * Builds the runtime type List<cls>, since erasure hides T, and parses the JSON array into it.
 */
package com.pe.entertainment.network;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
    public static <T> List<T> GsonToList(JsonElement json, Class<T> cls) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
