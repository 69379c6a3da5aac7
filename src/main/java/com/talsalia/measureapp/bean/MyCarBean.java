/*
 * Holds an envelope with a status code, a message and a list of record entries, each a wide
 * DataBean that mixes String, int, double and Object fields. Object-typed fields accept any value
 * and come back uncast from their getters, so callers must check the runtime type before use.
 * Neither class here overrides toString, and no accessor copies, validates or converts a value.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class MyCarBean extends BaseEneity{

    public int StatusCode;
    public String ExMessage;
    /**
     * getData returns this exact list, so changes made through it affect the bean.
     */
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    /**
     * Static nested entry that extends BaseEneity. Its int fields default to 0 and its double
     * fields to 0.0, so an unset value cannot be told from a real zero, while String and Object
     * fields default to null.
     */
    public static class DataBean extends BaseEneity{

        /**
         * Object-typed; no structure is assumed for it here.
         */
        public Object TerminalInfo;
        public Object appearance_color_id;
        public Object brand;
        public String create_time;
        public Object user_id;
        /**
         * A String, so identifiers must be compared with equals rather than ==.
         */
        public String id;
        /**
         * in_use, is_manufacturer, storage_status and valid are plain ints with no range check;
         * any int value can be stored.
         */
        public int in_use;
        public int is_manufacturer;
        public Object k;
        public String last_data_time;
        public Object machine_tools;
        public Object meas_unit;
        public Object model_name;
        public Object org_fullname;
        public Object org_id;
        public Object org_ids;
        public Object org_name;
        public Object porg_id;
        public Object porg_name;
        public Object sim_card;
        /**
         * standard_power and width are doubles here, whereas First_zaijistatue.DataBean keeps its
         * Width and StandardPower as Strings, so moving values between the two needs parsing or
         * formatting.
         */
        public double standard_power;
        public Object status_hisid;
        public int storage_status;
        public Object ter_userid;
        /**
         * Object here but a String in LockCarListBean.DataBean, so comparing the two needs a cast
         * or String.valueOf, and String.valueOf turns null into the text null.
         */
        public Object terminal_no;
        public Object terminalid;
        public Object type_name;
        /**
         * create_time, last_data_time and update_time are stored as Strings; nothing here parses
         * them.
         */
        public String update_time;
        public int valid;
        public Object veh_curorgid;
        public Object vehicle_model_id;
        public String vehicle_no;
        public Object vehicle_type_id;
        public Object vin;
        public double width;
        public Object work_type;

        public Object getTerminalInfo() {
            return TerminalInfo;
        }

        /**
         * The parameter shadows the field, so this. is what makes the write reach the field; the
         * same pattern holds in every setter below.
         */
        public void setTerminalInfo(Object TerminalInfo) {
            this.TerminalInfo = TerminalInfo;
        }

        public Object getAppearance_color_id() {
            return appearance_color_id;
        }

        public void setAppearance_color_id(Object appearance_color_id) {
            this.appearance_color_id = appearance_color_id;
        }

        public Object getBrand() {
            return brand;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIn_use() {
            return in_use;
        }

        public void setIn_use(int in_use) {
            this.in_use = in_use;
        }

        public int getIs_manufacturer() {
            return is_manufacturer;
        }

        public void setIs_manufacturer(int is_manufacturer) {
            this.is_manufacturer = is_manufacturer;
        }

        public Object getK() {
            return k;
        }

        public void setK(Object k) {
            this.k = k;
        }

        public String getLast_data_time() {
            return last_data_time;
        }

        public void setLast_data_time(String last_data_time) {
            this.last_data_time = last_data_time;
        }

        public Object getMachine_tools() {
            return machine_tools;
        }

        public void setMachine_tools(Object machine_tools) {
            this.machine_tools = machine_tools;
        }

        public Object getMeas_unit() {
            return meas_unit;
        }

        public void setMeas_unit(Object meas_unit) {
            this.meas_unit = meas_unit;
        }

        public Object getModel_name() {
            return model_name;
        }

        public void setModel_name(Object model_name) {
            this.model_name = model_name;
        }

        public Object getOrg_fullname() {
            return org_fullname;
        }

        public void setOrg_fullname(Object org_fullname) {
            this.org_fullname = org_fullname;
        }

        public Object getOrg_id() {
            return org_id;
        }

        public void setOrg_id(Object org_id) {
            this.org_id = org_id;
        }

        public Object getOrg_ids() {
            return org_ids;
        }

        public void setOrg_ids(Object org_ids) {
            this.org_ids = org_ids;
        }

        public Object getOrg_name() {
            return org_name;
        }

        public void setOrg_name(Object org_name) {
            this.org_name = org_name;
        }

        public Object getPorg_id() {
            return porg_id;
        }

        public void setPorg_id(Object porg_id) {
            this.porg_id = porg_id;
        }

        public Object getPorg_name() {
            return porg_name;
        }

        public void setPorg_name(Object porg_name) {
            this.porg_name = porg_name;
        }

        public Object getSim_card() {
            return sim_card;
        }

        public void setSim_card(Object sim_card) {
            this.sim_card = sim_card;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getStandard_power() {
            return standard_power;
        }

        public void setStandard_power(double standard_power) {
            this.standard_power = standard_power;
        }

        public Object getStatus_hisid() {
            return status_hisid;
        }

        public void setStatus_hisid(Object status_hisid) {
            this.status_hisid = status_hisid;
        }

        public int getStorage_status() {
            return storage_status;
        }

        public void setStorage_status(int storage_status) {
            this.storage_status = storage_status;
        }

        public Object getTer_userid() {
            return ter_userid;
        }

        public void setTer_userid(Object ter_userid) {
            this.ter_userid = ter_userid;
        }

        /**
         * Returns Object; callers cast or convert before using it as text.
         */
        public Object getTerminal_no() {
            return terminal_no;
        }

        public void setTerminal_no(Object terminal_no) {
            this.terminal_no = terminal_no;
        }

        public Object getTerminalid() {
            return terminalid;
        }

        public void setTerminalid(Object terminalid) {
            this.terminalid = terminalid;
        }

        public Object getType_name() {
            return type_name;
        }

        public void setType_name(Object type_name) {
            this.type_name = type_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public Object getVeh_curorgid() {
            return veh_curorgid;
        }

        public void setVeh_curorgid(Object veh_curorgid) {
            this.veh_curorgid = veh_curorgid;
        }

        public Object getVehicle_model_id() {
            return vehicle_model_id;
        }

        public void setVehicle_model_id(Object vehicle_model_id) {
            this.vehicle_model_id = vehicle_model_id;
        }

        /**
         * One of the few String identifiers in this entry; returns null when never set.
         */
        public String getVehicle_no() {
            return vehicle_no;
        }

        public void setVehicle_no(String vehicle_no) {
            this.vehicle_no = vehicle_no;
        }

        public Object getVehicle_type_id() {
            return vehicle_type_id;
        }

        public void setVehicle_type_id(Object vehicle_type_id) {
            this.vehicle_type_id = vehicle_type_id;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public Object getWork_type() {
            return work_type;
        }

        public void setWork_type(Object work_type) {
            this.work_type = work_type;
        }
    }
}
