/*
 * Drives the transport-order screens under Robolectric against a local server, covering the status
 * tabs, paging, search, detail, cancel, delete, tracking and evaluations. Each test signs in and
 * opens OrderActivity, either through Mine's shortcut or with a "status" extra, then reads the
 * visible tab through shared helpers. list finds the current ViewPager2 page's fragment by its
 * tag. row scrolls one position into view. rows waits until the adapter holds exactly n items
 * before turning each row into a pipe-joined string. settle advances the main looper one simulated
 * second so queued posts and replies land, and column splits those strings so a test can compare a
 * single field.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.fanshucar.ui.activity.evaluate.EvaluateActivity;
import com.lc.fanshucar.ui.activity.evaluate.EvaluateListActivity;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadMapModel;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryMapActivity;
import com.lc.fanshucar.ui.activity.order.OrderActivity;
import com.lc.fanshucar.ui.activity.order.OrderDetailActivity;
import com.lc.fanshucar.ui.widgets.ScaleTransitionPagerTitleView;
import com.mq.mylibrary.view.tabbar.TabBottom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Transport orders: tabs by status, search, detail, cancel, delete, tracking, evaluations (J55-J62). */
public class OrdersTest extends AppTestBase {

    @Test
    public void browseOrdersByStatusFromMine() throws Exception {
        // The two orders posted here before Mine opens are what the All tab later lists first: for
        // example, the row at index 0 is the pending order for VIN …000012.
        signIn();
        transportOrder("LSVCC2A41PN000011");
        transportOrder("LSVCC2A41PN000012");
        MainActivity main = mine();
        click(main.findViewById(R.id.tv_ydh));
        OrderActivity orders = next(main, OrderActivity.class);
        List<View> titles = find(orders.findViewById(R.id.magic_indicator), ScaleTransitionPagerTitleView.class::isInstance);
        assertEquals("[全部, 待确认, 待运输, 运输中, 已到货, 售后订单]", texts(titles).toString());
        // The selected title is scaled to 1.0 and the others to 0.75, so the scale shows which tab
        // is current; the shortcut lands on the fifth tab (index 4).
        assertEquals(1.0f, titles.get(4).getScaleX(), 0.01);
        assertEquals(0.75f, titles.get(0).getScaleX(), 0.01);
        // An empty fifth field means tv_right is hidden on that row, because texts turns any
        // non-visible view into "".
        assertEquals(Arrays.asList("已到货|始发地：广州|车架号：LHGCV1658P8034567|¥2064|评价|删除订单",
                "已到货|始发地：上海|车架号：LBV5S3102PSA23456|¥3100|评价|删除订单",
                "已到货|始发地：上海|车架号：LFV3A28K9N3012345|¥2800||删除订单"), rows(orders, 3));

        click(titles.get(0));
        assertEquals(1.0f, titles.get(0).getScaleX(), 0.01);
        // The first page of the All tab holds ten rows, so exactly ten are awaited.
        List<String> all = rows(orders, 10);
        assertEquals("待确认|始发地：上海市|车架号：LSVCC2A41PN000012|¥5600||取消订单", all.get(0));
        assertEquals(Arrays.asList("待确认", "待确认", "已取消", "已提交取消请求", "待确认", "等待发货", "运输中", "运输中", "已到货", "已到货"),
                column(all, 0));
        ((SmartRefreshLayout) list(orders).getParent()).autoLoadMore();
        assertEquals("已到货|始发地：上海|车架号：LFV3A28K9N3012345|¥2800||删除订单", rows(orders, 11).get(10));
    }

    @Test
    public void searchByPlateOrVinReachesEveryTab() {
        // Status "3" opens the in-transit tab, which holds two orders.
        OrderActivity orders = orders("3");
        assertEquals(2, rows(orders, 2).size());
        List<View> titles = find(orders.findViewById(R.id.magic_indicator), ScaleTransitionPagerTitleView.class::isInstance);
        click(titles.get(0));
        // Waiting for all nine rows means the search starts from a fully loaded tab rather than
        // racing the first load.
        rows(orders, 9);

        // The lowercase partial "沪b6" matches the plate 沪B62819, so matching on the plate ignores
        // case.
        search(orders, "沪b6");
        assertEquals("运输中|始发地：上海|车架号：LVGBE40K5PG045678|¥2800||在途查询", rows(orders, 1).get(0));
        // Switching to another tab keeps the query, so the same single row appears there too.
        click(titles.get(3));
        assertEquals("运输中|始发地：上海|车架号：LVGBE40K5PG045678|¥2800||在途查询", rows(orders, 1).get(0));
        // "lhgcv" matches only a delivered order's VIN: the in-transit tab shows none, while the
        // All tab then shows that order, so every tab applies the query.
        search(orders, "lhgcv");
        assertEquals(0, rows(orders, 0).size());
        click(titles.get(0));
        assertEquals("已到货|始发地：广州|车架号：LHGCV1658P8034567|¥2064|评价|删除订单", rows(orders, 1).get(0));
    }

    @Test
    public void orderDetail() {
        // This status list opens the delivered tab; row 2 is the LFV3A… order whose fields the
        // detail screen must repeat.
        OrderActivity orders = orders("4,6,7,8");
        rows(orders, 3);
        click(row(orders, 2));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals("2024-04-02 10:20:00|上海|北京|2800元|南京中转库|奥迪A4L|LFV3A28K9N3012345|沪C85172",
                String.join("|", texts(detail.getWindow().getDecorView(), R.id.tv_date, R.id.tv_start, R.id.tv_dest, R.id.tv_total,
                        R.id.tv_zz, R.id.tv_car_model, R.id.tv_vin, R.id.tv_plate)));
    }

    @Test
    public void cancelPendingOrder() {
        OrderActivity orders = orders("5");
        // The first row already has a cancel request and no button; only the pending row offers
        // the cancel action in tv_right2.
        assertEquals(Arrays.asList("已提交取消请求|始发地：上海|车架号：LVHFE4658N6089012|¥840||",
                "待确认|始发地：天津|车架号：WBA51FF09PC078901|¥2244||取消订单"), rows(orders, 2));
        click(row(orders, 1).findViewById(R.id.tv_right2));
        waitUntil("the cancel reply", () -> "已提交取消请求".equals(latestToast()));
        // The row changes in place after the reply, and a freshly opened screen shows the same
        // status, so the change comes back from the server.
        assertEquals("已提交取消请求|始发地：天津|车架号：WBA51FF09PC078901|¥2244||", rows(orders, 2).get(1));
        assertEquals("已提交取消请求", column(rows(orders("5"), 2), 0).get(1));
    }

    @Test
    public void deleteDeliveredOrder() {
        OrderActivity orders = orders("4,6,7,8");
        rows(orders, 3);
        click(row(orders, 0).findViewById(R.id.tv_right2));
        waitUntil("the delete reply", () -> "删除成功".equals(latestToast()));
        // Deleting the first delivered order leaves two rows, with the LBV5… order now first.
        assertEquals("车架号：LBV5S3102PSA23456", column(rows(orders, 2), 2).get(0));
        assertEquals("车架号：LBV5S3102PSA23456", column(rows(orders("4,6,7,8"), 2), 2).get(0));
        // The All tab ("0") drops from nine orders to eight.
        assertEquals(8, rows(orders("0"), 8).size());
    }

    @Test
    public void trackInTransitOrder() {
        OrderActivity orders = orders("3");
        rows(orders, 2);
        // The first in-transit row has no plate, so tapping track only shows a toast and starts
        // nothing.
        click(row(orders, 0).findViewById(R.id.tv_right2));
        assertEquals("暂无可查询的车牌号", latestToast());
        assertNull(shadowOf(orders).peekNextStartedActivity());

        click(row(orders, 1).findViewById(R.id.tv_right2));
        // The second row carries plate 沪B62819; the map screen is not started at once, so the test
        // waits for it.
        waitUntil("the map screen", () -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent intent = shadowOf(orders).peekNextStartedActivity();
        assertEquals(OnRoadQueryMapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("沪B62819", intent.getStringExtra("plateName"));
        OnRoadMapModel model = (OnRoadMapModel) intent.getSerializableExtra("model");
        assertEquals("江苏省南京市栖霞区G2京沪高速仙林段", model.result.adr);
        OnRoadQueryMapActivity map = next(orders, OnRoadQueryMapActivity.class);
        assertEquals("在途查询", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void evaluateDeliveredOrder() {
        OrderActivity orders = orders("4,6,7,8");
        rows(orders, 3);
        click(row(orders, 0).findViewById(R.id.tv_right));
        EvaluateActivity evaluate = next(orders, EvaluateActivity.class);
        ((EditText) evaluate.findViewById(R.id.et)).setText("   ");
        click(evaluate.findViewById(R.id.tv));
        assertEquals("请输入评价内容", latestToast());
        assertFalse(evaluate.isFinishing());

        ((EditText) evaluate.findViewById(R.id.et)).setText("准时送到，车况完好");
        click(evaluate.findViewById(R.id.tv));
        waitUntil("the evaluation reply", evaluate::isFinishing);
        assertEquals("评价成功", latestToast());
        // After evaluating, field 4 (tv_right) of that row is hidden, so it reads "".
        assertEquals("", column(rows(orders("4,6,7,8"), 3), 4).get(0));
        EvaluateListActivity list = launch(EvaluateListActivity.class);
        // My evaluations now hold two entries, with the new one first.
        assertEquals("始发地：广州|目的地：武汉|车架号：LHGCV1658P8034567|准时送到，车况完好|¥2064", evaluations(list, 2).get(0));
    }

    @Test
    public void myEvaluations() throws Exception {
        MainActivity main = mine();
        click(main.findViewById(R.id.tv_evaluate));
        EvaluateListActivity list = next(main, EvaluateListActivity.class);
        assertEquals(Arrays.asList("始发地：上海|目的地：北京|车架号：LFV3A28K9N3012345|司机很专业，车辆准时送达，无任何剐蹭，好评！|¥2800"),
                evaluations(list, 1));
        // The app still asks the old address: the refresh's request fails and its spinner ends.
        server.stop();
        // Port 0 lets the new server take any free port; the field is reassigned so later calls to
        // server.port() reach the running one.
        server = BackendServer.start(0);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoRefresh());
        // Checking that the state has left None proves a refresh really started, so the next wait
        // cannot pass without the failure path running.
        assertFalse(refresh.getState() == RefreshState.None);
        waitFor("the failed refresh to end", () -> refresh.getState() == RefreshState.None);
    }

    // ---- helpers ----

    /** The main screen on its Mine tab, signed in as the seed user. */
    private MainActivity mine() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Bottom tab 3 is the Mine tab.
        click(find(main.getWindow().getDecorView(), TabBottom.class::isInstance).get(3));
        settle();
        return main;
    }

    /** The orders screen as Mine's shortcuts open it. */
    private OrderActivity orders(String status) {
        signIn();
        // The activity is built with a "status" string extra, the same way Mine's shortcuts start
        // it.
        return launch(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("status", status));
    }

    /** A transport order as the transport form submits it (transfer/index), Shanghai to Beijing, two cars. */
    private void transportOrder(String vin) throws Exception {
        // The form is URL-encoded as UTF-8 because the cities, car type and name are Chinese.
        String form = "mid=1&start=" + enc("上海市") + "&end=" + enc("北京市") + "&start_time=2024-06-01&car_type=" + enc("轿车")
                + "&car_jia=" + vin + "&car_num=2&car_name=" + enc("张三") + "&tel=13800000000";
        // setDoOutput makes this a POST that goes straight to the server, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/interfaces/transfer/index").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The HTTP status and the JSON "code" field are checked separately, since the body can
        // report failure inside an HTTP 200.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private void search(OrderActivity orders, String text) {
        EditText et = orders.findViewById(R.id.et_search);
        et.setText(text);
        // Firing IME_ACTION_SEARCH on the field runs the activity's editor-action listener, the
        // same as pressing the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private void settle() {
        // idleFor runs every main-looper task due within one simulated second, including delayed
        // posts such as debounced loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The order list of the tab on screen. */
    private RecyclerView list(OrderActivity a) {
        ViewPager2 pager = a.findViewById(R.id.viewpager2);
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which equals the
        // position with default ids, so this finds the page on screen.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return f.getView().findViewById(R.id.recycler_view);
    }

    private View row(OrderActivity a, int position) {
        RecyclerView rv = list(a);
        // Without scrolling and settling first, findViewHolderForAdapterPosition returns null for
        // a row that is not laid out, and itemView would throw.
        rv.scrollToPosition(position);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the tab on screen to show n orders; each row as "status|start|vin|price|right|right2" (hidden texts empty). */
    private List<String> rows(OrderActivity a, int n) {
        waitUntil(n + " orders", () -> {
            settle();
            RecyclerView rv = list(a);
            // The count must be exactly n, at least one child must be laid out, and the refresh
            // layout must not be refreshing or loading, so rows are never read mid-load; even n =
            // 0 needs a child view.
            return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n && rv.getChildCount() > 0
                    && !((SmartRefreshLayout) rv.getParent()).getState().isOpening;
        });
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Hidden buttons become "", so a row without an action and a row with empty text
            // compare alike.
            out.add(String.join("|", texts(row(a, i), R.id.tv_status, R.id.tv_start, R.id.tv_vin, R.id.tv_price, R.id.tv_right, R.id.tv_right2)));
        }
        return out;
    }

    /** Waits for my evaluations to show n rows; each as "start|dest|vin|content|price". */
    private List<String> evaluations(EvaluateListActivity a, int n) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitUntil(n + " evaluations", () -> {
            settle();
            // Unlike rows, this wait does not check a refresh state; it only needs the data count
            // and one laid-out child.
            return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n && rv.getChildCount() > 0;
        });
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            rv.scrollToPosition(i);
            settle();
            out.add(String.join("|", texts(rv.findViewHolderForAdapterPosition(i).itemView,
                    R.id.tv_start, R.id.tv_end, R.id.tv_vin, R.id.tv_content, R.id.tv_price)));
        }
        return out;
    }

    private static List<String> column(List<String> rows, int index) {
        List<String> out = new ArrayList<>();
        // Limit -1 keeps trailing empty fields: "a|b||" splits into four parts, so index 4 or 5 of
        // a row with hidden buttons exists and reads "".
        for (String r : rows) out.add(r.split("\\|", -1)[index]);
        return out;
    }

    private static List<String> texts(View root, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            TextView v = root.findViewById(id);
            // Both INVISIBLE and GONE read as "".
            out.add(v.getVisibility() == View.VISIBLE ? v.getText().toString() : "");
        }
        return out;
    }

    private static List<String> texts(List<View> views) {
        List<String> out = new ArrayList<>();
        for (View v : views) out.add(((TextView) v).getText().toString());
        return out;
    }
}
