// Part of the stand-in for the app's backend (see BackendServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.stringOf;

/**
 * Part of the backend stand-in (see BackendServer): freight quotes and special lines, transport
 * orders (also as the ERP order API), cancelling, deleting and evaluating them, and vehicle
 * positions (the beidou lookup).
 */
class OrderRoutes {

    static final String[] ORDER_FIELDS = {"id", "date", "start", "dest", "amount", "carModel", "plate", "status", "transit", "cancle", "carVin", "del", "remark"};

    private final BackendServer server;

    OrderRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, BackendServer.Route> m) {
        m.put("/interfaces/transfer/freight", this::freight);
        m.put("/interfaces/auth/check_price", this::freight);
        m.put("/interfaces/transfer/lists", r -> ok("获取成功", page(lines(), r.page())));
        m.put("/interfaces/transfer/index", this::newOrder);
        m.put("/interfaces/car/my_indent", this::myOrders);
        m.put("/api/Other/getOrderList", this::myOrders);
        m.put("/api/Other/getOrderInfo", this::orderInfo);
        m.put("/interfaces/car/cancle", this::cancel);
        m.put("/interfaces/car/del", this::delete);
        m.put("/interfaces/car/remark", this::remark);
        m.put("/interfaces/car/my_remark", r -> ok("获取成功", page(server.where("remarks", e -> stringOf(e, "mid").equals(r.param("mid"))), r.page())));
        m.put("/interfaces/beidou/getInfo", this::position);
    }

    // ---- quotes and lines ----

    /** "广东省-广州市", "广州市" and "广州" all name the same city. */
    private static String city(String name) {
        String c = name.substring(name.lastIndexOf('-') + 1).trim();
        return c.length() > 2 && (c.endsWith("市") || c.endsWith("省")) ? c.substring(0, c.length() - 1) : c;
    }

    /** The route between two cities, either way round. */
    private JsonObject route(String start, String end) {
        String a = city(start), b = city(end);
        for (JsonElement e : server.arr("routes")) {
            JsonObject r = e.getAsJsonObject();
            String x = city(stringOf(r, "start")), y = city(stringOf(r, "end"));
            if ((x.equals(a) && y.equals(b)) || (x.equals(b) && y.equals(a))) return r;
        }
        return null;
    }

    /** A line's own price, else the base fare plus the per-km rate, to whole yuan. */
    private String price(JsonObject route) {
        if (!stringOf(route, "price").isEmpty()) return stringOf(route, "price");
        JsonObject f = server.db.getAsJsonObject("freight");
        return new BigDecimal(stringOf(f, "base")).add(new BigDecimal(stringOf(f, "per_km")).multiply(new BigDecimal(stringOf(route, "km"))))
                .setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    private Object freight(BackendServer.Req r) {
        if (r.param("start").isEmpty() || r.param("end").isEmpty()) return fail(400, "请输入起始地和目的地");
        JsonObject route = route(r.param("start"), r.param("end"));
        if (route == null) return fail(400, "暂无该线路报价，请联系客服");
        JsonObject q = new JsonObject();
        q.addProperty("id", stringOf(route, "id"));
        q.addProperty("sort", stringOf(route, "sort"));
        q.addProperty("start", r.param("start"));
        q.addProperty("end", r.param("end"));
        q.addProperty("price", price(route));
        q.addProperty("create_time", stringOf(route, "create_time"));
        return ok("获取成功", q);
    }

    private List<JsonObject> lines() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.arr("routes")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("line") || !r.get("line").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "start", "end", "sort", "create_time"}) o.addProperty(k, stringOf(r, k));
            out.add(o);
        }
        out.sort((a, b) -> Integer.parseInt(stringOf(a, "sort")) - Integer.parseInt(stringOf(b, "sort")));
        return out;
    }

    // ---- transport orders ----

    /** A transport order, waiting for confirmation (status 5); priced from the route when known. */
    private Object newOrder(BackendServer.Req r) {
        if (server.user(r.param("mid")) == null) return fail(400, "请先登录");
        for (String k : new String[]{"start", "end", "start_time", "car_type", "car_jia", "car_num", "car_name", "tel"}) {
            if (r.param(k).isEmpty()) return fail(400, "请完善订单信息");
        }
        if (!r.param("car_num").matches("[1-9]\\d*")) return fail(400, "请输入正确的汽车数量");
        JsonObject route = route(r.param("start"), r.param("end"));
        JsonObject o = new JsonObject();
        o.addProperty("mid", r.param("mid"));
        o.addProperty("date", BackendServer.now());
        o.addProperty("start", r.param("start"));
        o.addProperty("dest", r.param("end"));
        o.addProperty("amount", route == null ? "0" : new BigDecimal(price(route)).multiply(new BigDecimal(r.param("car_num"))).toPlainString());
        o.addProperty("carModel", r.param("car_type"));
        o.addProperty("plate", "");
        o.addProperty("status", "5");
        o.addProperty("transit", "");
        o.addProperty("cancle", "0");
        o.addProperty("carVin", r.param("car_jia"));
        o.addProperty("del", "0");
        o.addProperty("remark", "0");
        JsonObject form = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) form.addProperty(e.getKey(), e.getValue());
        o.add("form", form);
        server.insert("orders", o);
        return ok("提交成功，请等待客服确认", stringOf(o, "id"));
    }

    private static JsonObject orderView(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String k : ORDER_FIELDS) v.addProperty(k, stringOf(o, k));
        return v;
    }

    /** Not the usual wrapper: {status, info: [ten orders], total}; status "0" is every status. */
    private Object myOrders(BackendServer.Req r) {
        String mid = r.param("mid"), key = r.param("licensePlateOrVIN").toUpperCase();
        List<String> statuses = Arrays.asList(r.param("status").split(","));
        boolean any = r.param("status").isEmpty() || r.param("status").equals("0");
        List<JsonObject> all = server.where("orders", o -> !mid.isEmpty() && stringOf(o, "mid").equals(mid) && !stringOf(o, "del").equals("1")
                && (any || statuses.contains(stringOf(o, "status")))
                && (key.isEmpty() || stringOf(o, "plate").toUpperCase().contains(key) || stringOf(o, "carVin").toUpperCase().contains(key)));
        JsonObject page = page(all, r.page());
        JsonArray info = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) info.add(orderView(e.getAsJsonObject()));
        JsonObject out = new JsonObject();
        out.addProperty("status", server.user(mid) != null);
        out.add("info", info);
        out.addProperty("total", all.size());
        return out;
    }

    /** ERP order detail with its logistics log: {status, info: {..., logs: [{time, content}]}}. */
    private Object orderInfo(BackendServer.Req r) {
        JsonObject o = server.find("orders", "id", r.param("id"));
        JsonObject out = new JsonObject();
        out.addProperty("status", o != null);
        if (o != null) {
            JsonObject info = orderView(o);
            info.add("logs", o.has("logs") ? o.get("logs") : new JsonArray());
            out.add("info", info);
        }
        return out;
    }

    private JsonObject own(BackendServer.Req r) {
        JsonObject o = server.find("orders", "id", r.param("e_id"));
        return o != null && !r.param("mid").isEmpty() && stringOf(o, "mid").equals(r.param("mid")) && !stringOf(o, "del").equals("1") ? o : null;
    }

    private static boolean arrived(JsonObject o) {
        return Arrays.asList("4", "6", "7", "8").contains(stringOf(o, "status"));
    }

    /** Only a pending order (status 5) can be cancelled; it keeps its status with a cancel request. */
    private Object cancel(BackendServer.Req r) {
        JsonObject o = own(r);
        if (o == null) return fail(400, "订单不存在");
        if (!stringOf(o, "status").equals("5") || stringOf(o, "cancle").equals("1")) return fail(400, "该订单无法取消");
        o.addProperty("cancle", "1");
        return ok("已提交取消请求", null);
    }

    private Object delete(BackendServer.Req r) {
        JsonObject o = own(r);
        if (o == null) return fail(400, "订单不存在");
        if (!arrived(o) && !stringOf(o, "status").equals("10")) return fail(400, "该订单无法删除");
        o.addProperty("del", "1");
        return ok("删除成功", null);
    }

    private Object remark(BackendServer.Req r) {
        JsonObject o = own(r);
        if (o == null) return fail(400, "订单不存在");
        if (!arrived(o)) return fail(400, "订单未到货，暂不能评价");
        if (stringOf(o, "remark").equals("1")) return fail(400, "该订单已评价");
        if (r.param("content").isEmpty()) return fail(400, "请输入评价内容");
        o.addProperty("remark", "1");
        JsonObject e = new JsonObject();
        e.addProperty("mid", r.param("mid"));
        e.addProperty("e_id", stringOf(o, "id"));
        e.addProperty("content", r.param("content"));
        for (String k : new String[]{"start", "dest", "carVin", "amount"}) e.addProperty(k, stringOf(o, k));
        server.insert("remarks", e);
        return ok("评价成功", null);
    }

    // ---- vehicle positions ----

    /** Latest position by plate (value "plate,hours"); data.status 1001 when found, 1006 when not. */
    private Object position(BackendServer.Req r) {
        String plate = r.param("value").split(",")[0].trim();
        JsonObject data = new JsonObject();
        JsonObject pos = null;
        for (JsonElement e : server.arr("positions")) {
            if (stringOf(e.getAsJsonObject(), "plate").equalsIgnoreCase(plate)) pos = e.getAsJsonObject();
        }
        data.addProperty("status", pos == null || plate.isEmpty() ? 1006 : 1001);
        if (pos != null && !plate.isEmpty()) {
            JsonObject result = pos.deepCopy();
            result.remove("plate");
            data.add("result", result);
        }
        return ok(pos == null ? "无结果" : "查询成功", data);
    }
}
