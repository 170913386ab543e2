/*
 * Part of the backend replacement (see BackendServer): the endpoints of service packs, orders and payment.
 * Packs are the "servicePacks" table; an order goes into "serviceOrders" unpaid (Status 0), and the pay
 * endpoints only prepare the request the payment app is given: nothing here marks an order paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class ServiceRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        server.route("api/ServicePack/QueryServicePackList", req -> {
            int pageIndex = Math.max(1, req.intParam("pageIndex", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", 10));
            JsonArray packs = server.table("servicePacks");
            JsonArray page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < packs.size() && page.size() < pageSize; i++) {
                page.add(withEndTime(packs.get(i).getAsJsonObject()));
            }
            return BackendServer.ok(page);
        });
        server.route("api/ServicePack/QueryServicePackDetail", req -> {
            JsonObject pack = server.first("servicePacks", "ServicePackId", req.intParam("servicePackId", 0));
            return pack == null ? BackendServer.fail(1, "服务包不存在") : BackendServer.ok(withEndTime(pack));
        });
        server.route("api/Order/CreateOrder", req -> {
            JsonObject pack = server.first("servicePacks", "ServicePackId", req.intParam("servicePackId", 0));
            int patientId = req.intParam("patientId", 0);
            int payType = req.intParam("payType", 0);
            if (pack == null) {
                return BackendServer.fail(1, "服务包不存在");
            }
            if (patientId <= 0) {
                return BackendServer.fail(2, "请选择就诊人");
            }
            if (payType != 1 && payType != 2) {
                return BackendServer.fail(3, "请选择支付方式");
            }
            BigDecimal deposit = BigDecimal.ZERO;
            for (JsonElement detail : pack.getAsJsonArray("Details")) {
                deposit = deposit.add(detail.getAsJsonObject().get("Deposit").getAsBigDecimal());
            }
            int orderId = server.nextId("serviceOrders", "OrderId");
            Date now = new Date();
            JsonObject order = new JsonObject();
            order.addProperty("OrderId", orderId);
            order.addProperty("OrderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(now) + String.format("%04d", orderId));
            order.addProperty("AccountId", req.intParam("accountId", 0));
            order.addProperty("OrgId", pack.get("OrgId").getAsInt());
            order.addProperty("PatientId", patientId);
            order.addProperty("ServicePackId", pack.get("ServicePackId").getAsInt());
            order.addProperty("PayType", payType);
            order.addProperty("Deposit", deposit);
            order.addProperty("PayPrice", pack.get("Price").getAsBigDecimal().add(deposit));
            order.addProperty("Status", 0);
            order.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
            order.addProperty("EndTime", endTime(pack));
            server.table("serviceOrders").add(order);
            return BackendServer.ok(order);
        });
        server.route("api/Pay/AliPay", req -> {
            JsonObject order = server.first("serviceOrders", "OrderNo", req.param("orderNo"));
            if (order == null) {
                return BackendServer.fail(1, "订单不存在");
            }
            String content = "{\"out_trade_no\":\"" + order.get("OrderNo").getAsString() + "\",\"total_amount\":\""
                    + order.get("PayPrice").getAsBigDecimal().setScale(2) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String unsigned = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + content + "&charset=utf-8&method=alipay.trade.app.pay";
            JsonObject info = new JsonObject();
            info.addProperty("Body", unsigned + "&sign=" + digest(unsigned));
            return BackendServer.ok(info);
        });
        server.route("api/Pay/WxPay", req -> {
            JsonObject order = server.first("serviceOrders", "OrderNo", req.param("orderNo"));
            if (order == null) {
                return BackendServer.fail(1, "订单不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("AppId", "YOUR_WECHAT_APP_ID");
            info.addProperty("PartnerId", "YOUR_WECHAT_PARTNER_ID");
            info.addProperty("PrepayId", "wx" + order.get("OrderNo").getAsString());
            info.addProperty("Package", "Sign=WXPay");
            info.addProperty("NonceStr", Long.toHexString(RANDOM.nextLong()));
            info.addProperty("TimeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.addProperty("Sign", digest(info.toString()));
            return BackendServer.ok(info);
        });
    }

    /** The pack with the day its service would end if bought today. */
    private static JsonObject withEndTime(JsonObject pack) {
        JsonObject copy = pack.deepCopy();
        copy.addProperty("EndTime", endTime(pack));
        return copy;
    }

    private static String endTime(JsonObject pack) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, pack.get("ServiceLong").getAsInt());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    private static String digest(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
