/*
 * Paging request fields, filled by BaseListModel.list(int) with the page index and PAGE_SIZE.
 */
package com.talsalia.common.base;

public class BasePageListReq extends BaseReq {

    /**
     * 每页显示个数
     */
    public int PageSize;
    /**
     * 页码
     */
    public int PageIndex;

}
