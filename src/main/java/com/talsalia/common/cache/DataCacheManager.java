/*
 * A process-wide key-value store kept in one static HashMap. Every instance reads and writes that
 * same map, including the shared singleton. Keys and values of any type may be stored, and getData
 * returns null both for an absent key and for a stored null.
 */
package com.talsalia.common.cache;

import java.util.HashMap;
import java.util.Map;

public final class DataCacheManager {

    public static DataCacheManager instance = new DataCacheManager();
    public static final Map<String,Object> dataMap = new HashMap<>();

    public static DataCacheManager getInstance() {
        return instance;
    }

    public void clearData() {
        dataMap.clear();
    }

    public void clearData(String key) {
        dataMap.remove(key);
    }

    /**
     * Returns the live shared map itself, so the caller sees every later change to it.
     */
    public final Map<String,Object> putData(String key,Object object) {
        dataMap.put(key,object);
        return dataMap;
    }

    public final Object getData(String key) {
        return dataMap.get(key);
    }
}
