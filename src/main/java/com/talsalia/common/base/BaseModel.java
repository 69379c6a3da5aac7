/*
 * Base model that holds an API service, made by HttpService from the given interface class and
 * optionally under a named base URL. It also holds the paging constants used by the list classes;
 * the no-argument constructor leaves api null.
 */
package com.talsalia.common.base;

import app.http.HttpService;

public class BaseModel<T> implements IModel {

    public static final int PAGE_SIZE = 20;
    public static final int PAGE_START_INDEX = 1;

    public T api;

    public BaseModel() {
    }

    public BaseModel(Class<T> cls) {
        this.api = HttpService.getInstance().createService(cls);
    }

    public BaseModel(Class<T> cls, String url) {
        this.api = HttpService.getInstance().createNamedService(cls, url);
    }

    @Override
    public void onCleared() {
    }

}
