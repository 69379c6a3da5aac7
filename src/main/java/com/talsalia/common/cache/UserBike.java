/*
 * Plain data holder for the user's current vehicle; UserCacheManager stores it as JSON under the
 * "vehicle" preference key.
 */
package com.talsalia.common.cache;

public class UserBike {
    public String userVehicleId;// :"2019050913161577371944"
    public String vehicleId;// :"19050715272114396513829212A"
    public String vehicleEnableFlag;// :1
    public String vehicleName;// :"测试设备1"
    public String modelName;// :"EB917N01A"
    public String mainBindFlag;// :1
    public String mainBindUserId;
}
