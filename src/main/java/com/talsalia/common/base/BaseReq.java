/*
 * Base request type carrying a public userId field for request subclasses.
 */
package com.talsalia.common.base;

import com.talsalia.common.cache.UserCacheManager;

public class BaseReq {
    public String userId;

    public BaseReq() {
        if (UserCacheManager.getInstance().getUser() == null) {
        }
    }
}
