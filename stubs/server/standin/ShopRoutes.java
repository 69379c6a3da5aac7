/*
 * Answers the shop endpoints from the shared in-memory Store, reading and changing its coupon and
 * order lists directly. A new order marks its coupon used, and the coupon is freed again if the
 * order's amount check fails or the order is closed. Payment info is built locally, so no route
 * here contacts WeChat Pay or Alipay.
 */
package standin;

import standin.ServerStandIn.Fail;
import standin.ServerStandIn.Req;
import standin.ServerStandIn.Route;
import standin.Store.Coupon;
import standin.Store.Good;
import standin.Store.Order;
import standin.Store.User;
import standin.Store.Vehicle;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.Store.map;
import static standin.Store.text;

/**
 * Stands in for the app server's shop: the terminals' service renewal, coupons (0 unused, 1 used,
 * 4 expired), orders (0 unpaid, 1 paid, 2 closed) and the payment order info for WeChat Pay and
 * Alipay. Nothing here pays an order: a trade query answers from the order's state.
 */
final class ShopRoutes {

    private static KeyPair aliKeys;

    private ShopRoutes() {
    }

    static void register(Map<String, Route> routes) {
        routes.put("Vehicle/ListRenewVehicle", ShopRoutes::renewVehicles);
        routes.put("Coupon/ListCoupon", ShopRoutes::listCoupon);
        routes.put("Pay/NewOrder", ShopRoutes::newOrder);
        routes.put("Order/ListOrder", ShopRoutes::listOrder);
        routes.put("Order/GetOrderDetail", ShopRoutes::orderDetail);
        routes.put("Order/CloseOrder", ShopRoutes::closeOrder);
        routes.put("Pay/GetOrderInfo", ShopRoutes::orderInfo);
        routes.put("Pay/TradeQuery", ShopRoutes::tradeQuery);
    }

    static Order unpaidOrderOf(Store db, String terminalNo) {
        for (Order o : db.orders) {
            for (Good g : o.Goods) {
                if (o.Status == 0 && g.TerminalNo.equals(terminalNo)) {
                    return o;
                }
            }
        }
        return null;
    }

    static Object renewVehicles(Req r) {
        List<Object> list = new ArrayList<>();
        for (Vehicle v : r.db.vehiclesOf(r.user())) {
            User owner = v.Owner == null ? null : r.db.userById(v.Owner);
            list.add(map("Id", v.VehicleId, "name", v.VehicleNo, "isChoosed", false, "VehicleNo", v.VehicleNo,
                    "CarOwner", owner == null ? "" : owner.UserName, "PhoneNo", owner == null ? "" : owner.Phone,
                    "TerminalNo", v.TerminalNo, "StartDate", v.StartDate, "EndDate", v.EndDate,
                    "Price", text(v.RenewPrice), "Year", "1", "IsWaitPay", unpaidOrderOf(r.db, v.TerminalNo) != null));
        }
        return list;
    }

    static int couponStatus(Coupon c) {
        return c.Used ? 1 : Store.millis(c.EndDate) < System.currentTimeMillis() ? 4 : 0;
    }

    static Map<String, Object> couponJson(Coupon c) {
        int status = couponStatus(c);
        long left = Store.millis(c.EndDate) - System.currentTimeMillis();
        return map("Id", c.Id, "Name", c.Name, "LowerLimitAmount", text(c.LowerLimitAmount), "FaceValue", text(c.FaceValue),
                "StartTime", c.StartTime, "EndDate", c.EndDate, "StartDateStr", c.StartTime.substring(0, 10),
                "EndDateStr", c.EndDate.substring(0, 10), "Remark", c.Remark, "Status", status,
                "IsExpired", status == 4, "IsExpiring", status == 0 && left < 7L * 24 * 3600 * 1000);
    }

    /** The user's coupons in a status (orderStatus or Status; absent or -1: all). */
    static Object listCoupon(Req r) {
        User u = r.user();
        String status = r.has("orderStatus") ? r.s("orderStatus") : r.s("Status");
        List<Object> list = new ArrayList<>();
        for (Coupon c : r.db.coupons) {
            if (c.UserId.equals(u.UserId) && (status.isEmpty() || status.equals("-1") || status.equals(String.valueOf(couponStatus(c))))) {
                list.add(couponJson(c));
            }
        }
        return Store.page(list, r.i("pageIndex", 1), r.i("PageSize", 20));
    }

    /** TerminalText "terminalNo|price|years,…": the amounts are checked against the prices and the coupon. */
    static Object newOrder(Req r) {
        User u = r.user();
        Order o = new Order();
        for (String item : r.s("TerminalText").split(",")) {
            String[] f = item.split("\\|");
            Vehicle v = f.length == 3 ? r.db.vehicleByTerminal(f[0].trim()) : null;
            if (v == null || !u.Vehicles.contains(v.VehicleId)) {
                throw new Fail(500, "车辆不存在");
            }
            if (Math.abs(Store.num(f[1]) - v.RenewPrice) > 0.001) {
                throw new Fail(500, "续费价格已变更，请刷新");
            }
            if (unpaidOrderOf(r.db, v.TerminalNo) != null) {
                throw new Fail(500, "车辆" + v.VehicleNo + "有待支付订单");
            }
            Good g = new Good();
            g.TerminalNo = v.TerminalNo;
            g.VehicleNo = v.VehicleNo;
            g.Owner = r.db.ownerName(v);
            g.Price = v.RenewPrice;
            g.Years = (int) Store.num(f[2]);
            if (g.Years < 1) {
                throw new Fail(500, "续费年限不正确");
            }
            g.StartDate = v.EndDate;
            Calendar end = Calendar.getInstance(Store.ZONE);
            end.setTimeInMillis(Store.millis(v.EndDate));
            end.add(Calendar.YEAR, g.Years);
            g.EndDate = Store.format(end.getTimeInMillis());
            o.Goods.add(g);
            o.OrderMoney += g.Price * g.Years;
        }
        if (r.has("CouponId")) {
            Coupon c = null;
            for (Coupon each : r.db.coupons) {
                c = each.Id.equals(r.s("CouponId")) && each.UserId.equals(u.UserId) ? each : c;
            }
            if (c == null || couponStatus(c) != 0) {
                throw new Fail(500, "优惠券不可用");
            }
            if (o.OrderMoney < c.LowerLimitAmount) {
                throw new Fail(500, "金额暂不满足使用优惠券");
            }
            c.Used = true;
            o.CouponId = c.Id;
            o.Discounts = Math.min(c.FaceValue, o.OrderMoney);
        }
        o.ActuallyMoney = o.OrderMoney - o.Discounts;
        if (Math.abs(r.d("TotalMoney") - o.OrderMoney) > 0.001 || Math.abs(r.d("Money") - o.ActuallyMoney) > 0.001) {
            if (o.CouponId != null) {
                releaseCoupon(r.db, o);
            }
            throw new Fail(500, "订单金额不符");
        }
        o.OrderNum = "NO" + Store.formatter("yyyyMMddHHmmss").format(new java.util.Date()) + (r.db.serial++);
        o.UserId = u.UserId;
        o.CreateDate = Store.now();
        o.UpdateDate = o.CreateDate;
        o.PayWay = "";
        r.db.orders.add(o);
        return o.OrderNum;
    }

    private static void releaseCoupon(Store db, Order o) {
        for (Coupon c : db.coupons) {
            c.Used &= !c.Id.equals(o.CouponId);
        }
    }

    static String statusText(int status) {
        return status == 0 ? "待支付" : status == 1 ? "已支付" : "已关闭";
    }

    static Map<String, Object> orderJson(Store db, Order o) {
        String payWayStr = "1".equals(o.PayWay) ? "支付宝" : "2".equals(o.PayWay) ? "微信" : "";
        Coupon coupon = null;
        for (Coupon c : db.coupons) {
            coupon = c.Id.equals(o.CouponId) ? c : coupon;
        }
        return map("Id", o.OrderNum, "OrderNum", o.OrderNum, "Status", o.Status, "PayStatus", o.Status == 1 ? 1 : 0,
                "PayStatusStr", statusText(o.Status), "PayWay", o.PayWay, "PayWayStr", payWayStr,
                "OrderMoney", text(o.OrderMoney), "Discounts", text(o.Discounts), "ActuallyMoney", text(o.ActuallyMoney),
                "CreateDate", o.CreateDate, "CreateDateStr", o.CreateDate, "CreateBy", o.UserId,
                "UpdateDate", o.UpdateDate, "UpdateDateStr", o.UpdateDate, "UpdateBy", o.UserId,
                "PayTime", o.PayTime == null ? "" : o.PayTime, "PayTimeStr", o.PayTime == null ? "" : o.PayTime,
                "PayBy", o.Status == 1 ? o.UserId : "", "Payer", o.Status == 1 ? o.UserId : "",
                "TerminalCount", String.valueOf(o.Goods.size()), "CouponInfo", coupon == null ? "" : coupon.Name);
    }

    static Order order(Req r, String orderNo) {
        User u = r.user();
        for (Order o : r.db.orders) {
            if (o.OrderNum.equals(orderNo) && o.UserId.equals(u.UserId)) {
                return o;
            }
        }
        throw new Fail(500, "订单不存在");
    }

    /** The user's orders in a Status (-1 or absent: all), newest first. */
    static Object listOrder(Req r) {
        User u = r.user();
        int status = r.i("Status", -1);
        List<Object> list = new ArrayList<>();
        for (int i = r.db.orders.size() - 1; i >= 0; i--) {
            Order o = r.db.orders.get(i);
            if (o.UserId.equals(u.UserId) && (status < 0 || o.Status == status)) {
                list.add(orderJson(r.db, o));
            }
        }
        return Store.page(list, r.i("PageIndex", 1), r.i("PageSize", 10));
    }

    static Object orderDetail(Req r) {
        Order o = order(r, r.s("OrderNo"));
        Map<String, Object> data = orderJson(r.db, o);
        data.put("Status", String.valueOf(o.Status));
        List<Object> goods = new ArrayList<>();
        for (Good g : o.Goods) {
            goods.add(map("VehicleNo", g.VehicleNo, "TerminalNo", g.TerminalNo, "Owner", g.Owner, "StartDate", g.StartDate,
                    "EndDate", g.EndDate, "StartDateStr", g.StartDate.substring(0, 10), "EndDateStr", g.EndDate.substring(0, 10),
                    "Price", text(g.Price), "RenewPeriodNum", String.valueOf(g.Years)));
        }
        data.put("Goods", goods);
        for (Coupon c : r.db.coupons) {
            if (c.Id.equals(o.CouponId)) {
                r.extra.put("Coupon", couponJson(c));
            }
        }
        return data;
    }

    static Object closeOrder(Req r) {
        Order o = order(r, r.s("OrderNo"));
        if (o.Status != 0) {
            return map("Status", 0, "Message", "订单" + statusText(o.Status) + "，不能关闭");
        }
        o.Status = 2;
        o.UpdateDate = Store.now();
        releaseCoupon(r.db, o);
        return map("Status", 1, "Message", "订单已关闭");
    }

    /** WxPay: the signed request fields (an object). AliPay: the signed order string. */
    static Object orderInfo(Req r) throws Exception {
        Order o = order(r, r.s("OutTradeNo"));
        if (o.Status != 0) {
            throw new Fail(500, "订单" + statusText(o.Status) + "，不能支付");
        }
        Map<String, String> pay = r.db.pay;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("WxPay".equalsIgnoreCase(r.s("PayType"))) {
            o.PayWay = "2";
            Map<String, String> f = new TreeMap<>();
            f.put("appid", pay.get("WxAppId"));
            f.put("partnerid", pay.get("WxPartnerId"));
            // WeChat Pay issues prepay ids through its own order API. This one is made up from the
            // current time and the order number, so WeChat holds no such prepayment.
            f.put("prepayid", "wx" + timestamp + o.OrderNum);
            f.put("package", "Sign=WXPay");
            f.put("noncestr", Long.toHexString(r.db.random.nextLong() & Long.MAX_VALUE));
            f.put("timestamp", timestamp);
            StringBuilder s = new StringBuilder();
            for (Map.Entry<String, String> e : f.entrySet()) {
                s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            s.append("key=").append(pay.get("WxKey"));
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
            return map("appid", f.get("appid"), "partnerid", f.get("partnerid"), "prepayid", f.get("prepayid"),
                    "packageValue", f.get("package"), "noncestr", f.get("noncestr"), "timestamp", timestamp,
                    "sign", sign.toString(), "err_code_des", "");
        }
        if (!"AliPay".equalsIgnoreCase(r.s("PayType"))) {
            throw new Fail(500, "不支持的支付方式");
        }
        o.PayWay = "1";
        Map<String, String> f = new TreeMap<>();
        f.put("app_id", pay.get("AliAppId"));
        f.put("biz_content", ServerStandIn.GSON.toJson(map("out_trade_no", o.OrderNum, "total_amount", text(o.ActuallyMoney),
                "subject", "终端服务续费", "product_code", "QUICK_MSECURITY_PAY")));
        f.put("charset", "utf-8");
        f.put("method", "alipay.trade.app.pay");
        f.put("sign_type", "RSA2");
        f.put("timestamp", Store.now());
        f.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // The key pair is generated once per process and is never registered with Alipay, unlike a
        // merchant key. Alipay would therefore reject this RSA2 signature, and each restart
        // produces a different key.
        if (aliKeys == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            aliKeys = g.generateKeyPair();
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(aliKeys.getPrivate());
        sig.update(plain.toString().getBytes(StandardCharsets.UTF_8));
        return encoded + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8");
    }

    /** 200 only for a paid order; the trade state is the Data either way. */
    static Object tradeQuery(Req r) {
        Order o = order(r, r.s("OutTradeNo"));
        if (o.Status == 1) {
            return "TRADE_SUCCESS";
        }
        throw new Fail(500, o.Status == 0 ? "订单未支付" : "订单已关闭", o.Status == 0 ? "WAIT_BUYER_PAY" : "TRADE_CLOSED");
    }
}
