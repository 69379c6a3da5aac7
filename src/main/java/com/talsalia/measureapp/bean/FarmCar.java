/*
 * Holds one farm machine's display values: identifiers, a name, speed, position, times and several
 * area totals, all kept as Strings, plus an int state and three extra members named type, title
 * and section. It extends BaseEneity and adds only getters and setters that store and return
 * values unchanged, so no parsing, unit conversion or formatting happens here.
 */
package com.talsalia.measureapp.bean;

/**
 * <p>
 * Description:  Car
 */
public class FarmCar extends BaseEneity {

    /**
     * 农机车辆
     */

    public String carNumber;//农机编号

    public String carTypeName;//农机名称

    /**
     * Speed, times and all area values are Strings, so callers must parse them before any
     * arithmetic, and an unset one is null rather than zero.
     */
    public String carSpeed;//农机速度

    public String carReportTime;//农机上报时间

    public String carPosition;//地理位置

    public String deviceID;//设备ID

    public String carStartTime;//农机启动工作时间

    /**
     * carWorkTime and workTime are two separate Strings with separate accessors; setting one
     * leaves the other unchanged.
     */
    public String carWorkTime;//农机本次作业时长

    public String carWorkArea;//农机作业面积

    /**
     * totalArea, todayArea, oneWeekArea and oneMonthArea are stored independently; nothing here
     * sums them or checks them against each other.
     */
    public String totalArea;//累积作业面积

    public String todayArea;//今日作业面积

    public String oneWeekArea;//本周面积

    public String oneMonthArea;//本月面积

    public String realTime;//实时作业面积

    /**
     * An int, so an unset state reads 0 and cannot be told apart from a stored 0.
     */
    public int carState; // 农机状态

    public String terNo;//终端编号

    public String workTime;//今天作业时长

    /**
     * type and section are ints that default to 0, and title defaults to null; no method here
     * reads them beyond their accessors.
     */
    public int type;

    public String title;

    public int section;



    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }


    public String getTerNo() {
        return terNo;
    }

    public void setTerNo(String terNo) {
        this.terNo = terNo;
    }



    public String getCarReportTime() {
        return carReportTime;
    }

    public void setCarReportTime(String carReportTime) {
        this.carReportTime = carReportTime;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarSpeed() {
        return carSpeed;
    }

    public void setCarSpeed(String carSpeed) {
        this.carSpeed = carSpeed;
    }

    public String getCarPosition() {
        return carPosition;
    }

    public void setCarPosition(String carPosition) {
        this.carPosition = carPosition;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getCarStartTime() {
        return carStartTime;
    }

    public void setCarStartTime(String carStartTime) {
        this.carStartTime = carStartTime;
    }

    public String getCarWorkTime() {
        return carWorkTime;
    }

    public void setCarWorkTime(String carWorkTime) {
        this.carWorkTime = carWorkTime;
    }

    public String getCarWorkArea() {
        return carWorkArea;
    }

    public void setCarWorkArea(String carWorkArea) {
        this.carWorkArea = carWorkArea;
    }

    public String getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }

    public String getTodayArea() {
        return todayArea;
    }

    public void setTodayArea(String todayArea) {
        this.todayArea = todayArea;
    }

    public String getOneWeekArea() {
        return oneWeekArea;
    }

    public void setOneWeekArea(String oneWeekArea) {
        this.oneWeekArea = oneWeekArea;
    }

    public String getOneMonthArea() {
        return oneMonthArea;
    }

    public void setOneMonthArea(String oneMonthArea) {
        this.oneMonthArea = oneMonthArea;
    }

    public String getRealTime() {
        return realTime;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    /**
     * Returns the raw int; any meaning of particular values is decided by callers.
     */
    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
    }

    /**
     * Returns section as stored; like every accessor here, it has no side effects.
     */
    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
