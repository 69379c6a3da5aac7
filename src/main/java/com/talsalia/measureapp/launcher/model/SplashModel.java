/*
 * Empty model typed on Object; SplashVM needs it only for BaseViewModel.
 */
package com.talsalia.measureapp.launcher.model;

import com.talsalia.common.base.BaseModel;

public class SplashModel extends BaseModel<Object> {
}
