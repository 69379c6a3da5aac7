/*
 * Holds the server base addresses used when HTTP services are created; the map domain is exposed
 * through getMapDomain.
 */
package com.talsalia.common.retrofit;

/**
 * 服务端地址
 */
public class BaseAPI {

    public static boolean isTest = false;

    public static final String BASE_URL = "http://api.example/api/";

    public static final String MAP_DOMAIN = "http://api.example";

    public static String getMapDomain() {
        return MAP_DOMAIN;
    }
}
