/*
 * Response pairing an integer status with a msg string, both public fields.
 */
package com.talsalia.insight.measure.entity.response;

/**
 * 内部配置返回
 */
public class InnerConfigResp {
    public int status;

    public String msg;
}
