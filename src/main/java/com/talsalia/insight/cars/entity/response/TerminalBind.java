package com.talsalia.insight.cars.entity.response;

/**
 * Empty result type returned by BindTerminalModel.bind, holding no fields.
 */
public class TerminalBind {
}
