// Part of the stand-in for the app's backend (see BackendServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.intOf;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.stringOf;

/**
 * Part of the backend stand-in (see BackendServer): car sources of the three kinds (type 1 in-garage
 * car, 2 "新车资源" post, 3 "二手车专区" car), their lists, details, search, publishing and shelf
 * state, collects, buy applications, and the jisuapi car-data service (`/car/brand|type|car|detail`).
 */
class CarRoutes {

    static final int REAL = 1, ALL = 2, NEW = 3;

    private final BackendServer server;

    CarRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, BackendServer.Route> m) {
        m.put("/interfaces/car/real_list", r -> ok("获取成功", page(list(REAL, false), r.page())));
        m.put("/interfaces/car/new_car_list_new", r -> ok("获取成功", page(list(NEW, false), r.page())));
        m.put("/interfaces/car/new_car_list", r -> ok("获取成功", page(list(NEW, false), r.page())));
        m.put("/interfaces/car/all_car_list_new", r -> ok("获取成功", page(list(ALL, true), r.page())));
        m.put("/interfaces/car/all_car_list", r -> ok("获取成功", page(list(ALL, false), r.page())));
        m.put("/interfaces/car/real_detail", r -> detail(REAL, r.param("rid")));
        m.put("/interfaces/car/new_detail_new", r -> detail(NEW, r.param("nid")));
        m.put("/interfaces/car/new_detail", r -> detail(NEW, r.param("nid")));
        m.put("/interfaces/car/all_detail_new", r -> detail(ALL, r.param("aid")));
        m.put("/interfaces/car/all_detail", r -> detail(ALL, r.param("aid")));
        m.put("/interfaces/car/new_search_new", r -> ok("获取成功", views(search(NEW, r.param("title")), false)));
        m.put("/interfaces/car/my_search_new", r -> ok("获取成功", views(search(ALL, r.param("title")), true)));
        m.put("/interfaces/car/my_search", this::searchAll);
        m.put("/interfaces/car/find", this::searchAll);
        m.put("/interfaces/car/collect", this::collect);
        m.put("/interfaces/car/is_collect", this::isCollect);
        m.put("/interfaces/car/my_collect", this::myCollect);
        m.put("/interfaces/car/real_order", r -> order(r, REAL, r.param("rid")));
        m.put("/interfaces/car/real_apply", r -> order(r, REAL, r.param("rid")));
        m.put("/interfaces/car/new_order", r -> order(r, NEW, r.param("nid")));
        m.put("/interfaces/car/new_apply", r -> order(r, NEW, r.param("nid")));
        m.put("/interfaces/car/my_message", this::myMessage);
        m.put("/interfaces/car/message_detail", this::messageDetail);
        m.put("/interfaces/car/car_real_apply", r -> publish(r, REAL, "car_brand", "car_model", "car_old_price", "cover"));
        m.put("/interfaces/car/car_all_apply_new", r -> publish(r, ALL, "discount_content"));
        m.put("/interfaces/car/car_all_apply", r -> publish(r, ALL, "car_brand", "car_model", "car_old_price"));
        m.put("/interfaces/car/car_new_apply_new", r -> publish(r, NEW, "car_brand", "car_model", "car_now_price", "cover"));
        m.put("/interfaces/car/car_new_apply", r -> publish(r, NEW, "car_brand", "car_model", "car_now_price"));
        m.put("/interfaces/car/my_real", r -> ok("获取成功", page(mine(r, REAL, false), r.page())));
        m.put("/interfaces/car/my_new_new", r -> ok("获取成功", page(mine(r, NEW, false), r.page())));
        m.put("/interfaces/car/my_new", r -> ok("获取成功", page(mine(r, NEW, false), r.page())));
        m.put("/interfaces/car/my_all_new", r -> ok("获取成功", page(mine(r, ALL, true), r.page())));
        m.put("/interfaces/car/my_all", r -> ok("获取成功", page(mine(r, ALL, false), r.page())));
        m.put("/interfaces/car/car_on", this::carOn);
        m.put("/car/brand", r -> jisu(server.arr("jisu_brands")));
        m.put("/car/type", this::jisuType);
        m.put("/car/car", this::jisuCar);
        m.put("/car/detail", this::jisuDetail);
    }

    // ---- views of a car record ----

    JsonObject car(int type, String id) {
        JsonObject c = server.find("cars", "id", id);
        return c != null && intOf(c, "type") == type ? c : null;
    }

    private static boolean shown(JsonObject c) {
        return intOf(c, "status") == 2 && intOf(c, "is_on") == 1;
    }

    private static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        for (String x : joined.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** The list-row shape (CarsListModel): one cover, car_id as well as id. */
    JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        List<String> covers = split(stringOf(c, "cover"));
        v.addProperty("cover", covers.isEmpty() ? "" : covers.get(0));
        v.addProperty("car_id", stringOf(c, "id"));
        if (!c.has("car_title")) v.addProperty("car_title", c.has("discount_content") ? stringOf(c, "discount_content") : (stringOf(c, "car_brand") + " " + stringOf(c, "car_model")).trim());
        if (!c.has("car_out_color") && c.has("car_color")) v.addProperty("car_out_color", stringOf(c, "car_color"));
        if (!c.has("car_inner_color") && c.has("car_color_inner")) v.addProperty("car_inner_color", stringOf(c, "car_color_inner"));
        return v;
    }

    /** The post-row shape (CarsListModel2): cover list and the poster's name and avatar. */
    private JsonObject postView(JsonObject c) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "mid", "status", "is_on", "create_time", "discount_content"}) v.add(k, c.get(k));
        JsonObject owner = server.user(stringOf(c, "mid"));
        v.addProperty("nickname", stringOf(owner, "nickname"));
        v.addProperty("avatar", stringOf(owner, "avatar"));
        JsonArray covers = new JsonArray();
        for (String x : split(stringOf(c, "cover"))) covers.add(x);
        v.add("cover", covers);
        return v;
    }

    private JsonArray views(List<JsonObject> cars, boolean posts) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cars) a.add(posts ? postView(c) : view(c));
        return a;
    }

    private List<JsonObject> list(int type, boolean posts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : server.where("cars", c -> intOf(c, "type") == type && shown(c))) out.add(posts ? postView(c) : view(c));
        return out;
    }

    private List<JsonObject> mine(BackendServer.Req r, int type, boolean posts) {
        String mid = r.param("mid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : server.where("cars", c -> intOf(c, "type") == type && !mid.isEmpty() && mid.equals(stringOf(c, "mid")))) out.add(posts ? postView(c) : view(c));
        return out;
    }

    /** The detail shape (CarDetailModel): banner lists, the seller's phone, the post text as content. */
    private Object detail(int type, String id) {
        JsonObject c = car(type, id);
        if (c == null) return fail(400, "车辆不存在");
        JsonObject d = c.deepCopy();
        d.remove("cover");
        d.remove("video");
        JsonObject banner = new JsonObject();
        for (String k : new String[]{"video", "cover"}) {
            JsonArray a = new JsonArray();
            for (String x : split(stringOf(c, k))) a.add(x);
            banner.add(k, a);
        }
        d.add("banner", banner);
        if (stringOf(c, "phone").isEmpty()) d.addProperty("phone", stringOf(server.user(stringOf(c, "mid")), "phone"));
        if (!c.has("content") && c.has("discount_content")) d.addProperty("content", stringOf(c, "discount_content"));
        return ok("获取成功", d);
    }

    // ---- search ----

    private List<JsonObject> search(int type, String keyword) {
        String k = keyword.toLowerCase();
        return server.where("cars", c -> {
            if (intOf(c, "type") != type || !shown(c)) return false;
            for (String f : new String[]{"car_brand", "car_model", "car_seri", "car_title", "content", "discount_content"}) {
                if (stringOf(c, f).toLowerCase().contains(k)) return true;
            }
            return false;
        });
    }

    /** Every kind at once: {code, message, data: {real, all, new}}. */
    private Object searchAll(BackendServer.Req r) {
        JsonObject data = new JsonObject();
        data.add("real", views(search(REAL, r.param("title")), false));
        data.add("all", views(search(ALL, r.param("title")), false));
        data.add("new", views(search(NEW, r.param("title")), false));
        return ok("获取成功", data);
    }

    // ---- collects ----

    private JsonObject collected(String mid, String type, String carId) {
        for (JsonElement e : server.arr("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (stringOf(c, "mid").equals(mid) && stringOf(c, "type").equals(type) && stringOf(c, "car_id").equals(carId)) return c;
        }
        return null;
    }

    /** Toggles; the app tells the two outcomes apart by these exact messages. */
    private Object collect(BackendServer.Req r) {
        String mid = r.param("mid"), type = r.param("type"), carId = r.param("car_id");
        if (server.user(mid) == null) return fail(400, "请先登录");
        JsonObject c = collected(mid, type, carId);
        if (c != null) {
            server.arr("collects").remove(c);
            return ok("取消收藏成功", 0);
        }
        if (!type.matches("[123]") || car(Integer.parseInt(type), carId) == null) return fail(400, "车辆不存在");
        JsonObject n = new JsonObject();
        n.addProperty("mid", mid);
        n.addProperty("type", type);
        n.addProperty("car_id", carId);
        server.insert("collects", n);
        return ok("收藏成功", 1);
    }

    private Object isCollect(BackendServer.Req r) {
        return ok("获取成功", collected(r.param("mid"), r.param("type"), r.param("car_id")) != null ? 1 : 0);
    }

    private Object myCollect(BackendServer.Req r) {
        String mid = r.param("mid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : server.where("collects", c -> mid.equals(stringOf(c, "mid")))) {
            JsonObject car = car(Integer.parseInt(stringOf(c, "type")), stringOf(c, "car_id"));
            if (car == null) continue;
            JsonObject o = c.deepCopy();
            JsonObject data = view(car);
            if (!car.has("car_now_price")) data.addProperty("car_now_price", "0");
            o.add("data", data);
            out.add(o);
        }
        return ok("获取成功", page(out, r.page()));
    }

    // ---- buy applications ----

    private Object order(BackendServer.Req r, int type, String carId) {
        if (server.user(r.param("mid")) == null) return fail(400, "请先登录");
        if (car(type, carId) == null) return fail(400, "车辆不存在");
        if (r.param("name").isEmpty() || !r.param("phone").matches("1\\d{10}")) return fail(400, "请输入姓名和正确的手机号");
        if (!server.checkCode(r.param("phone"), r.param("code"))) return fail(400, "验证码错误");
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("car_id", carId);
        for (String k : new String[]{"mid", "name", "phone"}) a.addProperty(k, r.param(k));
        server.insert("applications", a);
        return ok("申请成功", null);
    }

    /** My cars that have buy applications, in the search shape {real, all, new}. */
    private Object myMessage(BackendServer.Req r) {
        String mid = r.param("mid");
        JsonObject data = new JsonObject();
        for (int type : new int[]{REAL, ALL, NEW}) {
            List<JsonObject> cars = server.where("cars", c -> intOf(c, "type") == type && !mid.isEmpty() && mid.equals(stringOf(c, "mid"))
                    && !server.where("applications", a -> intOf(a, "type") == type && stringOf(a, "car_id").equals(stringOf(c, "id"))).isEmpty());
            data.add(type == REAL ? "real" : type == ALL ? "all" : "new", views(cars, false));
        }
        return ok("获取成功", data);
    }

    private Object messageDetail(BackendServer.Req r) {
        int type = r.param("type").matches("\\d+") ? Integer.parseInt(r.param("type")) : 0;
        JsonObject car = car(type, r.param("car_id"));
        if (car == null) return fail(400, "车辆不存在");
        JsonArray out = new JsonArray();
        for (JsonObject a : server.where("applications", a -> intOf(a, "type") == type && stringOf(a, "car_id").equals(stringOf(car, "id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("rid", type == REAL ? stringOf(car, "id") : "");
            o.addProperty("nid", type == NEW ? stringOf(car, "id") : "");
            o.addProperty("name", stringOf(a, "name"));
            o.addProperty("phone", stringOf(a, "phone"));
            o.addProperty("type", type);
            o.add("content", view(car));
            out.add(o);
        }
        return ok("获取成功", out);
    }

    // ---- publishing ----

    /** New (car_id "0") or an edit of one's own car; every posted field is kept. Reviewed at once. */
    private Object publish(BackendServer.Req r, int type, String... required) {
        String mid = r.param("mid"), id = r.param("car_id");
        JsonObject user = server.user(mid);
        if (user == null) return fail(400, "请先登录");
        if (intOf(user, "is_shen") != 3) return fail(400, "请先完成认证");
        if (type == REAL && intOf(user, "is_second") != 1) return fail(400, "请先完成二次认证");
        for (String k : required) if (r.param(k).isEmpty()) return fail(400, "请完善车辆信息");
        JsonObject c;
        if (id.isEmpty() || id.equals("0")) {
            c = new JsonObject();
            c.addProperty("type", type);
            c.addProperty("mid", mid);
            c.addProperty("status", 2);
            c.addProperty("is_on", 1);
            server.insert("cars", c);
        } else {
            c = car(type, id);
            if (c == null || !mid.equals(stringOf(c, "mid"))) return fail(400, "车辆不存在");
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals("car_id") && !e.getKey().equals("mid")) c.addProperty(e.getKey(), e.getValue().trim());
        }
        // The deal price is the guide price plus the (signed) discount when the form does not send it.
        if (r.param("car_now_price").isEmpty() && r.param("car_old_price").matches("\\d+(\\.\\d+)?")
                && r.param("car_favour_price").matches("[+-]?\\d+(\\.\\d+)?")) {
            c.addProperty("car_now_price", new BigDecimal(r.param("car_old_price")).add(new BigDecimal(r.param("car_favour_price"))).toPlainString());
        }
        return ok("提交成功", stringOf(c, "id"));
    }

    private Object carOn(BackendServer.Req r) {
        JsonObject c = r.param("type").matches("[123]") ? car(Integer.parseInt(r.param("type")), r.param("car_id")) : null;
        if (c == null || r.param("mid").isEmpty() || !r.param("mid").equals(stringOf(c, "mid"))) return fail(400, "车辆不存在");
        int on = 1 - intOf(c, "is_on");
        c.addProperty("is_on", on);
        return ok(on == 1 ? "上架成功" : "下架成功", on);
    }

    // ---- jisuapi car data: {status: 0, msg, result} ----

    private static JsonObject jisu(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", result == null ? 205 : 0);
        o.addProperty("msg", result == null ? "没有信息" : "ok");
        if (result != null) o.add("result", result);
        return o;
    }

    private Object jisuType(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.arr("jisu_types")) {
            if (stringOf(e.getAsJsonObject(), "parentid").equals(r.param("parentid"))) out.add(e);
        }
        return jisu(out.size() == 0 ? null : out);
    }

    /** One series (a type's list item) with its cars; parentid is the series id. */
    private Object jisuCar(BackendServer.Req r) {
        for (JsonElement t : server.arr("jisu_types")) {
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject series = e.getAsJsonObject();
                if (!stringOf(series, "id").equals(r.param("parentid"))) continue;
                JsonObject o = series.deepCopy();
                JsonArray cars = new JsonArray();
                for (JsonElement c : server.arr("jisu_cars")) {
                    if (stringOf(c.getAsJsonObject(), "parentid").equals(r.param("parentid"))) cars.add(c);
                }
                o.add("list", cars);
                return jisu(o);
            }
        }
        return jisu(null);
    }

    private Object jisuDetail(BackendServer.Req r) {
        JsonObject c = server.find("jisu_cars", "id", r.param("carid"));
        if (c == null) return jisu(null);
        JsonObject o = c.deepCopy();
        JsonObject body = new JsonObject();
        body.addProperty("color", stringOf(c, "color"));
        JsonObject internal = new JsonObject();
        internal.addProperty("interiorcolor", stringOf(c, "interiorcolor"));
        o.add("body", body);
        o.add("internalconfig", internal);
        return jisu(o);
    }
}
