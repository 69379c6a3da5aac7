package com.talsalia.insight.accountbook.entity.response;

/**
 * 0、创建快速记账单实体
 */
public class AccountBookCreate {
}
