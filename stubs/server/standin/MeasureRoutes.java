package standin;

import standin.ServerStandIn.Fail;
import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.AppMeasure;
import standin.Store.Point;
import standin.Store.TerminalMeasure;
import standin.Store.User;
import standin.Store.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Store.map;
import static standin.Store.text;

/**
 * Stands in for the app server's measuring endpoints: a vehicle's terminal measures the field it
 * drives round (started, stopped, area from the terminal's track), measurements made on the phone
 * are saved and listed, and the home screen's measuring status and banners.
 */
final class MeasureRoutes {

    private MeasureRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("AreaCalc/GetTBoxVehicles", MeasureRoutes::tboxVehicles);
        routes.put("AreaCalc/StartServerAreaCalc", MeasureRoutes::start);
        routes.put("AreaCalc/StopServerAreaCalc", MeasureRoutes::stop);
        routes.put("AreaCalc/GetServerAreaCalcStatus", MeasureRoutes::status);
        routes.put("AreaCalc/GetServerAreaCalcItems", MeasureRoutes::terminalRecords);
        routes.put("AreaCalc/GetServerAreaCalcDetail", r -> record(r.db, mine(r, r.s("Id"))));
        routes.put("AreaCalc/GetTerminalPoints", MeasureRoutes::points);
        routes.put("AreaCalc/ServerAreaCalculating", MeasureRoutes::calculating);
        routes.put("AreaCalc/GetServerTime", r -> Store.now());
        routes.put("AreaCalc/SaveMobileAreaCalc", MeasureRoutes::saveApp);
        routes.put("AreaCalc/GetMobileAreaCalcItems", MeasureRoutes::appRecords);
        routes.put("AreaCalc/DeleteMobileAreaCalcItem", MeasureRoutes::deleteApp);
        routes.put("AreaCalc/GetBanners", r -> r.db.banners);
        // the vehicles' terminals report their positions here (not the app)
        routes.put("Terminal/Report", MeasureRoutes::report);
    }

    static Object report(Req r) {
        Point p = new Point();
        p.TerminalNo = r.s("TerminalNo");
        p.GpsTime = r.has("GpsTime") ? r.s("GpsTime") : Store.now();
        p.Lat = r.d("Lat");
        p.Lng = r.d("Lng");
        r.db.points.add(p);
        return true;
    }

    static Object tboxVehicles(Req r) {
        List<Object> list = new ArrayList<>();
        for (Vehicle v : r.db.vehiclesOf(r.user())) {
            list.add(map("IsOnline", v.Online, "VehicleNo", v.VehicleNo, "VehicleId", v.VehicleId, "WorkType", v.WorkType,
                    "CalcWay", v.CalcWay, "MachineTools", v.MachineTool, "Width", v.Width, "TerminalNo", v.TerminalNo,
                    "Vin", v.Vin, "NickName", v.NickName, "CanAppCalc", true));
        }
        return list;
    }

    /** The points of the measurement's time span as [lat, lng]; to now while it runs. */
    static List<double[]> track(Store db, TerminalMeasure m) {
        List<double[]> list = new ArrayList<>();
        for (Point p : db.pointsOf(m.TerminalNo, m.StartTime, m.Status == 0 ? Store.now() : m.EndTime)) {
            list.add(new double[]{p.Lat, p.Lng});
        }
        return list;
    }

    static String geoPoints(List<double[]> track) {
        List<Object> list = new ArrayList<>();
        for (double[] p : track) {
            list.add(map("lng", p[1], "lat", p[0]));
        }
        return ServerStandIn.GSON.toJson(list);
    }

    static String statusText(int status) {
        return status == 0 ? "测量中" : "已完成";
    }

    static Map<String, Object> record(Store db, TerminalMeasure m) {
        Vehicle v = db.vehicleById(m.VehicleId);
        double area = m.Status == 0 ? Store.area(track(db, m)) : m.Area;
        Store.Book book = AccountBookRoutes.bookOf(db, 1, m.Id);
        return map("Id", m.Id, "WorkId", m.Id, "TerminalNo", m.TerminalNo, "VehicleId", m.VehicleId,
                "VehicleNo", v == null ? "" : v.VehicleNo, "NickName", v == null ? "" : v.NickName,
                "JobType", m.JobType, "JobTypeName", db.jobTypeName(m.JobType), "MachineTool", m.MachineTool,
                "MachineToolName", db.toolName(m.JobType, m.MachineTool), "Width", text(m.Width), "StartTime", m.StartTime,
                "EndTime", m.EndTime == null ? "" : m.EndTime, "Status", m.Status, "StatusStr", statusText(m.Status),
                "Percent", m.Status == 0 ? "0" : "100", "Area", text(area), "GEOPoints", m.Status == 0 ? geoPoints(track(db, m)) : m.GEOPoints,
                "Location", m.Location, "AccountBook", book == null ? null : AccountBookRoutes.json(db, book));
    }

    /** The user's measurement with this id; a 500 answer otherwise. */
    static TerminalMeasure mine(Req r, String id) {
        User u = r.user();
        for (TerminalMeasure m : r.db.terminalMeasures) {
            if (m.Id.equals(id) && m.UserId.equals(u.UserId)) {
                return m;
            }
        }
        throw new Fail(500, "测量记录不存在");
    }

    static Object start(Req r) {
        User u = r.user();
        Vehicle v = r.db.vehicleById(r.s("VehicleId"));
        v = v != null ? v : r.db.vehicleByTerminal(r.s("TerminalNo"));
        if (v == null || !u.Vehicles.contains(v.VehicleId)) {
            throw new Fail(500, "车辆不存在");
        }
        if (!v.Online) {
            throw new Fail(500, "车辆不在线");
        }
        for (TerminalMeasure m : r.db.terminalMeasures) {
            if (m.Status == 0 && m.TerminalNo.equals(v.TerminalNo)) {
                throw new Fail(500, "该车辆正在测量");
            }
        }
        TerminalMeasure m = new TerminalMeasure();
        m.Id = r.db.nextId("TM");
        m.UserId = u.UserId;
        m.TerminalNo = v.TerminalNo;
        m.VehicleId = v.VehicleId;
        m.JobType = r.i("JobType", v.WorkType);
        m.MachineTool = r.i("MachineTool", v.MachineTool);
        m.Width = r.d("Width") > 0 ? r.d("Width") : v.Width;
        m.StartTime = r.has("StartTime") ? r.s("StartTime") : Store.now();
        m.Location = v.Address;
        r.db.terminalMeasures.add(m);
        return map("Id", m.Id, "Status", 0, "StatusText", statusText(0), "Area", 0);
    }

    /** Ends the measurement: its area and outline come from the terminal's track of the span. */
    static Object stop(Req r) {
        TerminalMeasure m = mine(r, r.s("Id"));
        if (m.Status != 0) {
            throw new Fail(500, "测量已结束");
        }
        m.EndTime = Store.now();
        List<double[]> track = track(r.db, m);
        m.Area = Store.round2(Store.area(track));
        m.GEOPoints = geoPoints(track);
        m.Status = 2;
        return true;
    }

    /** The progress of the user's measurements: running ones, and each finished one once. */
    static Object status(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (TerminalMeasure m : r.db.terminalMeasures) {
            if (m.UserId.equals(u.UserId) && (m.Status == 0 || !m.Reported)) {
                list.add(map("Id", m.Id, "Percent", m.Status == 0 ? "0" : "100"));
                m.Reported = m.Status != 0;
            }
        }
        return list;
    }

    static Object terminalRecords(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (int i = r.db.terminalMeasures.size() - 1; i >= 0; i--) {
            TerminalMeasure m = r.db.terminalMeasures.get(i);
            if (m.UserId.equals(u.UserId)) {
                list.add(record(r.db, m));
            }
        }
        return Store.page(list, r.i("PageIndex", 1), r.i("PageSize", 20));
    }

    static Object points(Req r) {
        r.user();
        List<Object> list = new ArrayList<>();
        String from = r.s("StartTime");
        for (Point p : r.db.pointsOf(r.s("TerminalNo"), from, r.s("EndTime"))) {
            list.add(map("LAT", p.Lat, "LNG", p.Lng, "GOOGLE_LAT", p.Lat, "GOOGLE_LNG", p.Lng, "GpsTime", p.GpsTime));
        }
        return list;
    }

    static Object calculating(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (TerminalMeasure m : r.db.terminalMeasures) {
            if (m.UserId.equals(u.UserId) && m.Status == 0) {
                list.add(map("Id", m.Id, "Status", m.Status, "StatusText", statusText(m.Status),
                        "Area", text(Store.area(track(r.db, m)))));
            }
        }
        return list;
    }

    /** A measurement made on the phone; a price given with it opens its account book. */
    static Object saveApp(Req r) {
        User u = r.user();
        AppMeasure a = new AppMeasure();
        a.Id = r.db.nextId("AM");
        a.UserId = u.UserId;
        a.Type = r.i("Type", 1);
        a.JobType = r.i("JobType", 1);
        a.Flag = r.i("Flag", 1);
        a.LandName = r.s("LandName");
        a.Girth = r.s("Girth");
        a.Area = r.s("Area");
        a.GEOPoints = r.s("GEOPoints");
        a.Remark = r.s("Remark");
        a.Location = r.s("Location");
        a.Price = r.d("Price");
        a.AccountsReceived = r.d("AccountsReceived");
        a.CreateTime = Store.now();
        r.db.appMeasures.add(a);
        if (r.has("Price")) {
            AccountBookRoutes.add(r.db, u, 2, a.Id, "", a.Price, a.AccountsReceived, a.Remark);
        }
        return map("Id", a.Id, "Type", a.Type, "JobType", a.JobType, "Flag", a.Flag, "LandName", a.LandName,
                "Girth", a.Girth, "Area", a.Area, "GEOPoints", a.GEOPoints, "Remark", a.Remark,
                "Price", r.s("Price"), "AccountsReceived", r.s("AccountsReceived"));
    }

    static Map<String, Object> appRecord(Store db, AppMeasure a) {
        Store.Book book = AccountBookRoutes.bookOf(db, 2, a.Id);
        return map("Id", a.Id, "LandId", a.Id, "LandName", a.LandName, "Type", a.Type, "Flag", a.Flag,
                "JobType", a.JobType, "JobTypeName", db.jobTypeName(a.JobType), "MachineTool", 0, "MachineToolName", "",
                "Area", a.Area, "Girth", a.Girth, "GEOPoints", a.GEOPoints, "Width", "", "Location", a.Location,
                "CreateTime", a.CreateTime, "Remark", book == null ? a.Remark : book.Remark,
                "Price", text(book == null ? a.Price : book.Price),
                "AccountsReceivable", text(book == null ? a.Price * Store.num(a.Area) : AccountBookRoutes.receivable(db, book)),
                "AccountReceived", text(book == null ? a.AccountsReceived : book.AccountsReceived),
                "AccountBook", book == null ? null : AccountBookRoutes.json(db, book));
    }

    static Object appRecords(Req r) {
        User u = r.user();
        int type = r.i("Type", -1);
        List<Object> list = new ArrayList<>();
        for (int i = r.db.appMeasures.size() - 1; i >= 0; i--) {
            AppMeasure a = r.db.appMeasures.get(i);
            if (a.UserId.equals(u.UserId) && (type < 0 || a.Type == type)) {
                list.add(appRecord(r.db, a));
            }
        }
        return Store.page(list, r.i("PageIndex", 1), r.i("PageSize", 20));
    }

    static Object deleteApp(Req r) {
        User u = r.user();
        String id = r.s("id");
        boolean removed = r.db.appMeasures.removeIf(a -> a.Id.equals(id) && a.UserId.equals(u.UserId));
        if (!removed) {
            throw new Fail(500, "测量记录不存在");
        }
        return true;
    }
}
