package com.talsalia.common.base;

import java.util.List;

/**
 * 项目的分页数组格式实体类
 */
public class BasePageEntity<T> extends BaseEntity<List<T>> {

}
