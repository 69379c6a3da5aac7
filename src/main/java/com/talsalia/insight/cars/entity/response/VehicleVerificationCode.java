/*
 * Response type declaring no fields, so it carries no reply data.
 */
package com.talsalia.insight.cars.entity.response;

public class VehicleVerificationCode {
}
