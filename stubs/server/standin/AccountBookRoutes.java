package standin;

import standin.ServerStandIn.Fail;
import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.AppMeasure;
import standin.Store.Book;
import standin.Store.TerminalMeasure;
import standin.Store.User;
import standin.Store.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.Store.map;
import static standin.Store.text;

/**
 * Stands in for the app server's account book: an entry per measurement (Price a unit price, due price × area),
 * created, updated, listed with its totals and filters, and the yearly statistics.
 */
final class AccountBookRoutes {

    private AccountBookRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("AreaCalc/GetAccountBookItems", AccountBookRoutes::list);
        routes.put("WorkAccountBook/Add", AccountBookRoutes::addRoute);
        routes.put("WorkAccountBook/Update", r -> update(r, mine(r, r.s("Id"))).Id);
        routes.put("WorkAccountBook/UpdateWorkBookStatus", AccountBookRoutes::updateStatus);
        routes.put("WorkAccountBook/Detail", AccountBookRoutes::detail);
        routes.put("WorkAccountBook/GetYearStatistics", AccountBookRoutes::yearStatistics);
        routes.put("WorkAccountBook/ListByDay", AccountBookRoutes::listByDay);
    }

    /** The book of a measurement (type 1 terminal, 2 app), or null. */
    static Book bookOf(Store db, int type, String areaCalcId) {
        for (Book b : db.books) {
            if (b.AccountBookType == type && b.AreaCalcId.equals(areaCalcId)) {
                return b;
            }
        }
        return null;
    }

    /** The area of the entry's measurement: mu for a terminal's, as the app sent it for a phone's; 0 when it is gone. */
    static double area(Store db, Book b) {
        for (TerminalMeasure t : db.terminalMeasures) {
            if (b.AccountBookType == 1 && t.Id.equals(b.AreaCalcId)) {
                return t.Area;
            }
        }
        for (Store.Work w : db.works) {
            if (b.AccountBookType == 1 && w.Id.equals(b.AreaCalcId)) {
                return w.Area;
            }
        }
        for (AppMeasure a : db.appMeasures) {
            if (b.AccountBookType == 2 && a.Id.equals(b.AreaCalcId)) {
                return Store.num(a.Area);
            }
        }
        return 0;
    }

    /** What the entry is due: its unit price × its measurement's area, as the app's edit screens reckon it. */
    static double receivable(Store db, Book b) {
        return Store.round2(b.Price * area(db, b));
    }

    static Book add(Store db, User u, int type, String areaCalcId, String workId, double price, double received, String remark) {
        if (bookOf(db, type, areaCalcId) != null) {
            throw new Fail(500, "该测量已记账");
        }
        Book b = new Book();
        b.Id = db.nextId("AB");
        b.CreateUserId = u.UserId;
        b.AccountBookType = type;
        b.AreaCalcId = areaCalcId;
        b.WorkId = workId.isEmpty() ? areaCalcId : workId;
        b.CreateTime = Store.now();
        b.Title = "";
        set(b, price, received, remark, received > 0 ? 1 : 0);
        db.books.add(b);
        return b;
    }

    private static void set(Book b, double price, double received, String remark, int status) {
        b.Price = price;
        b.AccountsReceived = received;
        b.Remark = remark;
        if (status == 1 && b.Status != 1) {
            b.ReceiptDate = Store.now();
        }
        b.Status = status;
    }

    /** Retrofit: AccountBookType and AreaCalcId. Legacy: WorkId (a terminal measurement) and Status. */
    static Object addRoute(Req r) {
        User u = r.user();
        int type = r.i("AccountBookType", 1);
        String areaCalcId = r.has("AreaCalcId") ? r.s("AreaCalcId") : r.s("WorkId");
        boolean known = false;
        for (TerminalMeasure m : r.db.terminalMeasures) {
            known |= type == 1 && m.Id.equals(areaCalcId) && m.UserId.equals(u.UserId);
        }
        for (Store.Work w : r.db.works) {
            Vehicle v = r.db.vehicleByTerminal(w.TerminalNo);
            known |= type == 1 && w.Id.equals(areaCalcId) && v != null && u.Vehicles.contains(v.VehicleId);
        }
        for (AppMeasure a : r.db.appMeasures) {
            known |= type == 2 && a.Id.equals(areaCalcId) && a.UserId.equals(u.UserId);
        }
        if (!known) {
            throw new Fail(500, "测量记录不存在");
        }
        Book b = add(r.db, u, type, areaCalcId, r.s("WorkId"), r.d("Price"), r.d("AccountsReceived"), r.s("Remark"));
        if (r.has("Status")) {
            b.Status = r.i("Status", b.Status);
        }
        return b.Id;
    }

    static Book mine(Req r, String id) {
        User u = r.user();
        for (Book b : r.db.books) {
            if (b.Id.equals(id) && b.CreateUserId.equals(u.UserId)) {
                return b;
            }
        }
        throw new Fail(500, "账目不存在");
    }

    static Book update(Req r, Book b) {
        double received = r.d("AccountsReceived");
        set(b, r.has("Price") ? r.d("Price") : b.Price, received, r.s("Remark"), r.i("Status", received > 0 ? 1 : 0));
        return b;
    }

    static Object updateStatus(Req r) {
        Book b = update(r, mine(r, r.s("Id")));
        Map<String, Object> m = json(r.db, b);
        return map("Id", b.Id, "WorkId", b.WorkId, "Remark", b.Remark, "ReceiptDate", m.get("ReceiptDate"),
                "TerminalNo", m.get("TerminalNo"), "CreateTime", b.CreateTime, "AccountsReceiveable", text(receivable(r.db, b)),
                "AccountsReceived", text(b.AccountsReceived), "Address", m.get("Address"), "MachineToolName", m.get("MachineToolName"));
    }

    /** The book with what its measurement tells (AccountBook). */
    static Map<String, Object> json(Store db, Book b) {
        Map<String, Object> m = map("Id", b.Id, "Title", b.Title, "WorkId", b.WorkId, "AreaCalcId", b.AreaCalcId,
                "AccountBookType", b.AccountBookType, "AccountBookSatus", b.Status, "CreateTime", b.CreateTime,
                "CreateUserId", b.CreateUserId, "Price", text(b.Price), "AccountsReceivable", text(receivable(db, b)),
                "AccountsReceived", b.AccountsReceived > 0 ? text(b.AccountsReceived) : "", "Remark", b.Remark,
                "ReceiptDate", b.ReceiptDate == null ? "" : b.ReceiptDate);
        User u = db.userById(b.CreateUserId);
        m.put("Phone", u == null ? "" : u.Phone);
        m.put("ContactUser", u == null ? "" : u.UserName);
        for (TerminalMeasure t : db.terminalMeasures) {
            if (b.AccountBookType == 1 && t.Id.equals(b.AreaCalcId)) {
                Vehicle v = db.vehicleById(t.VehicleId);
                m.putAll(map("Type", 0, "Area", text(t.Area), "StartTime", t.StartTime, "EndTime", t.EndTime == null ? "" : t.EndTime,
                        "Width", text(t.Width), "VehicleId", t.VehicleId, "VehicleNo", v == null ? "" : v.VehicleNo,
                        "TerminalNo", t.TerminalNo, "nick_name", v == null ? "" : v.NickName, "Status", t.Status,
                        "StatusStr", MeasureRoutes.statusText(t.Status), "JobType", t.JobType, "JobTypeName", db.jobTypeName(t.JobType),
                        "MachineTool", t.MachineTool, "MachineToolName", db.toolName(t.JobType, t.MachineTool), "Location", t.Location,
                        "Address", t.Location, "GEOPoints", t.GEOPoints == null ? "" : t.GEOPoints));
            }
        }
        for (Store.Work w : db.works) {
            if (b.AccountBookType == 1 && w.Id.equals(b.AreaCalcId)) {
                Vehicle v = db.vehicleByTerminal(w.TerminalNo);
                m.putAll(map("Type", 0, "Area", text(w.Area), "StartTime", w.StartTime, "EndTime", w.EndTime,
                        "Width", text(w.Width), "VehicleId", v == null ? "" : v.VehicleId, "VehicleNo", v == null ? "" : v.VehicleNo,
                        "TerminalNo", w.TerminalNo, "nick_name", v == null ? "" : v.NickName, "Status", 2, "StatusStr", "已完成",
                        "JobType", w.WorkType, "JobTypeName", db.jobTypeName(w.WorkType), "MachineTool", w.MachineTool,
                        "MachineToolName", db.toolName(w.WorkType, w.MachineTool), "LandId", w.LandId, "Location", w.Location,
                        "Address", w.Address, "GEOPoints", ""));
            }
        }
        for (AppMeasure a : db.appMeasures) {
            if (b.AccountBookType == 2 && a.Id.equals(b.AreaCalcId)) {
                m.putAll(map("Type", a.Type, "Area", a.Area, "Girth", a.Girth, "LandId", a.Id, "LandName", a.LandName,
                        "JobType", a.JobType, "JobTypeName", db.jobTypeName(a.JobType), "GEOPoints", a.GEOPoints,
                        "Location", a.Location, "Address", a.Location, "StartTime", a.CreateTime, "EndTime", a.CreateTime));
            }
        }
        return m;
    }

    /** Filters: Status (-1 all, 0 uncollected, 1 collected), AccountBookType (-1 all, 1, 2), Type (-1 all); newest first. */
    static Object list(Req r) {
        User u = r.user();
        int status = r.i("Status", -1), bookType = r.i("AccountBookType", -1), type = r.i("Type", -1);
        List<Object> items = new ArrayList<>();
        double receivable = 0, received = 0;
        for (int i = r.db.books.size() - 1; i >= 0; i--) {
            Book b = r.db.books.get(i);
            Map<String, Object> m = json(r.db, b);
            if (b.CreateUserId.equals(u.UserId) && (status < 0 || b.Status == status)
                    && (bookType < 0 || b.AccountBookType == bookType) && (type < 0 || type == (int) m.getOrDefault("Type", 0))) {
                items.add(m);
                receivable += receivable(r.db, b);
                received += b.AccountsReceived;
            }
        }
        return map("TotalAccountsReceiveable", text(receivable), "TotalAccountsReceived", text(received),
                "TotalUnAccountsReceiveble", text(receivable - received), "Total", items.size(),
                "Items", Store.page(items, r.i("PageIndex", 1), r.i("PageSize", 20)));
    }

    static Object detail(Req r) {
        Book b = mine(r, r.s("Id"));
        Map<String, Object> m = json(r.db, b);
        long seconds = Store.seconds(String.valueOf(m.get("StartTime")), String.valueOf(m.get("EndTime")));
        return map("Id", b.Id, "WorkId", b.WorkId, "Area", Store.num(String.valueOf(m.get("Area"))), "WorkTime", (int) (seconds / 60),
                "Address", m.get("Address"), "StartTime", m.get("StartTime"), "EndTime", m.get("EndTime"),
                "ReceiptDate", m.get("ReceiptDate"), "AccountsReceiveable", receivable(r.db, b), "AccountsReceived", text(b.AccountsReceived),
                "CreateTime", b.CreateTime, "Remark", b.Remark, "VehicleNo", m.getOrDefault("VehicleNo", ""),
                "MachineTool", m.getOrDefault("MachineTool", 0), "MachineToolName", m.getOrDefault("MachineToolName", ""),
                "TerminalNo", m.getOrDefault("TerminalNo", ""), "WorkType", m.getOrDefault("JobType", 0),
                "WorkTypeName", m.getOrDefault("JobTypeName", ""), "Price", text(b.Price), "Status", b.Status);
    }

    /**
     * The year's collected entries of a user (UserId, else the token's), by the month of their receipt:
     * AccountTjBean data.
     */
    static Object yearStatistics(Req r) {
        User u = r.user("UserId");
        String year = r.s("Year").length() >= 4 ? r.s("Year").substring(0, 4) : Store.now().substring(0, 4);
        Map<String, double[]> months = new TreeMap<>();
        double total = 0;
        int count = 0;
        for (Book b : r.db.books) {
            String date = b.ReceiptDate == null || b.ReceiptDate.isEmpty() ? b.CreateTime : b.ReceiptDate;
            if (b.CreateUserId.equals(u.UserId) && b.Status == 1 && date.startsWith(year)) {
                double[] m = months.computeIfAbsent(date.substring(0, 7), k -> new double[2]);
                m[0] += b.AccountsReceived;
                m[1]++;
                total += b.AccountsReceived;
                count++;
            }
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, double[]> e : months.entrySet()) {
            items.add(map("Month", e.getKey(), "AccountsReceived", text(e.getValue()[0]), "WorkCount", (int) e.getValue()[1]));
        }
        return map("Year", Integer.parseInt(year), "Total", String.valueOf(count), "TotalAccountsReceived", Store.round2(total),
                "Items", items);
    }

    /**
     * The old account book (AccountBean data): the works of the user's vehicles by day, newest first, each with its
     * entry if booked (Id null when not). Status "" all, "0" not collected, "1" collected; Total counts the days.
     */
    static Object listByDay(Req r) {
        User u = r.user("UserId");
        String status = r.s("Status");
        Map<String, Map<String, Object>> days = new TreeMap<>(java.util.Collections.reverseOrder());
        for (Store.Work w : r.db.works) {
            Vehicle v = r.db.vehicleByTerminal(w.TerminalNo);
            Book b = bookOf(r.db, 1, w.Id);
            int st = b == null ? 0 : b.Status;
            if (v == null || !u.Vehicles.contains(v.VehicleId) || (!status.isEmpty() && !status.equals(String.valueOf(st)))) {
                continue;
            }
            String day = w.StartTime.substring(0, 10);
            Map<String, Object> d = days.computeIfAbsent(day, k -> map("CreateTime", k, "WeekDay",
                    "星期" + "一二三四五六日".charAt(java.time.LocalDate.parse(k).getDayOfWeek().getValue() - 1),
                    "TotalAccountsReceiveable", 0.0, "TotalAccountsReceived", 0.0, "List", new ArrayList<Object>()));
            double price = b == null ? 0 : b.Price, due = b == null ? 0 : receivable(r.db, b), received = b == null ? 0 : b.AccountsReceived;
            d.put("TotalAccountsReceiveable", (double) d.get("TotalAccountsReceiveable") + due);
            d.put("TotalAccountsReceived", (double) d.get("TotalAccountsReceived") + received);
            ((List<Object>) d.get("List")).add(map("TerminalNo", w.TerminalNo, "VehicleNo", v.VehicleNo, "Id", b == null ? null : b.Id,
                    "WorkId", w.Id, "CreateTime", b == null ? w.EndTime : b.CreateTime, "AccountsReceiveable", due,
                    "AccountsReceived", received, "StartTime", w.StartTime, "EndTime", w.EndTime, "Area", w.Area,
                    "WorkTime", Store.seconds(w.StartTime, w.EndTime) / 3600.0, "Address", w.Address, "Price", price, "Status", st,
                    "WorkType", w.WorkType, "MachineTool", w.MachineTool, "WorkTypeName", r.db.jobTypeName(w.WorkType),
                    "MachineToolName", r.db.toolName(w.WorkType, w.MachineTool)));
        }
        double receivable = 0, received = 0;
        for (Map<String, Object> d : days.values()) {
            receivable += (double) d.get("TotalAccountsReceiveable");
            received += (double) d.get("TotalAccountsReceived");
        }
        return map("Total", days.size(), "TotalAccountsReceiveable", text(receivable),
                "TotalUnAccountsReceiveble", text(receivable - received),
                "DayData", Store.page(new ArrayList<Object>(days.values()), r.i("PageIndex", 1), r.i("PageSize", 10)));
    }
}
