package standin;

import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.Vehicle;
import standin.Store.Work;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Store.map;
import static standin.Store.round2;
import static standin.Store.text;

/**
 * Stands in for the app server's work-history endpoints: a terminal's calendar, days, latest work,
 * photos and yearly statistics, the history lists and their sums, all computed from the works and
 * photos in the seed.
 */
final class HistoryRoutes {

    private HistoryRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("ApiForMobile/GetCalendarMonthData", HistoryRoutes::calendarMonth);
        routes.put("ApiForMobile/GetWorkArealist", HistoryRoutes::workAreaList);
        routes.put("ApiForMobile/GetLatestWorkInfo", HistoryRoutes::latestWork);
        routes.put("ApiForMobile/GetImgNameByTerminal", HistoryRoutes::imageNames);
        routes.put("ApiForMobile/GetLandImgsByImgNames", HistoryRoutes::images);
        routes.put("ApiForMobileStatistics/GetYearAreaAndTimeLenStatic", HistoryRoutes::yearStatistics);
        routes.put("ApiForMobile/GetSearchlist", HistoryRoutes::searchList);
        routes.put("Vehicle/SumHistoryWork", r -> sums(r.db, r.db.worksOf(r.s("terminalNo"), r.s("startDate"), r.s("endDate"))));
        routes.put("Vehicle/ListHistoryWork", r -> dayPage(r, r.db.worksOf(r.s("terminalNo"), r.s("startDate"), r.s("endDate")),
                r.i("pageIndex", 1), r.i("pageSize", 20)));
        routes.put("Group/HistoryWork", r -> dayPage(r, groupWorks(r, r.s("startDate"), r.s("endDate")),
                r.i("pageNum", 1), r.i("pageSize", 10)));
        routes.put("FarmDriver/TotalPlot", r -> sums(r.db, groupWorks(r, r.s("startDate"), r.s("endDate"))));
        routes.put("FarmDriver/PageListPlot", r -> dayPage(r, groupWorks(r, r.s("StartDate"), r.s("EndDate")),
                r.i("Index", 1), r.i("PageSize", 100)));
    }

    static double hours(Work w) {
        return Store.seconds(w.StartTime, w.EndTime) / 3600.0;
    }

    static long minutes(Work w) {
        return Math.round(Store.seconds(w.StartTime, w.EndTime) / 60.0);
    }

    /** The sums of works (Extend rows): area, time, count. */
    static List<Object> sums(Store db, List<Work> works) {
        double area = 0, hours = 0;
        for (Work w : works) {
            area += w.Area;
            hours += hours(w);
        }
        return new ArrayList<>(Arrays.asList(
                map("Icon", "", "Title", "作业面积", "Data", text(area), "Unit", "亩"),
                map("Icon", "", "Title", "作业时长", "Data", text(hours), "Unit", "小时"),
                map("Icon", "", "Title", "作业次数", "Data", String.valueOf(works.size()), "Unit", "次")));
    }

    static Map<String, Object> prevWork(Store db, Vehicle v, Work w) {
        return map("TerminalNo", w.TerminalNo, "VehicleNo", v.VehicleNo, "WorkType", String.valueOf(w.WorkType),
                "WorkTypeName", db.jobTypeName(w.WorkType), "ToolType", String.valueOf(w.MachineTool),
                "EquipmentName", db.toolName(w.WorkType, w.MachineTool), "JobWidth", text(w.Width), "LandId", w.LandId,
                "StartDateTime", w.StartTime, "EndDateTime", w.EndTime, "Area", text(w.Area),
                "WorkTime", String.valueOf(minutes(w)), "Location", w.Location);
    }

    /** The works of the user's vehicles and of the group's. */
    static List<Work> groupWorks(Req r, String from, String to) {
        List<Work> list = new ArrayList<>();
        for (Vehicle v : VehicleRoutes.visible(r, r.user().GroupId)) {
            list.addAll(r.db.worksOf(v.TerminalNo, from, to));
        }
        list.sort((a, b) -> b.StartTime.compareTo(a.StartTime));
        return list;
    }

    /** A history row (RiliDayData_new data); its times as the work's detail parses them (HisPhotoView: yyyy/MM/dd HH:mm:ss). */
    static Map<String, Object> dayRow(Store db, Work w) {
        Vehicle v = db.vehicleByTerminal(w.TerminalNo);
        String tool = db.toolName(w.WorkType, w.MachineTool);
        return map("VehicleNo", v == null ? "" : v.VehicleNo, "TerminalNo", w.TerminalNo, "JobWidth", w.Width,
                "WorkType", String.valueOf(w.WorkType), "WorkTypeName", db.jobTypeName(w.WorkType),
                "EquipmentName", tool, "ToolName", tool, "WorkEquipment", tool, "LandId", w.LandId,
                "StartDate", w.StartTime.substring(0, 10), "StartDateTime", w.StartTime.replace('-', '/'),
                "EndDate", w.EndTime.substring(0, 10), "EndDateTime", w.EndTime.replace('-', '/'), "Area", w.Area,
                "WorkTime", String.valueOf(minutes(w)), "Location", w.Location, "Address", w.Address,
                "Latitude", String.valueOf(w.Lat), "Longitude", String.valueOf(w.Lng),
                "Owner", v == null ? "" : db.ownerName(v), "AvgDepth", text(w.Depth), "AvgPercentOfPass", "100",
                "AverageSprayDose", "0", "TotalDose", "0", "AvgFertilizationRate", "0", "FertilizationTotal", "0",
                "AvgYield", 0, "TotalYield", 0, "Extend", sums(db, Arrays.asList(w)));
    }

    static Object dayPage(Req r, List<Work> works, int page, int size) {
        List<Object> rows = new ArrayList<>();
        for (Work w : Store.page(works, page, size)) {
            rows.add(dayRow(r.db, w));
        }
        return map("Count", works.size(), "Data", rows);
    }

    /** "2024-05", "2024-5" or "2024-05-01": the works of that month, summed per day. */
    static Object calendarMonth(Req r) {
        String[] ym = r.s("month").replace('/', '-').split("-");
        String month = ym.length < 2 ? ym[0] : String.format("%s-%02d", ym[0], Integer.parseInt(ym[1].trim()));
        Map<String, double[]> days = new LinkedHashMap<>();
        Map<String, String> last = new LinkedHashMap<>();
        for (Work w : r.db.worksOf(r.s("deviceid"), "", "")) {
            if (w.StartTime.startsWith(month)) {
                String day = w.StartTime.substring(0, 10);
                double[] sum = days.computeIfAbsent(day, k -> new double[2]);
                sum[0] += w.Area;
                sum[1] += minutes(w);
                last.put(day, w.EndTime);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            list.add(map("Id", r.s("deviceid") + e.getKey(), "DeviceId", r.s("deviceid"), "AccArea", round2(e.getValue()[0]),
                    "DayDate", e.getKey(), "TimeLen", (int) e.getValue()[1], "CreateTime", e.getKey() + " 00:00:00",
                    "LatestUpdateTime", last.get(e.getKey())));
        }
        return list;
    }

    static Object workAreaList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Work w : r.db.worksOf(r.s("deviceId"), r.s("dtStart"), r.s("dtEnd"))) {
            Vehicle v = r.db.vehicleByTerminal(w.TerminalNo);
            list.add(map("ID", w.Id, "LANDID", w.LandId, "DeviceID", w.TerminalNo, "VEHICLE_NO", v == null ? "" : v.VehicleNo,
                    "BlockArea", w.Area, "BlockStartTime", w.StartTime.replace('-', '/'), "BlockEndTime", w.EndTime.replace('-', '/'),
                    "WORKTYPE", String.valueOf(w.WorkType), "WrokTyName", r.db.jobTypeName(w.WorkType),
                    "ToolName", r.db.toolName(w.WorkType, w.MachineTool), "MACHINETOOLS", w.MachineTool,
                    "WorkTimeLen", String.valueOf(minutes(w)), "Location", w.Location, "Width", text(w.Width),
                    "lat", String.valueOf(w.Lat), "lng", String.valueOf(w.Lng), "AvgDepth", text(w.Depth),
                    "AvgPercentOfPass", "100", "VERIFYED", 1, "AverageSprayDose", 0, "AvgFertilizationRate", 0,
                    "FertilizationTotal", 0, "AvgYield", 0, "TotalYield", 0, "TotalDose", 0));
        }
        return list;
    }

    static Object latestWork(Req r) {
        List<Work> works = r.db.worksOf(r.s("deviceId"), "", "");
        if (works.isEmpty()) {
            return null;
        }
        Work w = works.get(works.size() - 1);
        long m = minutes(w);
        return map("StartTime", w.StartTime, "EndTime", w.EndTime, "TimeLen", String.valueOf(m),
                "TimeLenStr", m + "分钟", "WorkTypeName", r.db.jobTypeName(w.WorkType),
                "EquipmentName", r.db.toolName(w.WorkType, w.MachineTool), "JobMileage", "0", "Area", w.Area, "TotalDepth", w.Depth,
                "TotalPercentOfPass", 100.0, "DryingWeight", 0.0, "TotalDose", 0.0, "FertilizationTotal", 0.0,
                "BundleWeight", 0.0, "Bundles", 0.0, "TotalPlotYield", 0.0);
    }

    static Object imageNames(Req r) {
        List<String> names = new ArrayList<>();
        for (Store.Photo p : r.db.photos) {
            if (p.TerminalNo.equals(r.s("terminalNo")) && Store.within(p.ImgTime, r.s("startTime"), r.s("endTime"))) {
                names.add(p.ImgName);
            }
        }
        return names;
    }

    static Object images(Req r) {
        List<String> names = Arrays.asList(r.s("queryString").split(","));
        List<Object> list = new ArrayList<>();
        for (Store.Photo p : r.db.photos) {
            if (names.contains(p.ImgName)) {
                list.add(map("ImgInfo", p.ImgInfo, "ImgName", p.ImgName, "ImgTime", p.ImgTime, "LandNo", p.LandNo));
            }
        }
        return list;
    }

    /** A year of a terminal: per working day the area (mu) and time (minutes), in total the area and time (hours). */
    static Object yearStatistics(Req r) {
        String year = r.s("Year");
        Map<String, double[]> days = new LinkedHashMap<>();
        double area = 0, hours = 0;
        for (Work w : r.db.worksOf(r.s("DeviceId"), year + "-01-01", year + "-12-31 23:59:59")) {
            double[] sum = days.computeIfAbsent(w.StartTime.substring(0, 10), k -> new double[2]);
            sum[0] += w.Area;
            sum[1] += hours(w);
            area += w.Area;
            hours += hours(w);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            list.add(map("DayDate", e.getKey(), "Area", round2(e.getValue()[0]), "TimeLen", round2(e.getValue()[1] * 60)));
        }
        return map("total", map("Area", round2(area), "TimeLen", round2(hours)), "Data", list);
    }

    /** Per vehicle (terminal numbers or vehicle ids, comma-separated): the time and the areas of the week, the month and the range. */
    static Object searchList(Req r) {
        String now = Store.now();
        String week = Store.format(Store.millis(now) - 7L * 24 * 3600 * 1000), month = now.substring(0, 8) + "01";
        List<Object> rows = new ArrayList<>();
        double totalArea = 0;
        long totalSeconds = 0;
        for (String id : r.s("list").split(",")) {
            Vehicle v = VehicleRoutes.find(r.db, id.trim());
            if (v == null) {
                continue;
            }
            double sum = 0, weekArea = 0, monthArea = 0;
            long seconds = 0;
            for (Work w : r.db.worksOf(v.TerminalNo, r.s("dtStart"), r.s("dtEnd"))) {
                sum += w.Area;
                seconds += Store.seconds(w.StartTime, w.EndTime);
                weekArea += w.StartTime.compareTo(week) >= 0 ? w.Area : 0;
                monthArea += w.StartTime.compareTo(month) >= 0 ? w.Area : 0;
            }
            totalArea += sum;
            totalSeconds += seconds;
            rows.add(map("WorkLen", (int) (seconds / 60), "terminalNo", v.TerminalNo, "WeekArea", round2(weekArea),
                    "MonthArea", round2(monthArea), "SumArea", round2(sum), "CarNum", v.VehicleNo));
        }
        return map("TotalTimelen", (int) (totalSeconds / 60), "TotalArea", round2(totalArea), "list", rows);
    }
}
