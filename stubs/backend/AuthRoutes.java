// Part of the stand-in for the app's backend (see BackendServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.fail;
import static backend.BackendServer.intOf;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.stringOf;

/**
 * Part of the backend stand-in (see BackendServer): accounts (SMS code, phone and WeChat login,
 * binding), profiles and certification, settings, uploads, version, web pages, banners and news.
 */
class AuthRoutes {

    private final BackendServer server;

    AuthRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, BackendServer.Route> m) {
        m.put("/interfaces/auth/getCode", this::getCode);
        m.put("/interfaces/auth/phone_login", this::phoneLogin);
        m.put("/interfaces/auth/WeChatLogin", this::weChatLogin);
        m.put("/interfaces/auth/bind", this::bind);
        m.put("/interfaces/auth/user_info", this::userInfo);
        m.put("/interfaces/auth/upd_user", this::updUser);
        m.put("/interfaces/auth/user_post", this::userPost);
        m.put("/interfaces/car/second", this::second);
        m.put("/interfaces/auth/get_config", this::getConfig);
        m.put("/interfaces/auth/get_car_type", r -> ok("获取成功", server.arr("car_types")));
        m.put("/interfaces/auth/my_code", this::myCode);
        m.put("/interfaces/auth/complain", this::complain);
        m.put("/interfaces/auth/uploadImage", this::upload);
        m.put("/interfaces/auth/uploadImages", this::upload);
        m.put("/interfaces/auth/version", this::version);
        m.put("/interfaces/auth/versionInfo", this::versionInfo);
        m.put("/interfaces/info/protocol", r -> webPage(r.param("field")));
        m.put("/interfaces/info/webView", r -> webPage(r.param("field").isEmpty() ? "transport_protocol" : r.param("field")));
        m.put("/interfaces/banner/lists", r -> ok("获取成功", server.arr("banners")));
        m.put("/interfaces/news/lists", r -> ok("获取成功", page(server.where("news", n -> true), r.page())));
    }

    // ---- login ----

    private Object getCode(BackendServer.Req r) {
        String phone = r.param("phone");
        if (!phone.matches("1\\d{10}")) return fail(400, "请输入正确的手机号");
        server.sendCode(phone);
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("exist", server.find("users", "phone", phone) != null ? "1" : "0");
        return ok("验证码发送成功", data);
    }

    private Object phoneLogin(BackendServer.Req r) {
        String phone = r.param("phone");
        if (!server.checkCode(phone, r.param("code"))) return fail(400, "验证码错误");
        JsonObject user = userByPhone(phone, r.param("invite_code"));
        if (user == null) return fail(400, "邀请码不存在");
        return login("登录成功", user);
    }

    /** A bound openid logs in; any other reply sends the app to bind a phone. */
    private Object weChatLogin(BackendServer.Req r) {
        JsonObject user = server.find("users", "openid", r.param("openid"));
        if (user == null) return fail(201, "请绑定手机号");
        return login("登录成功", user);
    }

    private Object bind(BackendServer.Req r) {
        String phone = r.param("phone"), openid = r.param("openid");
        if (openid.isEmpty()) return fail(400, "微信授权失败");
        if (!server.checkCode(phone, r.param("yzm"))) return fail(400, "验证码错误");
        JsonObject user = userByPhone(phone, r.param("invite_code"));
        if (user == null) return fail(400, "邀请码不存在");
        for (JsonElement e : server.arr("users")) {
            if (openid.equals(stringOf(e.getAsJsonObject(), "openid"))) e.getAsJsonObject().addProperty("openid", "");
        }
        user.addProperty("openid", openid);
        return login("绑定成功", user);
    }

    private static JsonObject login(String message, JsonObject user) {
        JsonObject o = ok(message, null);
        o.addProperty("mid", stringOf(user, "id"));
        o.addProperty("phone", stringOf(user, "phone"));
        return o;
    }

    /** The phone's user, made on first login; null when a new user gives an unknown invite code. */
    private JsonObject userByPhone(String phone, String inviteCode) {
        JsonObject user = server.find("users", "phone", phone);
        if (user != null) return user;
        JsonObject inviter = server.find("users", "invite_code", inviteCode.toUpperCase());
        if (!inviteCode.isEmpty() && inviter == null) return null;
        user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("avatar", "/static/avatar.png");
        user.addProperty("openid", "");
        user.addProperty("is_shen", 0);
        user.addProperty("is_second", 2);
        user.addProperty("balance", "0.00");
        user.addProperty("invite_code", newInviteCode());
        user.addProperty("inviter", inviter == null ? "" : stringOf(inviter, "id"));
        return server.insert("users", user);
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        Random random = new Random();
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 6; k++) b.append(chars.charAt(random.nextInt(chars.length())));
            if (server.find("users", "invite_code", b.toString()) == null) return b.toString();
        }
    }

    // ---- profile and certification ----

    private Object userInfo(BackendServer.Req r) {
        JsonObject user = server.user(r.param("mid"));
        if (user == null) return fail(400, "用户不存在");
        JsonObject o = user.deepCopy();
        o.remove("openid");
        o.remove("second");
        JsonObject type = server.find("car_types", "id", stringOf(user, "car_type"));
        o.addProperty("car_type", type == null ? "" : stringOf(type, "title"));
        return ok("获取成功", o);
    }

    private Object updUser(BackendServer.Req r) {
        JsonObject user = server.user(r.param("mid"));
        if (user == null) return fail(400, "用户不存在");
        String type = r.param("type"), value = r.param("value");
        if (!type.equals("avatar") && !type.equals("nickname")) return fail(400, "参数错误");
        if (value.isEmpty()) return fail(400, type.equals("avatar") ? "请上传头像" : "请输入昵称");
        user.addProperty(type, value);
        return ok("修改成功", null);
    }

    /** Company certification: stored and kept pending (is_shen 1) until someone reviews it. */
    private Object userPost(BackendServer.Req r) {
        JsonObject user = server.user(r.param("mid"));
        if (user == null) return fail(400, "用户不存在");
        String[] keys = {"car_type", "company_title", "zhizhao", "name", "telphone", "card_front", "card_back"};
        for (String k : keys) if (r.param(k).isEmpty()) return fail(400, "请完善认证资料");
        if (server.find("car_types", "id", r.param("car_type")) == null) return fail(400, "请选择归类");
        for (String k : keys) user.addProperty(k, r.param(k));
        user.addProperty("is_shen", 1);
        return ok("提交成功，请等待审核", null);
    }

    /** Second certification for in-garage publishing: kept waiting (is_second 0). */
    private Object second(BackendServer.Req r) {
        JsonObject user = server.user(r.param("mid"));
        if (user == null) return fail(400, "用户不存在");
        if (intOf(user, "is_shen") != 3) return fail(400, "请先完成认证");
        JsonObject second = new JsonObject();
        for (String k : new String[]{"zhizhao", "card_front", "card_back", "card_number", "name", "phone"}) {
            if (r.param(k).isEmpty()) return fail(400, "请完善认证资料");
            second.addProperty(k, r.param(k));
        }
        user.add("second", second);
        user.addProperty("is_second", 0);
        return ok("提交成功，请等待审核", null);
    }

    // ---- settings, invite code, complaints ----

    private Object getConfig(BackendServer.Req r) {
        JsonObject user = server.user(r.param("mid"));
        if (user == null) return fail(400, "用户不存在");
        JsonObject o = server.db.getAsJsonObject("config").deepCopy();
        o.addProperty("balance", stringOf(user, "balance"));
        return ok("获取成功", o);
    }

    /** Flat reply: code, message, my_code and the QR picture's link. */
    private Object myCode(BackendServer.Req r) {
        JsonObject user = server.user(r.param("user_id"));
        if (user == null) return fail(400, "用户不存在");
        JsonObject o = ok("获取成功", null);
        o.addProperty("my_code", stringOf(user, "invite_code"));
        o.addProperty("image", "/qr/" + stringOf(user, "invite_code") + ".png");
        return o;
    }

    private Object complain(BackendServer.Req r) {
        if (r.param("content").isEmpty()) return fail(400, "请输入投诉内容");
        if (r.param("phone").isEmpty()) return fail(400, "请输入联系方式");
        JsonObject c = new JsonObject();
        for (String k : new String[]{"mid", "content", "cover", "phone"}) c.addProperty(k, r.param(k));
        server.insert("complaints", c);
        return ok("提交成功", null);
    }

    /** Stores every uploaded file and answers their links, on the host the upload was sent to. */
    private Object upload(BackendServer.Req r) throws Exception {
        if (r.files.isEmpty()) return fail(400, "请选择文件");
        JsonArray urls = new JsonArray();
        for (BackendServer.Part part : r.files) {
            String ext = part.filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? part.filename.substring(part.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
            String name = "u" + (server.uploadDir.toFile().list().length + 1) + "_" + System.currentTimeMillis() + ext;
            Files.write(server.uploadDir.resolve(name), part.data);
            urls.add("http://" + r.host + "/uploads/" + name);
        }
        return ok("上传成功", urls);
    }

    // ---- version, pages, banners ----

    /** Flat reply: code, message, platform, info (the version name) and the package link. */
    private Object version(BackendServer.Req r) {
        JsonObject v = server.db.getAsJsonObject("version");
        JsonObject o = ok("获取成功", null);
        for (String k : new String[]{"platform", "info", "link"}) o.addProperty(k, stringOf(v, k));
        return o;
    }

    private Object versionInfo(BackendServer.Req r) {
        JsonObject v = server.db.getAsJsonObject("version");
        JsonObject data = new JsonObject();
        for (String k : new String[]{"android", "info", "link"}) data.addProperty(k, stringOf(v, k));
        return ok("获取成功", data);
    }

    private Object webPage(String field) {
        JsonObject p = server.db.getAsJsonObject("pages").getAsJsonObject(field);
        if (p == null) return new BackendServer.Raw(404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StringBuilder body = new StringBuilder();
        for (JsonElement para : p.getAsJsonArray("body")) body.append("<p>").append(para.getAsString()).append("</p>");
        return BackendServer.html(stringOf(p, "title"), body.toString());
    }
}
