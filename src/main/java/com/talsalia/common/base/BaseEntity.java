/*
 * Generic envelope for server replies: status code, error message and typed payload, with field
 * names matching the JSON keys.
 */
package com.talsalia.common.base;

/**
 * 接口返回的统一格式：{"StatusCode":200,"ExMessage":"","Data":...}
 */
public class BaseEntity<T> {

    public int StatusCode;

    public String ExMessage;

    public T Data;
}
