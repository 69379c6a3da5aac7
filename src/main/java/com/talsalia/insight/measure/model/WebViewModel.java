/*
 * Declares no constructor, so Java calls BaseModel's no-argument constructor, unlike the sibling
 * models, which pass MeasureApi.class.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;

import app.measure.MeasureApi;

public class WebViewModel extends BaseModel<MeasureApi> {

}
