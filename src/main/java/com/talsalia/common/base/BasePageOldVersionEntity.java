/*
 * Paged result holding a count and one list of data items.
 */
package com.talsalia.common.base;

import java.util.List;

public class BasePageOldVersionEntity<T> {

    public int count;
    public List<T> data;

}
