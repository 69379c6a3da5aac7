/*
 * Wraps a user-profile reply as a status code, a message and a nested DataBean with the account's
 * identity, organisation, contact, login and flag values. The fields mix three kinds: Strings,
 * ints that read 0 when unset, and plain Object fields whose runtime type is whatever was
 * assigned. Accessors only store or return their field.
 */
package com.talsalia.measureapp.bean;

/**
 * Unlike the two login wrappers, neither this class nor DataBean implements Serializable, so Java
 * serialization of an instance fails with NotSerializableException.
 */
public class MyInfoBean {

    public int StatusCode;
    public String ExMessage;
    /**
     * Null until set, so callers must check it before reading any DataBean field.
     */
    public DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    /**
     * Being static, it can be built and held without an outer MyInfoBean.
     */
    public static class DataBean {

        /**
         * This field is typed as Object, like email, role_id, url, pnid, update_user_id,
         * is_verify, org_type, AuthMethod and identify_code. A caller must check the runtime type
         * with instanceof before casting, because a cast to the wrong type throws
         * ClassCastException.
         */
        public Object org_name;
        /**
         * is_Bind, is_admin, locked, valid, status and user_type are ints, so an unset value and
         * an explicit 0 read the same.
         */
        public int is_Bind;
        public int is_admin;
        public String login_name;
        public String id;
        public String user_name;
        public int user_type;
        public Object email;
        public String phone;
        public String password;
        public String salt;
        public int locked;
        public Object role_id;
        public Object url;
        /**
         * gender and age are ints with no range check. Any int, including a negative one, is
         * stored as given.
         */
        public int gender;
        public int age;
        public Object pnid;
        /**
         * create_time and update_time are kept as unparsed text.
         */
        public String create_time;
        public String update_time;
        public Object update_user_id;
        public String org_id;
        public int valid;
        public Object is_verify;
        public Object org_type;
        public Object AuthMethod;
        /**
         * id_number, drive_license and group_id are plain strings with no format check.
         */
        public String id_number;
        public String drive_license;
        public String group_id;
        public Object identify_code;
        public int status;
        public String Value;
        public String Logo;

        /**
         * Returns the int as stored, which is 0 when never set.
         */
        public int getAge() {
            return age;
        }

        /**
         * Returns the raw Object, or null when never set. The caller decides how to interpret or
         * cast it.
         */
        public Object getAuthMethod() {
            return AuthMethod;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDrive_license() {
            return drive_license;
        }

        public Object getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getId() {
            return id;
        }

        public String getId_number() {
            return id_number;
        }

        public Object getIdentify_code() {
            return identify_code;
        }

        public int getIs_Bind() {
            return is_Bind;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public Object getIs_verify() {
            return is_verify;
        }

        public int getLocked() {
            return locked;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getLogo() {
            return Logo;
        }

        public String getOrg_id() {
            return org_id;
        }

        /**
         * Returns org_name as an Object, although LoginResult_two.DataBean keeps OrgName as a
         * String. Callers comparing it to text need toString or a cast.
         */
        public Object getOrg_name() {
            return org_name;
        }

        public Object getOrg_type() {
            return org_type;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPnid() {
            return pnid;
        }

        /**
         * role_id is an Object here but a String in LoginResult_two.DataBean, so copying between
         * the two needs a conversion.
         */
        public Object getRole_id() {
            return role_id;
        }

        public String getSalt() {
            return salt;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Object getUpdate_user_id() {
            return update_user_id;
        }

        public Object getUrl() {
            return url;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_type() {
            return user_type;
        }

        public int getValid() {
            return valid;
        }

        /**
         * Returns Value exactly as stored. This class attaches no meaning to it.
         */
        public String getValue() {
            return Value;
        }

        /**
         * Like every setter here, this assigns the argument directly, with no validation or
         * copying.
         */
        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Accepts any Object. Whatever type is stored is what getAuthMethod later returns.
         */
        public void setAuthMethod(Object authMethod) {
            AuthMethod = authMethod;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDrive_license(String drive_license) {
            this.drive_license = drive_license;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public void setIdentify_code(Object identify_code) {
            this.identify_code = identify_code;
        }

        public void setIs_Bind(int is_Bind) {
            this.is_Bind = is_Bind;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public void setIs_verify(Object is_verify) {
            this.is_verify = is_verify;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public void setLogo(String logo) {
            Logo = logo;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public void setOrg_name(Object org_name) {
            this.org_name = org_name;
        }

        public void setOrg_type(Object org_type) {
            this.org_type = org_type;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPnid(Object pnid) {
            this.pnid = pnid;
        }

        public void setRole_id(Object role_id) {
            this.role_id = role_id;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUpdate_user_id(Object update_user_id) {
            this.update_user_id = update_user_id;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public void setValue(String value) {
            Value = value;
        }

        /**
         * Ints and Object fields are printed bare, objects through their own toString or as null.
         * Most String fields are wrapped in single quotes, so a null one shows as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "org_name=" + org_name +
                    ", is_Bind=" + is_Bind +
                    ", is_admin=" + is_admin +
                    ", login_name=" + login_name +
                    ", id='" + id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", user_type=" + user_type +
                    ", email=" + email +
                    ", phone='" + phone + '\'' +
                    ", password='" + password + '\'' +
                    ", salt='" + salt + '\'' +
                    ", locked=" + locked +
                    ", role_id=" + role_id +
                    ", url=" + url +
                    ", gender=" + gender +
                    ", age=" + age +
                    ", pnid=" + pnid +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", update_user_id=" + update_user_id +
                    ", org_id='" + org_id + '\'' +
                    ", valid=" + valid +
                    ", is_verify=" + is_verify +
                    ", org_type=" + org_type +
                    ", AuthMethod=" + AuthMethod +
                    ", id_number='" + id_number + '\'' +
                    ", drive_license='" + drive_license + '\'' +
                    ", group_id='" + group_id + '\'' +
                    ", identify_code=" + identify_code +
                    ", status=" + status +
                    ", Value='" + Value + '\'' +
                    ", Logo='" + Logo + '\'' +
                    '}';
        }
    }
}
