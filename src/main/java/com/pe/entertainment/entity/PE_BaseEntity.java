/*
 * Gson model of a server reply: code, message, and data kept as raw JSON for callers to parse by
 * type.
 */
package com.pe.entertainment.entity;

import com.google.gson.JsonElement;

public class PE_BaseEntity {
    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
