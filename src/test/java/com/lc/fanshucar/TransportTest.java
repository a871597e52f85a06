/*
 * Robolectric tests that drive the app's price query, quote, transport order, special-line list
 * and in-transit screens by filling views, clicking and touching them, and then check the toasts,
 * the started intents and the data the local test server returns. Replies from the server arrive
 * asynchronously, so each step that needs one polls with waitFor or waitUntil before asserting.
 * The quote helper is the shared path for the j21 to j23 tests: main tab, query form, quote
 * screen. The get helper reads the server directly, either to check what an order stored or to
 * build a screen's extras without the query step. The tall 1400dp screen lets lists lay out their
 * rows, which j28 relies on when it compares the RecyclerView's child count with the log count.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.fanshucar.ui.activity.brands.AllBrandsActivity;
import com.lc.fanshucar.ui.activity.lines.LineDetailActivity;
import com.lc.fanshucar.ui.activity.lines.LinesListActivity;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadMapModel;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryMapActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryNextActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OrderOnRoadModel;
import com.lc.fanshucar.ui.activity.query_price.QueryPriceActivity;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.ui.activity.transport.WannaTransportActivity;
import com.lc.fanshucar.ui.activity.transport.WannaTransportEditActivity;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.ui.fragment.check.QueryPriceFragment;
import com.mq.mylibrary.view.tabbar.TabBottom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** Issue 9: price query, quote, transport order, special lines and in-transit query (J21-J28). */
@Config(qualifiers = "w360dp-h1400dp")
public class TransportTest extends AppTestBase {

    @Test
    public void j21_priceTabQueriesFreightAndOpensTheQuote() {
        WannaTransportActivity quote = quote();
        QueryResultModel data = (QueryResultModel) quote.getIntent().getSerializableExtra("data");
        // The quote screen receives the query result as the serializable extra "data"; 2800 is the
        // price expected for the 上海 to 北京 route that quote() enters.
        assertEquals("2800", data.price);
        assertEquals("上海", text(quote, R.id.et_start));
    }

    @Test
    public void j21_queryChecksItsFieldsAndShowsTheServerRefusal() {
        QueryPriceActivity page = launch(QueryPriceActivity.class);
        EditText start = page.findViewById(R.id.et_start);
        // With both fields empty, the start check fires first. Filling only the start then exposes
        // the destination check, so the order of the two prompts is pinned.
        click(page.findViewById(R.id.tv));
        assertEquals("请输入起始地", latestToast());
        start.setText("上海");
        click(page.findViewById(R.id.tv));
        assertEquals("请输入目的地", latestToast());
        ((EditText) page.findViewById(R.id.et_end)).setText("拉萨");
        click(page.findViewById(R.id.tv));
        // A route without a price gives a refusal toast and must start no screen; peek leaves the
        // started-activity queue as it is.
        waitUntil("the refusal", () -> "暂无该线路报价，请联系客服".equals(latestToast()));
        assertNull(shadowOf(page).peekNextStartedActivity());
        // A rotation keeps one query form.
        ActivityController<QueryPriceActivity> rotated = Robolectric.buildActivity(QueryPriceActivity.class).setup().recreate();
        // After recreate() the restored fragment must be reused and not joined by a second one, so
        // exactly one QueryPriceFragment may remain.
        assertEquals(1, rotated.get().getSupportFragmentManager().getFragments().stream().filter(QueryPriceFragment.class::isInstance).count());
    }

    @Test
    public void j22_quoteShowsThePriceCallsTheDispatcherAndGoesOnToTheForm() {
        WannaTransportActivity quote = quote();
        assertEquals("参考价格：2800", text(quote, R.id.tv_price));
        assertEquals("北京", text(quote, R.id.et_end));
        // The phone view only gets its click listener once the config reply has arrived, so
        // clicking earlier would start nothing.
        waitUntil("the config", () -> quote.findViewById(R.id.tv_phone).hasOnClickListeners());
        click(quote.findViewById(R.id.tv_phone));
        // getNextStartedActivity removes the call intent from the queue, so the later next() call
        // sees the form intent instead.
        Intent call = shadowOf(quote).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-64338899", call.getDataString());
        click(quote.findViewById(R.id.tv));
        WannaTransportEditActivity form = next(quote, WannaTransportEditActivity.class);
        assertEquals("上海", text(form, R.id.et_start));
        assertEquals("北京", text(form, R.id.et_end));
    }

    @Test
    public void j23_transportOrderIsStored() throws Exception {
        WannaTransportActivity quote = quote();
        click(quote.findViewById(R.id.tv));
        WannaTransportEditActivity form = next(quote, WannaTransportEditActivity.class);

        click(form.findViewById(R.id.iv_choose));
        // peek keeps the for-result request queued so next() can still open the brand list, while
        // pick is kept to send the result back to that request.
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        AllBrandsActivity brands = next(form, AllBrandsActivity.class);
        waitFor("the brands", () -> text(brands, "宝马") != null);
        click(holder(text(brands, "宝马")));
        assertTrue(brands.isFinishing());
        // Finishing the brand list does not hand its result to the form by itself here, so
        // receiveResult passes the brand list's result intent to the form explicitly.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        assertEquals("宝马", text(form, R.id.et_car_type));

        ((EditText) form.findViewById(R.id.et_car_number)).setText("LBV5S3102PSA99999");
        ((EditText) form.findViewById(R.id.et_car_quantity)).setText("2");
        ((EditText) form.findViewById(R.id.et_car_estimate_price)).setText("300000");
        pickFromPopup(form, R.id.et_car_classify, "二手车");
        pickFromPopup(form, R.id.et_car_state, "能启动");
        click(form.findViewById(R.id.et_time));
        // Confirming the date dialog without changing it fills the field with today, formatted as
        // yyyy-MM-dd.
        click(holder(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(form, R.id.et_time));
        ((EditText) form.findViewById(R.id.et_car_owner)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        // The boxes come in need and not-need pairs. Clicking cb_fp_not_need and then cb_fp_need
        // leaves only cb_fp_need checked, so each pair behaves as a single choice.
        for (int id : new int[]{R.id.cb_fp_not_need, R.id.cb_fp_need, R.id.cb_tc_not_need, R.id.cb_sc_need, R.id.cb_bx_need}) {
            click(form.findViewById(id));
        }
        assertTrue(((CheckBox) form.findViewById(R.id.cb_fp_need)).isChecked());
        assertFalse(((CheckBox) form.findViewById(R.id.cb_fp_not_need)).isChecked());

        CheckBox agree = form.findViewById(R.id.cb_agree);
        // A tap 2 px from the box's right edge opens the agreement page without toggling the box;
        // the plain click after the checks then ticks it.
        touch(agree, agree.getWidth() - 2, agree.getHeight() / 2f);
        assertFalse(agree.isChecked());
        WebViewActivity web = next(form, WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/interfaces/info/webView"));
        assertEquals("运输服务协议", web.getIntent().getStringExtra("title"));
        click(agree);

        click(form.findViewById(R.id.tv));
        // The form finishes only when the order is accepted, so waiting on isFinishing waits for
        // the server's reply.
        waitUntil("the order", form::isFinishing);
        assertEquals("提交成功，请等待客服确认", latestToast());
        // The stored order is read back for the seeded member. Its amount of 5600 is the quoted
        // 2800 times the 2 cars entered above.
        String mine = get("/interfaces/car/my_indent?mid=" + SEED_MID);
        assertTrue(mine, mine.contains("\"carVin\":\"LBV5S3102PSA99999\"") && mine.contains("\"carModel\":\"宝马\"")
                && mine.contains("\"amount\":\"5600\""));
    }

    @Test
    public void j23_orderFormChecksItsTwelveRulesInOrder() throws Exception {
        QueryResultModel model = new QueryResultModel();
        model.start = "上海";
        model.end = "北京";
        // The "model" extra prefills start and end, so both fields are cleared first to let the
        // first rule fire.
        WannaTransportEditActivity form = launch(WannaTransportEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WannaTransportEditActivity.class).putExtra("model", model));
        ((EditText) form.findViewById(R.id.et_start)).setText("");
        ((EditText) form.findViewById(R.id.et_end)).setText("");
        // Each row holds a field, the toast expected while that field is the first empty one, and
        // a value that satisfies it. Filling the rows in order moves the failing check on one rule
        // at a time.
        Object[][] steps = {
                {R.id.et_start, "请输入出发地", "上海"}, {R.id.et_end, "请输入目的地", "北京"},
                {R.id.et_time, "请选择运车时间", "2030-01-02"}, {R.id.et_car_type, "请输入车型", "宝马"},
                {R.id.et_car_number, "请输入车架号车牌号", "沪A12345"}, {R.id.et_car_quantity, "请输入汽车数量", "1"},
                {R.id.et_car_estimate_price, "请输入估值", "200000"}, {R.id.et_car_classify, "请选择汽车类型", "新车"},
                {R.id.et_car_state, "请选择汽车状态", "能启动"}, {R.id.et_car_owner, "请输入运车人姓名", "李四"},
                {R.id.et_phone, "请输入电话号", "13800000000"}};
        for (Object[] step : steps) {
            submit(form, (String) step[1]);
            ((TextView) form.findViewById((Integer) step[0])).setText((String) step[2]);
        }
        // With all eleven fields filled, the unchecked agreement is the twelfth rule, and the form
        // must stay open.
        submit(form, "请遵守运输服务协议");
        assertFalse(form.isFinishing());
    }

    @Test
    public void j24_specialLinesArePagedAndALineOpensItsQuote() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        waitFor("the home routes", () -> main.findViewById(R.id.tv_more) != null);
        click(main.findViewById(R.id.tv_more));
        LinesListActivity lines = next(main, LinesListActivity.class);
        RecyclerView list = lines.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = lines.findViewById(R.id.refresh_layout);
        // The first page counts as loaded once the "加载更多" footer shows and the refresh layout is
        // idle; 厦门 must not be on that page yet.
        waitFor("the first page", () -> text(lines, "加载更多") != null && refresh.getState() == RefreshState.None);
        assertEquals(11, list.getAdapter().getItemCount());
        assertNull(text(lines, "厦门"));

        assertTrue(refresh.autoRefresh());
        waitFor("the refreshed page", () -> refresh.getState() == RefreshState.None);
        // A refresh reloads the first page instead of appending to it, so the count stays at 11.
        assertEquals(11, list.getAdapter().getItemCount());

        // Loading more replaces the rows with the next page: 厦门 appears, the footer row
        // disappears, and the count still stays at 11.
        click(text(lines, "加载更多"));
        waitFor("the second page", () -> text(lines, "厦门") != null);
        assertNull(text(lines, "加载更多"));
        assertEquals(11, list.getAdapter().getItemCount());

        click(holder(text(lines, "成都")));
        // Tapping a line asks the server for its price before opening the quote, so the test waits
        // for the started intent.
        waitUntil("the quote", () -> shadowOf(lines).peekNextStartedActivity() != null);
        WannaTransportActivity quote = next(lines, WannaTransportActivity.class);
        assertEquals("北京", text(quote, R.id.et_start));
        // The 成都 line's quote starts at 北京 with a price of 3540, both taken from the line's reply.
        assertEquals("参考价格：3540", text(quote, R.id.tv_price));
    }

    @Test
    public void j25_lineDetailShowsItsForm() {
        // Launched without extras, the page still shows its title and the route form.
        LineDetailActivity detail = launch(LineDetailActivity.class);
        assertEquals("特惠专线", text(detail, R.id.tv_title));
        assertTrue(detail.findViewById(R.id.et_start).isShown());
    }

    @Test
    public void j26_plateQueryOpensTheMapOfTheVehicle() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        waitFor("the home tiles", () -> text(main, "在途查询") != null);
        click(holder(text(main, "在途查询")));
        OnRoadQueryActivity query = next(main, OnRoadQueryActivity.class);
        ((EditText) query.findViewById(R.id.et_start)).setText("沪B62819");
        click(query.findViewById(R.id.tv));
        // The plate lookup reaches the server before the map starts, hence the wait.
        waitUntil("the map", () -> shadowOf(query).peekNextStartedActivity() != null);
        OnRoadQueryMapActivity map = next(query, OnRoadQueryMapActivity.class);
        assertEquals("沪B62819", map.getIntent().getStringExtra("plateName"));
        OnRoadMapModel model = (OnRoadMapModel) map.getIntent().getSerializableExtra("model");
        // The map receives both the plate and the serialized lookup result, whose status and
        // address are checked here.
        assertEquals(1001, model.status);
        assertEquals("江苏省南京市栖霞区G2京沪高速仙林段", model.result.adr);
    }

    @Test
    public void j27_mapMarksTheVehicleAndItsMarkerShowsTheReport() throws Exception {
        // The map screen is built straight from the server's reply, with the plate's value
        // URL-encoded, so it can be tested without going through the query screen.
        JsonObject reply = JsonParser.parseString(get("/interfaces/beidou/getInfo?value=" + URLEncoder.encode("沪B62819,168", "UTF-8"))).getAsJsonObject();
        OnRoadMapModel model = new Gson().fromJson(reply.get("data"), OnRoadMapModel.class);
        ActivityController<OnRoadQueryMapActivity> controller = Robolectric.buildActivity(OnRoadQueryMapActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), OnRoadQueryMapActivity.class).putExtra("model", model).putExtra("plateName", "沪B62819")).setup();
        OnRoadQueryMapActivity map = controller.get();
        // Idling lets work queued on the main looper, such as placing the marker, finish before
        // the markers are read.
        idle();
        MapView mapView = map.findViewById(R.id.map_view);
        List<Marker> markers = mapView.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        // The marker sits at the raw values divided by 600000: 19236180 gives 32.0603 and 71278140
        // gives 118.7969, each within 1e-6.
        assertEquals(19236180 / 600000.0, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(71278140 / 600000.0, markers.get(0).getPosition().longitude, 1e-6);
        assertEquals("沪B62819", markers.get(0).getTitle());
        // The marker's position is projected to screen pixels, and the tap lands 10 px above that
        // point.
        Point at = mapView.getMap().getProjection().toScreenLocation(markers.get(0).getPosition());
        touch(mapView, at.x, at.y - 10);
        waitFor("the marker dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_spd) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected time is formatted in the JVM's default time zone, so the assertion follows
        // the zone of the machine that runs it.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1716355200000L));
        assertEquals("沪B62819", ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        assertEquals("最后上报时间：" + time, ((TextView) dialog.findViewById(R.id.tv_last_time)).getText().toString());
        assertEquals("速度：72.5km/h", ((TextView) dialog.findViewById(R.id.tv_spd)).getText().toString());
        assertEquals("当前位置：江苏省南京市栖霞区G2京沪高速仙林段", ((TextView) dialog.findViewById(R.id.tv_location)).getText().toString());
        // A rotation recreates the shown dialog with its report.
        controller.recreate();
        idle();
        assertEquals("速度：72.5km/h", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_spd)).getText().toString());
    }

    @Test
    public void j26_plateQueryNeedsAPlateAndOpensNothingForAnUnknownOne() {
        OnRoadQueryActivity query = launch(OnRoadQueryActivity.class);
        click(query.findViewById(R.id.tv));
        // An empty plate is rejected locally with a toast, before any request is made.
        assertEquals("请输入货车车牌号", latestToast());
        ((EditText) query.findViewById(R.id.et_start)).setText("京A00000");
        click(query.findViewById(R.id.tv));
        // The reply counts as handled once a dialog has been shown and then dismissed. For the
        // plate 京A00000, no map may start.
        waitUntil("the answer", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(query).peekNextStartedActivity());
    }

    @Test
    public void j28_timelineDrawsTheOrderLogsOrItsEmptyState() throws Exception {
        OrderOnRoadModel order = new Gson().fromJson(get("/api/Other/getOrderInfo?id=1"), OrderOnRoadModel.class);
        OnRoadQueryNextActivity timeline = timeline(order);
        // When the order has logs, the empty-state view cl stays hidden and every log becomes a
        // row, with the last log's text on screen.
        assertEquals(View.GONE, timeline.findViewById(R.id.cl).getVisibility());
        RecyclerView list = timeline.findViewById(R.id.recycler_view);
        assertEquals(order.info.logs.size(), list.getChildCount());
        assertNotNull(text(timeline, order.info.logs.get(order.info.logs.size() - 1).content));

        // Clearing the logs and launching again must show the empty state and its "暂无物流信息" text.
        order.info.logs.clear();
        timeline = timeline(order);
        assertTrue(timeline.findViewById(R.id.cl).isShown());
        assertNotNull(text(timeline, "暂无物流信息"));
    }

    private OnRoadQueryNextActivity timeline(OrderOnRoadModel order) {
        return launch(OnRoadQueryNextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnRoadQueryNextActivity.class).putExtra("model", order));
    }

    /** J21 from the main tab "我要运车": 上海 to 北京 asks transfer/freight and opens the quote screen. */
    private WannaTransportActivity quote() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        List<View> tabs = find(main.findViewById(R.id.tab_bottom_layout), TabBottom.class::isInstance);
        // The second tab of the bottom bar opens the price query page.
        click(tabs.get(1));
        View form = null;
        // The loop keeps the view of the last QueryPriceFragment found; form stays null if there
        // is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QueryPriceFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.et_start)).setText("上海");
        ((EditText) form.findViewById(R.id.et_end)).setText("北京");
        click(form.findViewById(R.id.tv));
        // The quote opens only after the freight reply, so the test waits until an intent has been
        // started.
        waitUntil("the quote", () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, WannaTransportActivity.class);
    }

    private void pickFromPopup(Activity activity, int field, String choice) {
        click(activity.findViewById(field));
        // The choices appear in a popup window, found as the application's latest popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(holder(text(popup, choice)));
        // The chosen text must be written back into the field that opened the popup.
        assertEquals(choice, text(activity, field));
    }

    /** Taps the order form's submit button, as a user would after its half-second throttle. */
    /** Taps submit until the toast shows: the button takes one tap in 500 ms, timed on another thread. */
    private void submit(Activity form, String toast) {
        // waitUntil evaluates the lambda again on each poll, so submit is clicked again until the
        // throttle lets a tap through and the expected toast shows.
        waitUntil(toast, () -> {
            click(form.findViewById(R.id.tv));
            return toast.equals(latestToast());
        });
    }

    private void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up event at the same point, 50 ms apart, make a tap. Without the 400 ms
        // idle afterwards, any delayed click handling would not have run when the caller asserts.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private String get(String path) throws Exception {
        // The whole body is read as UTF-8 from the server's local port, and try-with-resources
        // closes the stream even if reading fails.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The nearest view that takes the tap for this one (a list row, a tile). */
    private static View holder(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The walk goes up the parents until a view with a click listener is found, so the given
        // view must have such an ancestor.
        return v;
    }
}
