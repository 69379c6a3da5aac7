/*
 * Carries one response envelope made of an int status code, a message string and a single nested
 * DataBean record with identifier, timestamp, organisation, terminal and binding fields. Every
 * field is public, so code may read and write it directly or through the getter and setter of the
 * same name. The accessors only move the value, adding nothing but Java boxing where a getter's
 * return type is Object. Until assigned, references are null, ints 0 and doubles 0.0. The outer
 * toString embeds the nested record's toString, so one call prints the whole tree.
 */
package com.talsalia.measureapp.bean;

public class ScanBean {

    /**
     * Null until set. toString still works then, because string concatenation turns a null
     * reference into the text null instead of calling a method on it.
     */
    public DataBean Data;
    /**
     * A primitive, so an instance that was never given a code reports 0, which looks the same as a
     * real code of 0.
     */
    public int StatusCode;
    /**
     * May stay null. toString puts it inside single quotes regardless, so a missing message prints
     * as 'null'.
     */
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }


    @Override
    public String toString() {
        // For a fresh instance this yields ScanBean{Data=null, StatusCode=0, ExMessage='null'}.
        // Once Data is set, the DataBean text is spliced in after Data= by the same string
        // conversion.
        return "ScanBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Static nested type, so it can be created and filled without an enclosing ScanBean. As a
     * subclass of BaseEneity it also carries whatever that type declares.
     */
    public static class DataBean extends BaseEneity {

        public String id;
        /**
         * Declared as Object, like many fields here, so it may hold a value of any type or null.
         * Code that needs a String or number must check with instanceof or cast, and a wrong cast
         * throws ClassCastException.
         */
        public Object vin;
        public String vehicle_no;
        public Object vehicle_model_id;
        public String vehicle_type_id;
        /**
         * Stored as a primitive double, yet getStandard_power hands it back as Object, so readers
         * receive a boxed Double. The width field below works the same way.
         */
        public double standard_power;
        public String appearance_color_id;
        public String update_time;
        public String create_time;
        /**
         * Plain int flags such as in_use, valid, storage_status and is_manufacturer default to 0
         * and accept any int. Nothing in this class restricts them to particular codes.
         */
        public int in_use;
        public String org_id;
        public Object org_ids;
        public String last_data_time;
        public double width;
        public int valid;
        public Object k;
        public int storage_status;
        public Object veh_curorgid;
        public Object status_hisid;
        public Object ter_userid;
        public int is_manufacturer;
        public Object brand;
        public Object work_type;
        public Object machine_tools;
        public Object meas_unit;
        public String car_owner;
        public Object org_name;
        public Object org_fullname;
        public Object model_name;
        public Object terminalid;
        public Object terminal_no;
        public Object type_name;
        public Object porg_id;
        public Object porg_name;
        public Object TerminalInfo;
        public Object sim_card;
        public Object user_id;
        public Object authCode;
        /**
         * EnableBind and IsBind are text, not booleans, so a test must compare strings with
         * equals. Null must be dealt with first, since calling equals on a null field throws
         * NullPointerException.
         */
        public String EnableBind;
        public String IsBind;

        public String getId() {
            return id;
        }

        public Object getVin() {
            return vin;
        }

        public String getVehicle_no() {
            return vehicle_no;
        }

        public Object getVehicle_model_id() {
            return vehicle_model_id;
        }

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }

        /**
         * The return type widens the double field to Object through autoboxing. Cast the result to
         * Double or Number, since casting it to Integer throws ClassCastException.
         */
        public Object getStandard_power() {
            return standard_power;
        }

        public String getAppearance_color_id() {
            return appearance_color_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIn_use() {
            return in_use;
        }

        public String getOrg_id() {
            return org_id;
        }

        public Object getOrg_ids() {
            return org_ids;
        }

        public String getLast_data_time() {
            return last_data_time;
        }

        /**
         * Boxes width into a Double exactly as getStandard_power does.
         */
        public Object getWidth() {
            return width;
        }

        public int getValid() {
            return valid;
        }

        public Object getK() {
            return k;
        }

        public int getStorage_status() {
            return storage_status;
        }

        public Object getVeh_curorgid() {
            return veh_curorgid;
        }

        public Object getStatus_hisid() {
            return status_hisid;
        }

        public Object getTer_userid() {
            return ter_userid;
        }

        public int getIs_manufacturer() {
            return is_manufacturer;
        }

        public Object getBrand() {
            return brand;
        }

        public Object getWork_type() {
            return work_type;
        }

        public Object getMachine_tools() {
            return machine_tools;
        }

        public Object getMeas_unit() {
            return meas_unit;
        }

        public String getCar_owner() {
            return car_owner;
        }

        public Object getOrg_name() {
            return org_name;
        }

        public Object getOrg_fullname() {
            return org_fullname;
        }

        public Object getModel_name() {
            return model_name;
        }

        public Object getTerminalid() {
            return terminalid;
        }

        public Object getTerminal_no() {
            return terminal_no;
        }

        public Object getType_name() {
            return type_name;
        }

        public Object getPorg_id() {
            return porg_id;
        }

        public Object getPorg_name() {
            return porg_name;
        }

        public Object getTerminalInfo() {
            return TerminalInfo;
        }

        public Object getSim_card() {
            return sim_card;
        }

        public Object getUser_id() {
            return user_id;
        }

        public Object getAuthCode() {
            return authCode;
        }

        public String getEnableBind() {
            return EnableBind;
        }

        public String getIsBind() {
            return IsBind;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Setters assign without any check. Passing null simply clears the field, and a setter for
         * an Object field accepts a value of any type.
         */
        public void setVin(Object vin) {
            this.vin = vin;
        }

        public void setVehicle_no(String vehicle_no) {
            this.vehicle_no = vehicle_no;
        }

        public void setVehicle_model_id(Object vehicle_model_id) {
            this.vehicle_model_id = vehicle_model_id;
        }

        public void setVehicle_type_id(String vehicle_type_id) {
            this.vehicle_type_id = vehicle_type_id;
        }

        /**
         * Takes a primitive while the getter returns Object, so a value read back must be unboxed
         * before it can be passed in again, for example with ((Number) value).doubleValue().
         */
        public void setStandard_power(double standard_power) {
            this.standard_power = standard_power;
        }

        public void setAppearance_color_id(String appearance_color_id) {
            this.appearance_color_id = appearance_color_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIn_use(int in_use) {
            this.in_use = in_use;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public void setOrg_ids(Object org_ids) {
            this.org_ids = org_ids;
        }

        public void setLast_data_time(String last_data_time) {
            this.last_data_time = last_data_time;
        }

        /**
         * Same primitive-in, Object-out pairing as setStandard_power.
         */
        public void setWidth(double width) {
            this.width = width;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public void setK(Object k) {
            this.k = k;
        }

        public void setStorage_status(int storage_status) {
            this.storage_status = storage_status;
        }

        public void setVeh_curorgid(Object veh_curorgid) {
            this.veh_curorgid = veh_curorgid;
        }

        public void setStatus_hisid(Object status_hisid) {
            this.status_hisid = status_hisid;
        }

        public void setTer_userid(Object ter_userid) {
            this.ter_userid = ter_userid;
        }

        public void setIs_manufacturer(int is_manufacturer) {
            this.is_manufacturer = is_manufacturer;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public void setWork_type(Object work_type) {
            this.work_type = work_type;
        }

        public void setMachine_tools(Object machine_tools) {
            this.machine_tools = machine_tools;
        }

        public void setMeas_unit(Object meas_unit) {
            this.meas_unit = meas_unit;
        }

        public void setCar_owner(String car_owner) {
            this.car_owner = car_owner;
        }

        public void setOrg_name(Object org_name) {
            this.org_name = org_name;
        }

        public void setOrg_fullname(Object org_fullname) {
            this.org_fullname = org_fullname;
        }

        public void setModel_name(Object model_name) {
            this.model_name = model_name;
        }

        public void setTerminalid(Object terminalid) {
            this.terminalid = terminalid;
        }

        public void setTerminal_no(Object terminal_no) {
            this.terminal_no = terminal_no;
        }

        public void setType_name(Object type_name) {
            this.type_name = type_name;
        }

        public void setPorg_id(Object porg_id) {
            this.porg_id = porg_id;
        }

        public void setPorg_name(Object porg_name) {
            this.porg_name = porg_name;
        }

        public void setTerminalInfo(Object TerminalInfo) {
            this.TerminalInfo = TerminalInfo;
        }

        public void setSim_card(Object sim_card) {
            this.sim_card = sim_card;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public void setAuthCode(Object authCode) {
            this.authCode = authCode;
        }

        public void setEnableBind(String EnableBind) {
            this.EnableBind = EnableBind;
        }

        public void setIsBind(String IsBind) {
            this.IsBind = IsBind;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the others are not, so a null id
            // prints id='null' while a null vin prints vin=null. Object fields print through their
            // own toString. Only the fields declared in this class appear, and nothing from
            // BaseEneity is added. The two doubles print in Java's default form, so a width of 2
            // shows as width=2.0.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", vin=" + vin +
                    ", vehicle_no='" + vehicle_no + '\'' +
                    ", vehicle_model_id=" + vehicle_model_id +
                    ", vehicle_type_id='" + vehicle_type_id + '\'' +
                    ", standard_power=" + standard_power +
                    ", appearance_color_id='" + appearance_color_id + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", in_use=" + in_use +
                    ", org_id='" + org_id + '\'' +
                    ", org_ids=" + org_ids +
                    ", last_data_time='" + last_data_time + '\'' +
                    ", width=" + width +
                    ", valid=" + valid +
                    ", k=" + k +
                    ", storage_status=" + storage_status +
                    ", veh_curorgid=" + veh_curorgid +
                    ", status_hisid=" + status_hisid +
                    ", ter_userid=" + ter_userid +
                    ", is_manufacturer=" + is_manufacturer +
                    ", brand=" + brand +
                    ", work_type=" + work_type +
                    ", machine_tools=" + machine_tools +
                    ", meas_unit=" + meas_unit +
                    ", car_owner='" + car_owner + '\'' +
                    ", org_name=" + org_name +
                    ", org_fullname=" + org_fullname +
                    ", model_name=" + model_name +
                    ", terminalid=" + terminalid +
                    ", terminal_no=" + terminal_no +
                    ", type_name=" + type_name +
                    ", porg_id=" + porg_id +
                    ", porg_name=" + porg_name +
                    ", TerminalInfo=" + TerminalInfo +
                    ", sim_card=" + sim_card +
                    ", user_id=" + user_id +
                    ", authCode=" + authCode +
                    ", EnableBind='" + EnableBind + '\'' +
                    ", IsBind='" + IsBind + '\'' +
                    '}';
        }
    }
}
