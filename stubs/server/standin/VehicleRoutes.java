package standin;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import standin.ServerStandIn.Fail;
import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.User;
import standin.Store.Vehicle;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static standin.Store.map;
import static standin.Store.result;

/**
 * Stands in for the app server's vehicle endpoints: the vehicle lists, binding a terminal (with a
 * code sent to the owner), editing and unbinding, brands and machine tools, a driver finding a scanned
 * terminal's vehicle, boarding and leaving it, and the fuel stock of an organisation.
 */
final class VehicleRoutes {

    private VehicleRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("ApiForMobile/ListVehicle", VehicleRoutes::listVehicle);
        routes.put("ApiForMobile/SendCodeForBindVehicle", r -> sendBindCode(r, r.s("TerNo"), r.user("UserId"), true));
        routes.put("ApiForMobile/BindVehicle", VehicleRoutes::bindLegacy);
        routes.put("AreaCalc/SendCodeForBindVehicle", r -> sendBindCode(r, r.s("TerminalNo"), r.user(), false));
        routes.put("AreaCalc/VerifyQrCode", VehicleRoutes::verifyQrCode);
        routes.put("AreaCalc/BindVehicle", VehicleRoutes::bindVehicle);
        routes.put("AreaCalc/EditVehicle", VehicleRoutes::editVehicle);
        routes.put("AreaCalc/GetVehicleById", r -> terminal(r.db, owned(r, r.s("VehicleId"))));
        routes.put("AreaCalc/UnBindVehicle", VehicleRoutes::unbindVehicle);
        routes.put("AreaCalc/GetVehicleBrand", r -> r.db.brands);
        routes.put("AreaCalc/GetMachineTools", VehicleRoutes::machineTools);
        routes.put("ApiForMobile/GetRealtimeData", VehicleRoutes::realtimeData);
        routes.put("FarmDriver/ListRunningVehicle", VehicleRoutes::runningVehicles);
        routes.put("FarmDriver/GetVehicleByTerminalNo", VehicleRoutes::vehicleByTerminalNo);
        routes.put("FarmDriver/OnVehicle", VehicleRoutes::onVehicle);
        routes.put("FarmDriver/OffVehicle", VehicleRoutes::offVehicle);
        routes.put("FarmDriver/GetDieselgradeTypeTotal", VehicleRoutes::fuelTypes);
        routes.put("FarmDriver/GetDieselgradeTypeQuantity", VehicleRoutes::fuelQuantity);
        routes.put("FarmDriver/Refuel", VehicleRoutes::refuel);
    }

    /** The vehicles that the user's screens show: the user's own, and those of the users of the group. */
    static List<Vehicle> visible(Req r, String groupId) {
        Set<Vehicle> set = new LinkedHashSet<>();
        User me = r.db.userByToken(r.token);
        if (me != null) {
            set.addAll(r.db.vehiclesOf(me));
        }
        for (User u : r.db.users) {
            if (!groupId.isEmpty() && groupId.equals(u.GroupId)) {
                set.addAll(r.db.vehiclesOf(u));
            }
        }
        if (me == null && groupId.isEmpty()) {
            throw new Fail(401, "请先登录");
        }
        return new ArrayList<>(set);
    }

    /** The monitoring row of a vehicle (FarmBean data). */
    static Map<String, Object> farm(Store db, Vehicle v) {
        List<Store.Point> track = db.pointsOf(v.TerminalNo, "", "");
        Store.Point last = track.isEmpty() ? null : track.get(track.size() - 1);
        String today = Store.now().substring(0, 10);
        double todayArea = 0, total = 0;
        Store.Work latest = null;
        for (Store.Work w : db.worksOf(v.TerminalNo, "", "")) {
            total += w.Area;
            todayArea += w.StartTime.startsWith(today) ? w.Area : 0;
            latest = w;
        }
        double lat = last == null ? v.Lat : last.Lat, lng = last == null ? v.Lng : last.Lng;
        String gps = last == null ? "" : last.GpsTime;
        String tool = db.toolName(v.WorkType, v.MachineTool), job = db.jobTypeName(v.WorkType);
        Map<String, Object> m = map("VehicleId", v.VehicleId, "VehicleNo", v.VehicleNo, "TerminalNo", v.TerminalNo,
                "NickName", v.NickName, "Owner", v.Owner, "CarOwner", db.ownerName(v), "WorkType", String.valueOf(v.WorkType),
                "work_type", String.valueOf(v.WorkType), "WorkTypeName", job, "ToolType", String.valueOf(v.MachineTool),
                "machine_tools", String.valueOf(v.MachineTool), "ToolTypeName", tool, "RmachineToolsName", tool,
                "Width", Store.text(v.Width), "width", Store.text(v.Width), "Lat", String.valueOf(lat), "Lng", String.valueOf(lng),
                "LAT", lat, "LNG", lng, "GOOGLE_LAT", lat, "GOOGLE_LNG", lng, "Direction", "0", "Speed", "0",
                "GpsDate", gps.isEmpty() ? "" : gps.substring(0, 10), "GpsDateTime", gps, "GPSTIME", gps, "RealTime", gps,
                "Address", v.Address, "RealLocation", v.Address, "DEVICEID", v.TerminalNo,
                "WorkState", v.Online ? "1" : "0", "CarWorkState", v.Online ? 1 : 0, "VEHICLESTATUS", v.Online ? 1 : 0,
                "RealtimeArea", Store.text(todayArea), "TodayArea", Store.round2(todayArea), "TotalArea", Store.round2(total),
                "Area", Store.text(total), "WorkTime", latest == null ? "0" : String.valueOf(Store.seconds(latest.StartTime, latest.EndTime)),
                "CarNum", v.VehicleNo, "Sum", HistoryRoutes.sums(db, db.worksOf(v.TerminalNo, "", "")));
        if (latest != null) {
            m.put("PrevWork", HistoryRoutes.prevWork(db, v, latest));
        }
        return m;
    }

    static Object listVehicle(Req r) {
        String key = r.s("searchKey");
        int online = r.i("isOnline", -1);
        List<Object> rows = new ArrayList<>();
        for (Vehicle v : visible(r, r.s("groupId"))) {
            boolean match = key.isEmpty() || v.VehicleNo.contains(key) || v.TerminalNo.contains(key) || v.NickName.contains(key);
            if (match && (online < 0 || (online == 1) == v.Online)) {
                rows.add(farm(r.db, v));
            }
        }
        return map("Count", rows.size(), "data", Store.page(rows, r.i("pageNum", 1), r.i("pageSize", 10)));
    }

    /** The terminal's data (VehicleTerminal). */
    static Map<String, Object> terminal(Store db, Vehicle v) {
        User owner = v.Owner == null ? null : db.userById(v.Owner);
        String brandName = "";
        for (JsonObject b : db.brands) {
            brandName = b.get("Id").getAsInt() == v.Brand ? b.get("BrandName").getAsString() : brandName;
        }
        return map("id", v.VehicleId, "terminal_no", v.TerminalNo, "terminalid", v.TerminalNo, "terminal_id", v.TerminalNo,
                "vehicle_no", v.VehicleNo, "vehicle_number", v.VehicleNo, "nick_name", v.NickName, "vin", v.Vin,
                "width", v.Width, "work_type", v.WorkType, "type_name", db.jobTypeName(v.WorkType), "brand", v.Brand,
                "BrandName", brandName, "machine_tools", v.MachineTool, "calc_way", v.CalcWay,
                "standard_power", v.StandardPower, "appearance_color_id", v.ColorId,
                "car_owner", v.Owner == null ? "" : v.Owner, "car_owner_userId", v.Owner == null ? "" : v.Owner,
                "car_owner_name", owner == null ? "" : owner.UserName, "CarOwnerName", owner == null ? "" : owner.UserName,
                "CarOwnerPhone", owner == null ? "" : owner.Phone, "EnableBind", "1",
                "last_data_time", v.Online ? Store.now() : "", "in_use", 1, "valid", 1, "storage_status", 1,
                "create_time", v.StartDate, "update_time", v.StartDate, "QrCodeImg", qrImage(v.QrCode));
    }

    /** The terminal's QR code as the server renders it: a Base64 PNG. */
    static String qrImage(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }

    /** The vehicle with this id in the user's list; a 500 answer otherwise. */
    static Vehicle owned(Req r, String vehicleId) {
        User u = r.user();
        Vehicle v = r.db.vehicleById(vehicleId);
        if (v == null || !u.Vehicles.contains(v.VehicleId)) {
            throw new Fail(500, "车辆不存在");
        }
        return v;
    }

    /** A terminal by its number, the code of its QR label or its vehicle id. */
    static Vehicle find(Store db, String key) {
        for (Vehicle v : db.vehicles) {
            if (v.TerminalNo.equals(key) || key.equals(v.QrCode) || v.VehicleId.equals(key)) {
                return v;
            }
        }
        return null;
    }

    /** The bind code goes to the vehicle's owner when another user owns it, else to the user. */
    private static String codePhone(Store db, Vehicle v, User u) {
        User owner = v.Owner == null || v.Owner.isEmpty() ? null : db.userById(v.Owner);
        return owner != null ? owner.Phone : u.Phone;
    }

    static Object sendBindCode(Req r, String terminalNo, User u, boolean legacy) {
        Vehicle v = find(r.db, terminalNo);
        if (v == null) {
            if (legacy) {
                return result(false, "终端不存在");
            }
            throw new Fail(500, "终端不存在");
        }
        String phone = codePhone(r.db, v, u);
        r.db.newCode(phone);
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        if (legacy) {
            return result(true, "验证码已发送至" + masked);
        }
        String now = Store.now();
        return map("id", v.VehicleId, "phone", masked, "status", "1", "success", true, "create_time", now,
                "send_time", now, "user_id", u.UserId, "Value", "验证码已发送至" + masked, "msg", "");
    }

    private static void bind(User u, Vehicle v) {
        if (!u.Vehicles.contains(v.VehicleId)) {
            u.Vehicles.add(v.VehicleId);
        }
        if (v.Owner == null || v.Owner.isEmpty()) {
            v.Owner = u.UserId;
        }
    }

    static Object bindLegacy(Req r) {
        User u = r.user("userId");
        Vehicle v = find(r.db, r.s("id"));
        if (v == null) {
            return result(false, "终端不存在");
        }
        if (u.Vehicles.contains(v.VehicleId)) {
            return result(false, "该车辆已绑定");
        }
        if (!r.db.takeCode(codePhone(r.db, v, u), r.s("authCode"))) {
            return result(false, "验证码错误");
        }
        if (r.has("vehicle_no")) {
            v.VehicleNo = r.s("vehicle_no");
        }
        if (r.has("standard_power")) {
            v.StandardPower = r.d("standard_power");
        }
        if (r.has("appearance_color_id")) {
            v.ColorId = r.s("appearance_color_id");
        }
        bind(u, v);
        return result(true, "绑定成功");
    }

    /** The scanned terminal, and whether the user has bound it already (IsBind). */
    static Object verifyQrCode(Req r) {
        User u = r.user();
        Vehicle v = find(r.db, r.s("QrCode"));
        if (v == null) {
            throw new Fail(500, "二维码无效");
        }
        Map<String, Object> t = terminal(r.db, v);
        t.put("IsBind", u.Vehicles.contains(v.VehicleId) ? "1" : "0");
        return t;
    }

    /** The form of the bind and edit screens. */
    private static void edit(Req r, Vehicle v) {
        if (r.has("NickName")) {
            v.NickName = r.s("NickName");
        }
        v.Brand = r.i("Brand", v.Brand);
        v.WorkType = r.i("JobType", v.WorkType);
        v.MachineTool = r.i("MachineTool", v.MachineTool);
        v.CalcWay = r.i("CalcWay", v.CalcWay);
        if (r.d("Width") > 0) {
            v.Width = r.d("Width");
        }
    }

    static Object bindVehicle(Req r) {
        User u = r.user();
        Vehicle v = find(r.db, r.s("TerminalNo"));
        if (v == null) {
            throw new Fail(500, "终端不存在");
        }
        if (u.Vehicles.contains(v.VehicleId)) {
            throw new Fail(500, "该车辆已绑定");
        }
        if (!r.db.takeCode(codePhone(r.db, v, u), r.s("VerifyCode"))) {
            throw new Fail(500, "验证码错误");
        }
        edit(r, v);
        bind(u, v);
        return new JsonObject();
    }

    static Object editVehicle(Req r) {
        edit(r, owned(r, r.s("VehicleId")));
        return true;
    }

    static Object unbindVehicle(Req r) {
        User u = r.user();
        List<String> ids = new ArrayList<>();
        for (String id : r.s("VehicleIds").split(",")) {
            ids.add(id.trim());
        }
        Vehicle byTerminal = r.db.vehicleByTerminal(r.s("TerminalNo"));
        if (byTerminal != null) {
            ids.add(byTerminal.VehicleId);
        }
        boolean any = false;
        for (String id : ids) {
            Vehicle v = r.db.vehicleById(id);
            if (v != null && u.Vehicles.remove(v.VehicleId)) {
                any = true;
                if (u.UserId.equals(v.Owner)) {
                    v.Owner = "";
                }
            }
        }
        if (!any) {
            throw new Fail(500, "车辆不存在");
        }
        return true;
    }

    static Object machineTools(Req r) {
        int job = r.i("JobType", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : r.db.tools) {
            if (job <= 0 || t.get("JobType").getAsInt() == job) {
                list.add(t);
            }
        }
        return list;
    }

    /** WorkState 4 offline, 2 working (a measurement runs), 1 online and idle. */
    static Object realtimeData(Req r) {
        Vehicle v = r.db.vehicleByTerminal(r.s("deviceId"));
        if (v == null) {
            return null;
        }
        boolean working = false;
        for (Store.TerminalMeasure m : r.db.terminalMeasures) {
            working |= m.Status == 0 && m.TerminalNo.equals(v.TerminalNo);
        }
        return map("WorkState", !v.Online ? 4 : working ? 2 : 1, "TerminalNo", v.TerminalNo);
    }

    /** A vehicle as the driver's screens show it (Scaner_fanhui and First_zaijistatue data), in the driver's organisation. */
    static Map<String, Object> driven(Store db, Vehicle v, User u) {
        User owner = db.userById(v.Owner);
        return map("TerminalNo", v.TerminalNo, "VehicleId", v.VehicleId, "VehicleNo", v.VehicleNo,
                "VehicleNumber", v.VehicleNo, "BrandName", terminal(db, v).get("BrandName"),
                "Width", Store.text(v.Width), "StandardPower", Store.text(v.StandardPower), "AppearanceColor", v.ColorId,
                "Owner", owner == null ? "" : owner.UserName, "OrgName", u.OrgName, "OrgId", u.OrgId);
    }

    /** The vehicle of a scanned terminal. */
    static Object vehicleByTerminalNo(Req r) {
        User u = r.user();
        Vehicle v = r.db.vehicleByTerminal(r.s("TerminalNo"));
        if (v == null) {
            throw new Fail(500, "终端不存在");
        }
        return driven(r.db, v, u);
    }

    static Object runningVehicles(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Vehicle v : r.db.vehicles) {
            if (u.UserId.equals(v.Driver)) {
                list.add(driven(r.db, v, u));
            }
        }
        return list;
    }

    static Object onVehicle(Req r) {
        User u = r.user();
        Vehicle v = r.db.vehicleByTerminal(r.s("TerminalNo"));
        if (v == null || !v.Online) {
            return map("status", 0, "Value", v == null ? "终端不存在" : "车辆不在线");
        }
        if (v.Driver != null && !v.Driver.isEmpty() && !v.Driver.equals(u.UserId)) {
            return map("status", 0, "Value", "该车辆已有机手");
        }
        v.Driver = u.UserId;
        return map("status", 1, "Value", "上机成功");
    }

    static Object offVehicle(Req r) {
        User u = r.user();
        Vehicle v = r.db.vehicleByTerminal(r.s("TerminalNo"));
        if (v == null || !u.UserId.equals(v.Driver)) {
            return map("status", 0, "Value", "未在该车辆上机");
        }
        v.Driver = "";
        return map("status", 1, "Value", "下机成功");
    }

    static Object fuelTypes(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Fuel f : r.db.fuels) {
            if (f.OrgId.equals(r.s("orgId"))) {
                list.add(map("Key", f.Key, "Value", f.Value));
            }
        }
        return list.isEmpty() ? null : list;
    }

    private static Store.Fuel fuel(Req r, String orgKey, String typeKey) {
        for (Store.Fuel f : r.db.fuels) {
            if (f.OrgId.equals(r.s(orgKey)) && String.valueOf(f.Key).equals(r.s(typeKey))) {
                return f;
            }
        }
        throw new Fail(500, "燃油类型不存在");
    }

    static Object fuelQuantity(Req r) {
        return Store.text(fuel(r, "orgId", "dieselgradeType").Quantity);
    }

    /** Takes the quantity from the organisation's stock and records who took it for which vehicle. */
    static Object refuel(Req r) {
        Store.Fuel f = fuel(r, "org_id", "DieselgradeType");
        double q = r.d("Quantity");
        if (q <= 0 || q > f.Quantity) {
            throw new Fail(500, "加油量不正确");
        }
        f.Quantity -= q;
        JsonObject rec = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            rec.addProperty(e.getKey(), e.getValue());
        }
        r.db.refuels.add(rec);
        return Store.text(f.Quantity);
    }
}
