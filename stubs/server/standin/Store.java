package standin;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Stands in for the app server's data: the state in memory, loaded from server-seed.json, with the
 * record types and the small helpers that the routes share.
 */
public class Store {

    public static class User {
        public String UserId, Phone, Password, UserName, LoginName, RoleId, Islock, IsActive, GroupId, OrgId, OrgName;
        public String Gender, IdNumber, DriveLicense, CreateTime, UpdateTime;
        public int Age;
        public List<String> Vehicles = new ArrayList<>();
    }

    public static class Vehicle {
        public String VehicleId, VehicleNo, TerminalNo, QrCode, NickName, Vin, ColorId, Owner, Driver, Address, StartDate, EndDate;
        public int Brand, WorkType, MachineTool, CalcWay;
        public double Width, StandardPower, Lat, Lng, RenewPrice;
        public boolean Online;
    }

    /** A day's field work that a terminal reported (the history). Area in mu. */
    public static class Work {
        public String Id, TerminalNo, StartTime, EndTime, LandId, Location, Address;
        public int WorkType, MachineTool;
        public double Area, Width, Depth, Lat, Lng;
    }

    public static class Point {
        public String TerminalNo, GpsTime;
        public double Lat, Lng;
    }

    public static class Photo {
        public String ImgName, TerminalNo, ImgTime, ImgInfo, LandNo;
    }

    public static class Task {
        public String TaskId, Phone, TaskName, TaskType, TaskStatus, CropName, LandCount, LandNames, LandName;
        public String StartTime, EndTime, StartWorkTime, EndWorkTime, TotalWorkTime;
    }

    public static class Message {
        public String Id, UserId, Title, Content, MessageType, BusinessNo, ReceiveDate, IsRead, ReadTime, Remark;
    }

    public static class Coupon {
        public String Id, UserId, Name, Remark, StartTime, EndDate;
        public double LowerLimitAmount, FaceValue;
        public boolean Used;
    }

    public static class Good {
        public String TerminalNo, VehicleNo, Owner, StartDate, EndDate;
        public double Price;
        public int Years;
    }

    /** Status 0 unpaid, 1 paid, 2 closed. */
    public static class Order {
        public String OrderNum, UserId, CouponId, PayWay, CreateDate, UpdateDate, PayTime;
        public int Status;
        public double OrderMoney, Discounts, ActuallyMoney;
        public List<Good> Goods = new ArrayList<>();
    }

    /**
     * AccountBookType 1 from a terminal measurement (AreaCalcId/WorkId), 2 from an app one. Status 0/1 uncollected/collected.
     * Price is the unit price (yuan a mu) that the app sends; the amount due is price × the measurement's area.
     */
    public static class Book {
        public String Id, CreateUserId, WorkId, AreaCalcId, Remark, CreateTime, ReceiptDate, Title;
        public int AccountBookType, Status;
        public double Price, AccountsReceived;
    }

    /** A measurement by a vehicle's terminal. Status 0 measuring, 2 done. Area in mu. */
    public static class TerminalMeasure {
        public String Id, UserId, TerminalNo, VehicleId, StartTime, EndTime, GEOPoints, Location;
        public int Status, JobType, MachineTool;
        public double Width, Area;
        public boolean Reported;
    }

    /** A measurement made on the phone. Area in square metres as the app sends it. */
    public static class AppMeasure {
        public String Id, UserId, LandName, Girth, Area, GEOPoints, Remark, CreateTime, Location;
        public int Type, JobType, Flag;
        public double Price, AccountsReceived;
    }

    public static class Fuel {
        public String OrgId, Value;
        public int Key;
        public double Quantity;
    }

    public List<User> users;
    public List<Vehicle> vehicles;
    public List<JsonObject> brands, tools, banners;
    public List<Work> works;
    public List<Point> points;
    public List<Photo> photos;
    public List<Task> tasks;
    public List<Message> messages;
    public List<Coupon> coupons;
    public List<Order> orders;
    public List<Book> books;
    public List<TerminalMeasure> terminalMeasures;
    public List<AppMeasure> appMeasures;
    public List<Fuel> fuels;
    public List<JsonObject> refuels = new ArrayList<>();
    public List<Map<String, Object>> feedbacks = new ArrayList<>();
    public Map<String, String> jobTypes;
    /** The payment accounts that the order info is made for. */
    public Map<String, String> pay;

    /** The last code sent to each phone, and the sessions. */
    transient Map<String, String> codes = new HashMap<>();
    transient Map<String, Long> codeTimes = new HashMap<>();
    transient Map<String, String> tokens = new HashMap<>();
    transient Random random = new Random();
    transient int serial = 1000;

    static Store seed() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/server-seed.json"), StandardCharsets.UTF_8)) {
            Store s = ServerStandIn.GSON.fromJson(in, Store.class);
            s.codes = new HashMap<>();
            s.codeTimes = new HashMap<>();
            s.tokens = new HashMap<>();
            s.random = new Random();
            s.serial = 1000;
            s.refuels = new ArrayList<>();
            for (java.lang.reflect.Field f : Store.class.getFields()) {
                if (f.get(s) instanceof List) {
                    for (Object record : (List<?>) f.get(s)) {
                        resolveDates(record);
                    }
                }
            }
            for (TerminalMeasure m : s.terminalMeasures) {
                if (m.Status != 0 && m.GEOPoints == null) {
                    List<double[]> track = MeasureRoutes.track(s, m);
                    m.Area = round2(area(track));
                    m.GEOPoints = MeasureRoutes.geoPoints(track);
                }
            }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("server-seed.json", e);
        }
    }

    /** A seed time "@-3 08:00:00" (or "@-3") is 3 days before today, so that the seed stays recent. */
    private static void resolveDates(Object record) throws IllegalAccessException {
        for (java.lang.reflect.Field f : record.getClass().getFields()) {
            Object v = f.get(record);
            if (v instanceof List) {
                for (Object inner : (List<?>) v) {
                    resolveDates(inner);
                }
            }
            if (v instanceof String && ((String) v).startsWith("@")) {
                String[] parts = ((String) v).substring(1).split(" ");
                long day = millis(now().substring(0, 10)) + Long.parseLong(parts[0]) * 24 * 3600 * 1000;
                String date = format(day).substring(0, 10);
                f.set(record, parts.length > 1 ? date + " " + parts[1] : date + " 00:00:00");
            }
        }
    }

    // ---- look-ups

    User userById(String id) {
        for (User u : users) {
            if (u.UserId.equals(id)) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.Phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        return token.isEmpty() ? null : userById(String.valueOf(tokens.get(token)));
    }

    String issueToken(User u) {
        String token = "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, u.UserId);
        return token;
    }

    Vehicle vehicleById(String id) {
        for (Vehicle v : vehicles) {
            if (v.VehicleId.equals(id)) {
                return v;
            }
        }
        return null;
    }

    Vehicle vehicleByTerminal(String terminalNo) {
        for (Vehicle v : vehicles) {
            if (v.TerminalNo.equals(terminalNo)) {
                return v;
            }
        }
        return null;
    }

    List<Vehicle> vehiclesOf(User u) {
        List<Vehicle> list = new ArrayList<>();
        for (String id : u.Vehicles) {
            Vehicle v = vehicleById(id);
            if (v != null) {
                list.add(v);
            }
        }
        return list;
    }

    /** The user's name for the vehicle's owner, "" when it has none. */
    String ownerName(Vehicle v) {
        User o = v.Owner == null ? null : userById(v.Owner);
        return o == null ? "" : o.UserName;
    }

    /** A tool's name: tools are numbered within their work type, as the app's tables (AppConstants) number them. */
    String toolName(int jobType, int id) {
        for (JsonObject t : tools) {
            if (t.get("JobType").getAsInt() == jobType && t.get("Id").getAsInt() == id) {
                return t.get("ToolName").getAsString();
            }
        }
        return "";
    }

    String jobTypeName(int type) {
        String name = jobTypes.get(String.valueOf(type));
        return name == null ? "" : name;
    }

    /** Works of a terminal whose start lies in [from, to] (either may be ""), in time order. */
    List<Work> worksOf(String terminalNo, String from, String to) {
        List<Work> list = new ArrayList<>();
        for (Work w : works) {
            if ((terminalNo == null || w.TerminalNo.equals(terminalNo)) && within(w.StartTime, from, to)) {
                list.add(w);
            }
        }
        Collections.sort(list, (a, b) -> a.StartTime.compareTo(b.StartTime));
        return list;
    }

    List<Point> pointsOf(String terminalNo, String from, String to) {
        List<Point> list = new ArrayList<>();
        for (Point p : points) {
            if (p.TerminalNo.equals(terminalNo) && within(p.GpsTime, from, to)) {
                list.add(p);
            }
        }
        Collections.sort(list, (a, b) -> a.GpsTime.compareTo(b.GpsTime));
        return list;
    }

    String nextId(String prefix) {
        return prefix + (++serial);
    }

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        // The code is only printed to standard output here. No text message reaches the phone.
        System.out.println("[SMS] to " + phone + ": 验证码 " + code);
        return code;
    }

    /** Checks the code last sent to this phone; a used code is spent. */
    boolean takeCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    // ---- helpers

    static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The server's zone, the one the app sets (DateUtils.getCalendar), whatever the JVM's default is. */
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");

    static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static long millis(String time) {
        try {
            String t = time.trim().replace('/', '-').replace('T', ' ').replaceAll("\\s+", " ");
            if (t.length() == 10) {
                t += " 00:00:00";
            }
            return formatter(PATTERN).parse(t).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    static String format(long millis) {
        return formatter(PATTERN).format(new Date(millis));
    }

    /** True when time lies in [from, to]; an empty bound is open. */
    static boolean within(String time, String from, String to) {
        long t = millis(time);
        return (from == null || from.isEmpty() || t >= millis(from)) && (to == null || to.isEmpty() || t <= millis(to));
    }

    static long seconds(String start, String end) {
        long a = millis(start), b = millis(end);
        return a < 0 || b < 0 ? 0 : Math.max(0, (b - a) / 1000);
    }

    static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim().replace("￥", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A money or area value as text: "12.5", "30". */
    static String text(double v) {
        double r = round2(v);
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    /** Page pageIndex (from 1) of pageSize items. */
    static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return list;
        }
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** A reply object from key/value pairs, in order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The legacy {status, Value} result: status 1 done, 0 refused. */
    static Map<String, Object> result(boolean ok, String value) {
        return map("status", ok ? 1 : 0, "isActive", "", "Value", value);
    }

    /** Polygon area in mu (1 mu = 10000/15 square metres) of points given as lat/lng degrees. */
    static double area(List<double[]> latLng) {
        int n = latLng.size();
        if (n < 3) {
            return 0;
        }
        double lat0 = Math.toRadians(latLng.get(0)[0]);
        double sum = 0;
        for (int i = 0; i < n; i++) {
            double[] a = latLng.get(i), b = latLng.get((i + 1) % n);
            double ax = Math.toRadians(a[1]) * Math.cos(lat0) * 6371000, ay = Math.toRadians(a[0]) * 6371000;
            double bx = Math.toRadians(b[1]) * Math.cos(lat0) * 6371000, by = Math.toRadians(b[0]) * 6371000;
            sum += ax * by - bx * ay;
        }
        return Math.abs(sum) / 2 * 0.0015;
    }
}
