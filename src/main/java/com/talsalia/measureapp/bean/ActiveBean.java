/*
 * Holds one user or account record wrapped with a status code and message, as a BaseEneity
 * subclass. Its DataBean carries identity, organization, flag and timestamp fields. The classes
 * only store values: each getter and setter reads or writes the public field of the same name, and
 * nothing validates, converts or links fields. Many members are typed Object, so their runtime
 * type is whatever was assigned, while flags come in three forms: int, Object and String.
 */
package com.talsalia.measureapp.bean;

/**
 * No toString override is declared here or in DataBean. DataBean extends Object directly, so it
 * prints in Object's class-name-and-hash form and its field values never appear in logged text.
 */
public class ActiveBean  extends BaseEneity{

    /**
     * Null until assigned; getData() then returns null, so reading any user field needs a check
     * first.
     */
    public DataBean Data;
    public int StatusCode;
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    /**
     * Implements java.io.Serializable, which the outer class does not declare here. A DataBean can
     * therefore be serialized on its own, provided every Object-typed field holds a serializable
     * value or null. With no serialVersionUID declared, any change to the field list changes the
     * derived one.
     */
    public static class DataBean implements java.io.Serializable {

        /**
         * Names follow mixed conventions (snake_case, camelCase and capitalized), and the
         * accessors keep them. For example, login_name pairs with getLogin_name and is_Bind with
         * getIs_Bind, so renaming a field means renaming its accessor pair too.
         */
        public String id;
        public String login_name;
        public String phone;
        public String user_name;
        public String gender;
        /**
         * Primitive int fields such as age, status, is_Bind, is_admin, user_type, locked and valid
         * read 0 when never set, so an unset value and an explicit 0 look the same.
         */
        public int age;
        public String org_id;
        /**
         * Object-typed fields hold whatever value was assigned, null included. Their getters
         * return Object, so callers must test the runtime type with instanceof before casting.
         */
        public Object org_type;
        public Object org_name;
        public int status;
        public int is_Bind;
        public String group_id;
        public Object salt;
        public Object password;
        /**
         * islock is an Object while locked is an int; the class keeps them apart and never syncs
         * one from the other.
         */
        public Object islock;
        public String drive_license;
        /**
         * create_time and update_time are kept as strings, so sorting or comparing them needs
         * parsing. Neither is set automatically when a setter runs.
         */
        public String create_time;
        public String update_time;
        public Object update_user_id;
        public Object url;
        public Object pnid;
        public int is_admin;
        public int user_type;
        public Object role_id;
        /**
         * isBindVehicle is an Object flag independent of the int is_Bind; setting one leaves the
         * other unchanged.
         */
        public Object isBindVehicle;
        public Object loginType;
        public Object email;
        public Object is_verify;
        public Object identify_code;
        public int locked;
        public Object role_type;
        /**
         * AuthMethod is an Object while the next field, Value, is a String, and nothing ties one
         * to the other.
         */
        public Object AuthMethod;
        public String Value;
        /**
         * isActive is a String, so comparisons need equals rather than ==, and a null value is
         * distinct from any text.
         */
        public String isActive;
        public int valid;
        public String id_number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public Object getOrg_type() {
            return org_type;
        }

        public void setOrg_type(Object org_type) {
            this.org_type = org_type;
        }

        public Object getOrg_name() {
            return org_name;
        }

        public void setOrg_name(Object org_name) {
            this.org_name = org_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_Bind() {
            return is_Bind;
        }

        public void setIs_Bind(int is_Bind) {
            this.is_Bind = is_Bind;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getIslock() {
            return islock;
        }

        public void setIslock(Object islock) {
            this.islock = islock;
        }

        public String getDrive_license() {
            return drive_license;
        }

        public void setDrive_license(String drive_license) {
            this.drive_license = drive_license;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public Object getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(Object update_user_id) {
            this.update_user_id = update_user_id;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getPnid() {
            return pnid;
        }

        public void setPnid(Object pnid) {
            this.pnid = pnid;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public Object getRole_id() {
            return role_id;
        }

        public void setRole_id(Object role_id) {
            this.role_id = role_id;
        }

        public Object getIsBindVehicle() {
            return isBindVehicle;
        }

        public void setIsBindVehicle(Object isBindVehicle) {
            this.isBindVehicle = isBindVehicle;
        }

        public Object getLoginType() {
            return loginType;
        }

        public void setLoginType(Object loginType) {
            this.loginType = loginType;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getIs_verify() {
            return is_verify;
        }

        public void setIs_verify(Object is_verify) {
            this.is_verify = is_verify;
        }

        public Object getIdentify_code() {
            return identify_code;
        }

        public void setIdentify_code(Object identify_code) {
            this.identify_code = identify_code;
        }

        public int getLocked() {
            return locked;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public Object getRole_type() {
            return role_type;
        }

        public void setRole_type(Object role_type) {
            this.role_type = role_type;
        }

        public Object getAuthMethod() {
            return AuthMethod;
        }

        public void setAuthMethod(Object AuthMethod) {
            this.AuthMethod = AuthMethod;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public String getId_number() {
            return id_number;
        }

        /**
         * Like the other setters, this assigns the given reference directly, so a null argument is
         * stored as is.
         */
        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
    }
}
