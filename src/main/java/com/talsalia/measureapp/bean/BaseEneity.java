/*
 * An empty Serializable base class that makes its subclasses serializable.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;

public class BaseEneity implements Serializable {

	public BaseEneity() {
	}
}
