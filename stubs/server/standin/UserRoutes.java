package standin;

import standin.ServerStandIn.Fail;
import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.User;

import java.util.Map;

import static standin.Store.map;
import static standin.Store.result;

/**
 * Stands in for the app server's login and user endpoints: verification codes (printed, as an SMS
 * gateway would send them), logins, registration, password, phone and profile changes.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("ApiForMobile/SendLoginCode", UserRoutes::sendLoginCode);
        routes.put("ApiForMobile/SendLoginCodeNew", UserRoutes::sendLoginCodeNew);
        routes.put("ApiForMobile/GetUserByPhone", UserRoutes::getUserByPhone);
        routes.put("ApiForMobile/AppLogin", UserRoutes::appLogin);
        routes.put("ApiForMobile/AppAuthCodeLogin", UserRoutes::appAuthCodeLogin);
        routes.put("AreaCalc/UserRegister", UserRoutes::userRegister);
        routes.put("ApiForMobile/SetUserPhonePwdV3", UserRoutes::setUserPhonePwd);
        routes.put("ApiForMobile/ForgetUserPassword", UserRoutes::forgetUserPassword);
        routes.put("ApiForMobile/EditUserPassword", UserRoutes::editUserPassword);
        routes.put("ApiForMobile/EditUserPhone", UserRoutes::editUserPhone);
        routes.put("ApiForMobile/GetUserById", UserRoutes::getUserById);
        routes.put("ApiForMobile/EditUser", UserRoutes::editUser);
        routes.put("ApiForMobile/LoginOut", UserRoutes::loginOut);
    }

    /** The SMS reply (SmsBean / VerificationCode): status "1" sent, "2" no such phone. */
    private static Map<String, Object> sms(String phone, boolean sent, String value) {
        String now = Store.now();
        return map("id", sent ? "S" + Math.abs(phone.hashCode()) : "", "phone", phone, "status", sent ? "1" : "2",
                "success", sent, "create_time", now, "send_time", now, "codeType", "46", "Value", value, "msg", value);
    }

    /** Only to a phone of a known user (login, password and phone changes). */
    static Object sendLoginCode(Req r) {
        String phone = r.s("phone");
        if (r.db.userByPhone(phone) == null) {
            return sms(phone, false, "手机号不存在");
        }
        r.db.newCode(phone);
        return sms(phone, true, "验证码已发送");
    }

    /** To any valid phone (registration, and the code login that registers); once a minute while unused. */
    static Object sendLoginCodeNew(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            return sms(phone, false, "手机号不正确");
        }
        Long sent = r.db.codeTimes.get(phone);
        if (r.db.codes.containsKey(phone) && System.currentTimeMillis() - sent < 60_000) {
            return sms(phone, false, "发送太频繁，请稍后再试");
        }
        r.db.newCode(phone);
        return sms(phone, true, "验证码已发送");
    }

    /** The profile (ActiveBean / MyInfoBean data); status 1 found. */
    static Map<String, Object> profile(User u) {
        return map("status", 1, "id", u.UserId, "login_name", u.LoginName, "phone", u.Phone, "user_name", u.UserName,
                "gender", u.Gender, "age", u.Age, "org_id", u.OrgId, "org_name", u.OrgName, "group_id", u.GroupId,
                "is_Bind", u.Vehicles.isEmpty() ? 0 : 1, "islock", u.Islock, "locked", "1".equals(u.Islock) ? 1 : 0,
                "role_id", u.RoleId, "is_admin", 0, "user_type", 1, "valid", 1, "isActive", u.IsActive,
                "id_number", u.IdNumber, "drive_license", u.DriveLicense, "create_time", u.CreateTime,
                "update_time", u.UpdateTime, "Logo", "", "Value", "");
    }

    /** The logged-in user (LoginResult.Data / User), in both spellings that the app's beans read. */
    static Map<String, Object> session(User u, String token) {
        return map("Status", 1, "status", 1, "UserId", u.UserId, "userId", u.UserId, "Token", token, "token", token,
                "Phone", u.Phone, "phone", u.Phone, "UserName", u.UserName, "userName", u.UserName,
                "LoginName", u.LoginName, "loginName", u.LoginName, "RoleId", u.RoleId, "role_id", u.RoleId,
                "roleId", u.RoleId, "Islock", u.Islock, "islock", u.Islock, "IsActive", u.IsActive, "isActive", u.IsActive,
                "GroupId", u.GroupId, "group_id", u.GroupId, "groupId", u.GroupId, "OrgId", u.OrgId, "DepID", u.OrgId,
                "DepName", u.OrgName, "UserType", 1, "IsBindVehicle", u.Vehicles.isEmpty() ? 0 : 1);
    }

    /** With a phone: that user's state. With a page (the day-list screen's call): the user's messages too. */
    static Object getUserByPhone(Req r) {
        Map<String, Object> data;
        User u = r.db.userByPhone(r.s("phone"));
        if (r.has("phone")) {
            data = u == null ? map("status", 2, "isActive", "", "Value", "用户不存在") : profile(u);
        } else {
            data = map("status", 1, "isActive", "1", "Value", "");
        }
        if (r.has("pageIndex")) {
            data.putAll(MessageRoutes.messagePage(r, r.user()));
        }
        return data;
    }

    static Object appLogin(Req r) {
        String name = r.s("userName");
        User u = r.db.userByPhone(name);
        for (User each : r.db.users) {
            if (u == null && name.equals(each.LoginName)) {
                u = each;
            }
        }
        if (u == null) {
            throw new Fail(500, "用户不存在", map("Status", 0));
        }
        if (!u.Password.equals(r.s("password"))) {
            return map("Status", 0, "Value", "用户名或密码错误");
        }
        return session(u, r.db.issueToken(u));
    }

    static Object appAuthCodeLogin(Req r) {
        String phone = r.s("phone");
        User u = r.db.userByPhone(phone);
        if (u == null) {
            throw new Fail(500, "用户不存在", map("Status", 0));
        }
        if (!r.db.takeCode(phone, r.s("password"))) {
            return map("Status", 0, "Value", "验证码错误");
        }
        return session(u, r.db.issueToken(u));
    }

    /** The code login of the new screens: an unknown phone becomes a new user. */
    static Object userRegister(Req r) {
        String phone = r.s("Phone");
        if (!r.db.takeCode(phone, r.s("AuthCode"))) {
            throw new Fail(500, "请输入正确验证码");
        }
        User u = r.db.userByPhone(phone);
        if (u == null) {
            u = newUser(r, phone, phone, "");
        }
        return session(u, r.db.issueToken(u));
    }

    private static User newUser(Req r, String phone, String name, String password) {
        User u = new User();
        u.UserId = r.db.nextId("U");
        u.Phone = phone;
        u.LoginName = phone;
        u.UserName = name;
        u.Password = password;
        u.RoleId = "2";
        u.Islock = "0";
        u.IsActive = "1";
        u.GroupId = "";
        u.OrgId = "";
        u.OrgName = "";
        u.Gender = "1";
        u.IdNumber = "";
        u.DriveLicense = "";
        u.CreateTime = Store.now();
        u.UpdateTime = u.CreateTime;
        r.db.users.add(u);
        return u;
    }

    /** Registration; an existing inactive account of this phone is activated with the new password. */
    static Object setUserPhonePwd(Req r) {
        String phone = r.s("phone");
        User u = r.db.userByPhone(phone);
        if (u != null && "1".equals(u.IsActive)) {
            throw new Fail(500, "该手机账号已存在");
        }
        if (!r.db.takeCode(phone, r.s("authCode"))) {
            throw new Fail(500, "验证码错误");
        }
        String name = r.has("userName") ? r.s("userName") : phone;
        if (u == null) {
            u = newUser(r, phone, name, r.s("password"));
        } else {
            u.Password = r.s("password");
            u.UserName = name;
            u.IsActive = "1";
        }
        return map("Token", r.db.issueToken(u), "IsActive", "1", "UserId", u.UserId, "Phone", u.Phone);
    }

    static Object forgetUserPassword(Req r) {
        User u = r.db.userByPhone(r.s("phone"));
        if (u == null) {
            return result(false, "用户不存在");
        }
        if (!r.db.takeCode(u.Phone, r.s("authCode"))) {
            return result(false, "验证码错误");
        }
        u.Password = r.s("password");
        return result(true, "修改成功");
    }

    static Object editUserPassword(Req r) {
        User u = r.db.userById(r.s("id"));
        if (u == null) {
            return result(false, "用户不存在");
        }
        if (!r.db.takeCode(u.Phone, r.s("authCode"))) {
            return result(false, "验证码错误");
        }
        u.Password = r.s("password");
        return result(true, "修改成功");
    }

    /** phone is "old|new"; the code is the one sent to the old phone. */
    static Object editUserPhone(Req r) {
        User u = r.db.userById(r.s("id"));
        String[] phones = r.s("phone").split("\\|");
        if (u == null || phones.length != 2 || !u.Phone.equals(phones[0])) {
            return result(false, "原手机号不正确");
        }
        if (!phones[1].matches("1\\d{10}")) {
            return result(false, "新手机号不正确");
        }
        if (r.db.userByPhone(phones[1]) != null) {
            return result(false, "该手机号已被使用");
        }
        if (!r.db.takeCode(u.Phone, r.s("identify_code"))) {
            return result(false, "验证码错误");
        }
        if (u.LoginName.equals(u.Phone)) {
            u.LoginName = phones[1];
        }
        u.Phone = phones[1];
        u.UpdateTime = Store.now();
        return result(true, "修改成功");
    }

    static Object getUserById(Req r) {
        User u = r.db.userById(r.s("id"));
        return u == null ? map("status", 2, "Value", "用户不存在") : profile(u);
    }

    static Object editUser(Req r) {
        User u = r.db.userById(r.s("id"));
        if (u == null) {
            return result(false, "用户不存在");
        }
        if (r.has("user_name")) {
            u.UserName = r.s("user_name");
        }
        if (r.has("login_name")) {
            u.LoginName = r.s("login_name");
        }
        if (r.has("gender")) {
            u.Gender = r.s("gender");
        }
        u.IdNumber = r.s("id_number");
        u.DriveLicense = r.s("drive_license");
        u.UpdateTime = Store.now();
        return result(true, "修改成功");
    }

    static Object loginOut(Req r) {
        r.db.tokens.remove(r.token);
        return map("status", "1", "Value", "已退出");
    }
}
