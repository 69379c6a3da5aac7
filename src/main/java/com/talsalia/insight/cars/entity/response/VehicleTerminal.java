/*
 * Flat record for a vehicle and its terminal whose only logic is choosing a display name. Most
 * fields are strings, with numeric codes held as int or double.
 */
package com.talsalia.insight.cars.entity.response;

import android.text.TextUtils;

public class VehicleTerminal {
    public String type_name;
    public String status_hisid;
    public String unit_price;
    public String veh_curorgid;
    public int storage_status;
    public String car_owner_userId;
    public String mastername;
    public String POrgName;
    public String vehicle_model_id;
    public String VehicleModelName;
    public String vehicle_model;
    public int machine_tools;
    public String AgriOrgName;
    /**
     * calc_way is the only boxed number, so it stays null when unset, whereas the int fields
     * default to 0.
     */
    public Integer calc_way;
    public String vehicle_type_id;
    public String org_id;
    public int in_use;
    public String id;
    public String create_time;
    public String meas_unit;
    public String org_fullname;
    public String terminal_id;
    public String terminal_change_time;
    public String vehicle_no;
    public String BrandName;
    public String update_time;
    public String vin;
    public String model_name;
    public String car_owner_name;
    public String CarOwnerName;
    public String nick_name;
    public double standard_power;
    public String sim_card;
    public String appearance_color_id;
    public String CarOwnerPhone;
    public String user_id;
    public String last_data_time;
    public String terminalid;
    public String hardwareVersion;
    public String biz_vehicle_infocol;
    public String org_name;
    public String OrgName;
    public String Remark;
    public int valid;
    public String porg_id;
    public String car_owner;
    public double width;
    public String Manufacturer;
    public String IsBind;
    public String softwareVersion;
    public String authCode;
    public String CooperationId;
    public String EngineNumber;
    public String k;
    public String org_ids;
    public String ter_userid;
    public int is_manufacturer;
    public String RegistrationId;
    public String terminal_no;
    public String QrCodeImg;


    public String Alias;
    public String EnableBind;
    public int AffiliationType;
    public int brand;
    public int work_type;
    public String vehicle_number;

    /**
     * Falls back from nick_name to vehicle_no to terminal_no. TextUtils.isEmpty treats null and ""
     * alike, so a nick_name of "" with a vehicle_no of "A12" gives "A12". terminal_no is returned
     * even when it is empty or null.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(nick_name)) {
            return nick_name;
        }
        return !TextUtils.isEmpty(vehicle_no) ? vehicle_no : terminal_no;
    }

}
