/*
 * Response type with no fields, so nothing from the reply is kept.
 */
package com.talsalia.insight.cars.entity.response;

public class DecryptTerminalCode {
}
