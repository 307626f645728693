package com.melteza.grus.utils.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns table JSON into rows for a map table.
 */
public class JsonHelper {

    /**
     * Reads {"name":[{col: value, ...}, ...]} (or a bare array) into one map per row, columns in
     * their order. Empty entries, such as the one a trailing comma before "]" leaves, are skipped.
     */
    public static List<Object> jsonToMapList(String json) {
        List<Object> rows = new ArrayList<>();
        try {
            String text = json.trim();
            JSONArray array;
            if (text.startsWith("[")) {
                array = new JSONArray(text);
            } else {
                JSONObject object = new JSONObject(text);
                Iterator<String> keys = object.keys();
                array = keys.hasNext() ? object.optJSONArray(keys.next()) : null;
            }
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject row = array.optJSONObject(i);
                if (row == null) {
                    continue;
                }
                Map<String, Object> map = new LinkedHashMap<>();
                Iterator<String> columns = row.keys();
                while (columns.hasNext()) {
                    String column = columns.next();
                    map.put(column, row.opt(column));
                }
                rows.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rows;
    }
}
