/*
 * Marks User as Serializable without adding any fields or methods.
 */
package com.talsalia.measureapp.bean;

import com.talsalia.common.cache.User;

import java.io.Serializable;

public class UserBean extends User implements Serializable {
}
