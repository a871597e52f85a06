/*
 * Drives the car-source screens end to end against the local backend that the base class starts.
 * It opens the category lists from the source tab and the list hub, then pages, refreshes and
 * searches them, opens the detail screens, and checks calls, collects and buy applications.
 * Helpers divide the work: list and inGarageDetail open screens and wait for their loads, item
 * scrolls a row into view, and post and model talk to the backend over HTTP to add data or read
 * back what the app stored. Every wait goes through waitFor, because answers arrive on other
 * threads and some screens post delayed work.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.fanshucar.ui.activity.buy_apply.BuyCarApplyActivity;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.CarSourceListActivity;
import com.lc.fanshucar.ui.activity.cars_list.CarsListActivity;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.fragment.source.SourceFragment;
import com.lc.fanshucar.utils.SpUtil;
import com.mq.mylibrary.view.tabbar.TabBottom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Car sources (issue 10, J29-J38, J78): category lists, search, details, collects and buy applications. */
public class CarSourcesTest extends AppTestBase {

    @Test
    public void sourceTabOpensTheThreeCategories() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // The third TabBottom found depth-first in the bottom bar opens the source tab; that tab's
        // fragment recycler then holds the category rows.
        click(tabs(main.findViewById(R.id.tab_bottom_layout)).get(2));
        RecyclerView rows = source(main).getView().findViewById(R.id.recycler_view);
        openCategories(main, rows);
        // J78: the same rows in CarsListActivity.
        CarsListActivity hub = launch(CarsListActivity.class);
        openCategories(hub, hub.findViewById(R.id.recycler_view));
    }

    @Test
    public void usedCarListPagesRefreshesAndSearches() throws Exception {
        signIn();
        // Eight posted used cars join the three seeded ones, 11 rows in all. With pages of 10 the
        // list needs exactly two loads, 10 rows then 1, which the counts below check.
        for (int i = 1; i <= 8; i++) {
            post("car/car_new_apply_new", "mid", SEED_MID, "car_id", "0", "car_brand", "大众", "car_model", "朗逸" + i,
                    "car_old_price", "120000", "car_now_price", "90000", "cover", "/static/lavida.png", "content", "测试");
        }
        CarSourceListActivity a = list(0);
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // The refresh runs after the posts exist, so the first page includes them. Waiting for
        // state None as well as for the count keeps the next gesture from landing on a refresh
        // that is still running.
        refresh.autoRefresh();
        waitFor("the refreshed first page", () -> rows.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        // Row 9, the last row of the first page, is a seeded car rather than one of the eight
        // posts.
        View row = item(rows, 9);
        assertEquals("宝马5系", text(row, R.id.tv_name));
        assertEquals("¥50.79万", text(row, R.id.tv_price));
        assertEquals("¥32.80万", text(row, R.id.tv_money));
        assertTrue(refresh.autoLoadMore());
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11 && refresh.getState() == RefreshState.None);
        assertEquals("思域", text(item(rows, 10), R.id.tv_name));
        // With all 11 rows shown, autoLoadMore returns false because the list already knows no
        // more data follows.
        assertFalse("no third page", refresh.autoLoadMore());
        // The refresh must reset paging; otherwise the next load-more would be refused the way the
        // previous one was.
        refresh.autoRefresh();
        waitFor("the first page again", () -> rows.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        assertTrue("a refresh restarts paging", refresh.autoLoadMore());
        waitFor("the second page again", () -> rows.getAdapter().getItemCount() == 11 && refresh.getState() == RefreshState.None);

        ((EditText) a.findViewById(R.id.et_search)).setText("宝马");
        waitFor("the search result", () -> rows.getAdapter().getItemCount() == 1);
        assertHighlighted(((TextView) item(rows, 0).findViewById(R.id.tv_name)).getText(), "宝马");
        click(item(rows, 0));
        // A used-car tap passes the whole row model as the serializable extra model; id 9 is the
        // car the keyword matched.
        assertEquals("9", ((CarsListModel) shadowOf(a).getNextStartedActivity().getSerializableExtra("model")).id);
        // Back to the paged list; a fast burst of typing searches its last text, and the results are not paged.
        refresh.autoRefresh();
        waitFor("the first page again", () -> rows.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        ((EditText) a.findViewById(R.id.et_search)).setText("朗逸");
        ((EditText) a.findViewById(R.id.et_search)).setText("朗逸8");
        // The first text would match all eight posts. Ending with one row named after the second
        // text shows that the answer for the earlier text does not replace the later one.
        waitFor("the search for the last text", () -> rows.getAdapter().getItemCount() == 1 && "朗逸8".equals(text(item(rows, 0), R.id.tv_name)));
        // Search results arrive as a single unpaged list, so load-more is refused.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void inGarageListShowsCarsWithPrices() {
        signIn();
        RecyclerView rows = list(1).findViewById(R.id.recycler_view);
        waitFor("the in-garage cars", () -> rows.getAdapter().getItemCount() == 3);
        // Row 0 of the in-garage list is car 4, the car used by the collect and buy-application
        // tests.
        View row = item(rows, 0);
        assertEquals("大众", text(row, R.id.tv_name));
        assertEquals("车辆类型 帕萨特", text(row, R.id.tv_car_type));
        assertEquals("仓库所在地 江苏省-南京市", text(row, R.id.tv_location));
        assertEquals("¥22.99万", text(row, R.id.tv_price));
        assertEquals("¥18.89万", text(row, R.id.tv_money));
    }

    @Test
    public void newCarPostsListAndSearchWithAndWithoutMatches() {
        signIn();
        CarSourceListActivity a = list(2);
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        waitFor("the posts", () -> rows.getAdapter().getItemCount() == 3);
        View row = item(rows, 2);
        assertEquals("车商老王", text(row, R.id.tv_name));
        assertTrue(text(row, R.id.tv_content).startsWith("【一汽-大众速腾】"));
        // The row nests its own RecyclerView of pictures, three items for this post.
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.et_search)).setText("雅阁");
        waitFor("the search result", () -> rows.getAdapter().getItemCount() == 1);
        assertHighlighted(((TextView) item(rows, 0).findViewById(R.id.tv_content)).getText(), "雅阁");
        click(item(rows, 0));
        // A post tap passes only the id, as a string extra, while a used-car tap passes the whole
        // model.
        assertEquals("6", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        ((EditText) a.findViewById(R.id.et_search)).setText("法拉利");
        // An unmatched keyword empties the adapter's data. BaseQuickAdapter then shows its empty
        // view as the only row, so item 0 still exists and its texts hold the empty message.
        waitFor("the empty result", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertTrue(texts(item(rows, 0)).contains("暂无数据"));
    }

    @Test
    public void inGarageDetailShowsBannerAndInfoCallsServiceAndOffersBuying() throws Exception {
        signIn();
        // The new car lists at row 0 of the in-garage list. Its shown price is 335000 plus the
        // -45000 favour price, which is 290000 and reads as 29.00 in units of ten thousand.
        post("car/car_real_apply", "mid", SEED_MID, "car_id", "0", "car_brand", "奔驰", "car_model", "奔驰C级", "car_title", "现车",
                "car_old_price", "335000", "car_favour_price", "-45000", "car_out_color", "曜岩黑", "car_inner_color", "黑色",
                "car_position", "上海市-上海市", "cover", "/static/c260_1.png", "video", "/static/c260.mp4");
        CarsInGarageDetailActivity detail = inGarageDetail(0);
        View root = detail.getWindow().getDecorView();
        assertEquals("奔驰C级", text(root, R.id.tv_car_type));
        assertEquals("曜岩黑", text(root, R.id.tv_car_outside_color));
        assertEquals("¥29.00万", text(root, R.id.tv_price_bj));
        assertEquals(2, ((ViewPager2) detail.findViewById(R.id.viewpager2)).getAdapter().getItemCount());
        JzvdStd video = detail.findViewById(R.id.jz_video);
        // The player's URL ends with the posted video path, resolved against the backend's
        // address.
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("/static/c260.mp4"));
        click(detail.findViewById(R.id.tv_kefu));
        // The service number arrives through a request, so the dial intent only appears after the
        // answer. Peeking leaves the intent in place for the get below.
        waitFor("the dialer", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-5566", dial.getDataString());
        // The check leaves mid at 99, and the buy button below still opens the application with
        // that value.
        expiredSessionGetsNoNumber(detail);
        click(detail.findViewById(R.id.tv_submit));
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyCarApplyActivity.class.getName(), buy.getComponent().getClassName());
        // Type 0 tells the application screen this is an in-garage car; that screen then shows the
        // garage card and hides the new-car card.
        assertEquals(0, buy.getIntExtra("type", -1));
    }

    @Test
    public void usedCarDetailCallsTheSeller() {
        signIn();
        CarSourceListActivity a = list(0);
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        waitFor("the used cars", () -> rows.getAdapter().getItemCount() == 3);
        click(item(rows, 1));
        CarsNewDetailActivity detail = next(a, CarsNewDetailActivity.class);
        waitFor("the detail", () -> detail.findViewById(R.id.tv_series) != null);
        View root = detail.getWindow().getDecorView();
        assertEquals("车源方电话：13900000001", text(root, R.id.tv_name));
        assertEquals("车系：2023款 530Li 领先型 M运动套装", text(root, R.id.tv_series));
        click(detail.findViewById(R.id.tv_kefu));
        Intent call = shadowOf(detail).getNextStartedActivity();
        // The seller button dials directly with ACTION_CALL, which works here because the base
        // class grants CALL_PHONE.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void newCarPostDetailCallsThePoster() {
        signIn();
        CarSourceListActivity a = list(2);
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        waitFor("the posts", () -> rows.getAdapter().getItemCount() == 3);
        click(item(rows, 1));
        CarsAllChinaDetailActivity2 detail = next(a, CarsAllChinaDetailActivity2.class);
        waitFor("the detail", () -> detail.findViewById(R.id.tv_phone) != null);
        View root = detail.getWindow().getDecorView();
        assertTrue(text(root, R.id.tv_content).startsWith("本田雅阁 2023款"));
        assertEquals("车源方电话：13800000000", text(root, R.id.tv_phone));
        // The poster's phone is already loaded, so the call intent is there straight after the
        // click with no wait.
        click(detail.findViewById(R.id.tv_cheyuanfang));
        assertEquals("tel:13800000000", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void legacyAllChinaDetailShowsTheOldPost() throws Exception {
        signIn();
        // Adds an old-style listing and keeps its new id from data. 179800 plus the -20000 favour
        // price is 159800, shown below as 15.98 in units of ten thousand.
        String id = post("car/car_all_apply", "mid", SEED_MID, "car_id", "0", "car_brand", "本田", "car_model", "雅阁",
                "car_title", "现车", "car_old_price", "179800", "car_favour_price", "-20000", "car_color", "珍珠白").get("data").getAsString();
        // No list in these tests opens this screen, so it is launched with the model that the
        // detail endpoints return.
        CarsAllChinaDetailActivity detail = launch(CarsAllChinaDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarsAllChinaDetailActivity.class).putExtra("model", model(id)));
        waitFor("the detail", () -> detail.findViewById(R.id.tv_car_type) != null);
        View root = detail.getWindow().getDecorView();
        assertEquals("雅阁", text(root, R.id.tv_car_type));
        assertEquals("珍珠白", text(root, R.id.tv_car_outside_color));
        assertEquals("¥15.98万", text(root, R.id.tv_price_bj));
        click(detail.findViewById(R.id.tv_kefu));
        waitFor("the dialer", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:400-820-5566", shadowOf(detail).getNextStartedActivity().getDataString());
        expiredSessionGetsNoNumber(detail);
        // Restores the seed user after the expired-session check; otherwise the collect would go
        // out under mid 99.
        SpUtil.getInstance().setStringValue("mid", SEED_MID);
        click(detail.findViewById(R.id.tv_collect));
        // This legacy screen writes collects of type 2, the same type the newer post screen uses.
        waitFor("the collect", () -> collected("2", id));
    }

    @Test
    public void collectTogglesOnTheDetailScreens() throws Exception {
        signIn();
        TextView garage = inGarageDetail(0).findViewById(R.id.tv_collect);
        // Collect state is read from the top drawable: shoucang means not collected and shoucang1
        // means collected.
        assertEquals(R.mipmap.shoucang, icon(garage));
        click(garage);
        waitFor("the collect", () -> "收藏成功".equals(latestToast()));
        assertEquals(R.mipmap.shoucang1, icon(garage));
        // Type 1 with car 4 is the in-garage row 0, which confirms that the server stored the
        // collect.
        assertTrue(collected("1", "4"));
        // The seed user has collected used car 9 and post 5: both screens show it on open, and a tap takes it back.
        CarsNewDetailActivity used = launch(CarsNewDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarsNewDetailActivity.class).putExtra("model", model("9")));
        TextView usedCollect = used.findViewById(R.id.tv_collect);
        // The starting state comes from a request made after launch, so the icon is waited for
        // instead of read at once.
        waitFor("the used car's collect state", () -> icon(usedCollect) == R.mipmap.shoucang1);
        click(usedCollect);
        waitFor("the uncollect", () -> "取消收藏成功".equals(latestToast()));
        assertEquals(R.mipmap.shoucang, icon(usedCollect));
        // Used cars are collected under type 3.
        assertFalse(collected("3", "9"));
        CarsAllChinaDetailActivity2 post = launch(CarsAllChinaDetailActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), CarsAllChinaDetailActivity2.class).putExtra("id", "5"));
        TextView postCollect = post.findViewById(R.id.tv_collect);
        waitFor("the post's collect state", () -> icon(postCollect) == R.mipmap.shoucang1);
        click(postCollect);
        waitFor("the post uncollect", () -> icon(postCollect) == R.mipmap.shoucang);
        assertFalse(collected("2", "5"));
    }

    @Test
    public void collectNeedsASignedInUser() throws Exception {
        // No signIn here, so no mid is stored and the collect must be refused before any change.
        CarsAllChinaDetailActivity2 post = launch(CarsAllChinaDetailActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), CarsAllChinaDetailActivity2.class).putExtra("id", "5"));
        click(post.findViewById(R.id.tv_collect));
        waitFor("the refusal", () -> "请先登录".equals(latestToast()));
        assertEquals(R.mipmap.shoucang, icon(post.findViewById(R.id.tv_collect)));
    }

    @Test
    public void buyApplicationIsStoredWithTheSmsCode() throws Exception {
        signIn();
        CarsInGarageDetailActivity detail = inGarageDetail(0);
        click(detail.findViewById(R.id.tv_submit));
        BuyCarApplyActivity apply = next(detail, BuyCarApplyActivity.class);
        View card = apply.findViewById(R.id.item_garage);
        assertEquals("大众", text(card, R.id.tv_name));
        assertEquals("¥18.89万", text(card, R.id.tv_money));
        assertEquals(View.GONE, apply.findViewById(R.id.item_new).getVisibility());
        String phone = "13600000009";
        ((EditText) apply.findViewById(R.id.et_name)).setText("赵先生");
        ((EditText) apply.findViewById(R.id.et_phone)).setText(phone);
        click(apply.findViewById(R.id.tv_code));
        // The code is read from the server's record of sent codes. Waiting for the toast as well
        // ensures the app has handled the answer.
        waitFor("the SMS code", () -> server.smsCode(phone) != null && "验证码发送成功".equals(latestToast()));
        // Once sending succeeds, the code button's text ends in s.
        assertTrue(text(apply.getWindow().getDecorView(), R.id.tv_code).endsWith("s"));
        ((EditText) apply.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        click(apply.findViewById(R.id.tv));
        // A successful submit finishes the screen. The submit goes over the network, so
        // isFinishing is polled.
        waitFor("the application", apply::isFinishing);
        assertEquals("申请成功", latestToast());
        // Reads the stored application back through the message-detail endpoint for car 4, queried
        // as mid 2.
        JsonObject stored = post("car/message_detail", "mid", "2", "type", "1", "car_id", "4").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("赵先生", stored.get("name").getAsString());
        assertEquals(phone, stored.get("phone").getAsString());
    }

    @Test
    public void buyApplicationChecksItsFieldsInOrder() throws Exception {
        signIn();
        BuyCarApplyActivity used = launch(BuyCarApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyCarApplyActivity.class)
                .putExtra("model", model("9")).putExtra("type", 1));
        // Type 1 with a used-car model fills the new-car card, which includes the plate date.
        assertEquals("上牌日期 2023-02", text(used.findViewById(R.id.item_new), R.id.tv_plate_date));
        BuyCarApplyActivity apply = launch(BuyCarApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyCarApplyActivity.class)
                .putExtra("model", model("4")).putExtra("type", 0));
        EditText name = apply.findViewById(R.id.et_name), phone = apply.findViewById(R.id.et_phone), code = apply.findViewById(R.id.et_code);
        View submit = apply.findViewById(R.id.tv);
        // With an empty phone the code button refuses at once, before any request, so its toast
        // can be read without waiting.
        click(apply.findViewById(R.id.tv_code));
        assertEquals("请输入手号码", latestToast());
        // Each local check refuses synchronously, so the toast right after the click is its
        // message. The first empty or invalid field wins, in the order name, phone, phone format,
        // code.
        click(submit);
        assertEquals("请输入姓名", latestToast());
        name.setText("赵先生");
        click(submit);
        assertEquals("请输入手机号", latestToast());
        // The number has eleven digits but is still refused, so the format check looks at more
        // than length.
        phone.setText("12600000009");
        click(submit);
        assertEquals("请输入正确的手机号", latestToast());
        phone.setText("13600000009");
        click(submit);
        assertEquals("请输入验证码", latestToast());
        code.setText("000000");
        click(submit);
        // Only the wrong code is judged by the server, so this refusal needs a wait, and the
        // screen stays open afterwards.
        waitFor("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(apply.isFinishing());
        // Queried without a mid, car 4 has no stored application.
        assertEquals(0, post("car/message_detail", "type", "1", "car_id", "4").getAsJsonArray("data").size());
    }

    /** The service button, once the server no longer knows the session: its refusal shows and no dialer opens. */
    private void expiredSessionGetsNoNumber(Activity detail) {
        // Mid is left at 99 for the caller; the legacy detail test sets it back before collecting.
        SpUtil.getInstance().setStringValue("mid", "99");
        click(detail.findViewById(R.id.tv_kefu));
        waitFor("the refusal", () -> "用户不存在".equals(latestToast()));
        // Null here means nothing has been started since the earlier dial intent was taken.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private void openCategories(Activity from, RecyclerView rows) {
        String[] names = {"在库实车", "新车资源", "二手车专区"};
        // Each row's title paired with the type extra it must send: in-garage 1, new-car 2, used
        // 0. These are the same codes that list(int) takes.
        int[] types = {1, 2, 0};
        for (int i = 0; i < 3; i++) {
            View row = item(rows, i);
            assertEquals(names[i], text(row, R.id.tv_name));
            click(row);
            Intent intent = shadowOf(from).getNextStartedActivity();
            assertEquals(types[i], intent.getIntExtra("type", -1));
            // Launching the started intent checks that the list reads its type and shows the
            // matching title.
            CarSourceListActivity list = launch(CarSourceListActivity.class, intent);
            assertEquals(names[i], text(list.getWindow().getDecorView(), R.id.tv_title));
        }
    }

    /** Opens the in-garage list and the detail of its row at the position, loaded. */
    private CarsInGarageDetailActivity inGarageDetail(int position) {
        CarSourceListActivity a = list(1);
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        // Uses > position rather than an exact count, so rows posted earlier in a test do not
        // break the wait.
        waitFor("the in-garage cars", () -> rows.getAdapter().getItemCount() > position);
        click(item(rows, position));
        CarsInGarageDetailActivity detail = next(a, CarsInGarageDetailActivity.class);
        // The detail view is looked up repeatedly until the screen's layout, shown after its load,
        // contains it.
        waitFor("the detail", () -> detail.findViewById(R.id.tv_car_type) != null);
        return detail;
    }

    /** A list row's model as the list's tap passes it on. */
    private CarsListModel model(String id) throws IOException {
        // Tries the real, new and all detail endpoints in turn, keyed rid, nid and aid. The first
        // that answers code 200 wins, so an id known to two of them resolves to the earlier one.
        JsonObject c = post("car/real_detail", "rid", id);
        if (c.get("code").getAsInt() != 200) c = post("car/new_detail_new", "nid", id);
        if (c.get("code").getAsInt() != 200) c = post("car/all_detail_new", "aid", id);
        // Gson maps the fields of data onto CarsListModel by name.
        return new Gson().fromJson(c.get("data"), CarsListModel.class);
    }

    private boolean collected(String type, String carId) {
        try {
            // The IOException is wrapped because this helper runs inside BooleanSupplier lambdas,
            // which cannot throw checked exceptions. Data 1 means collected.
            return post("car/is_collect", "mid", SEED_MID, "type", type, "car_id", carId).get("data").getAsInt() == 1;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static int icon(TextView view) {
        // Index 1 of getCompoundDrawables is the top drawable. The shadow reports the resource it
        // was created from, and 0 stands for no top icon.
        Drawable top = view.getCompoundDrawables()[1];
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    /** Opens a category list as the source tab does, once its first load has ended. */
    private CarSourceListActivity list(int type) {
        CarSourceListActivity a = launch(CarSourceListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarSourceListActivity.class).putExtra("type", type));
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        long opened = SystemClock.uptimeMillis();
        // The wait needs over 1000 ms on the main looper's clock, which waitFor advances by 50 ms
        // each pass. A None state read before the list's delayed first refresh has begun therefore
        // cannot end the wait early.
        waitFor("the list's first load", () -> SystemClock.uptimeMillis() > opened + 1000 && refresh.getState() == RefreshState.None);
        return a;
    }

    private static void assertHighlighted(CharSequence text, String keyword) {
        // For name 宝马5系 and keyword 宝马 there must be exactly one span, covering 0 to 2. A second
        // span, or one at another place, fails.
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(text.toString().indexOf(keyword), ((Spanned) text).getSpanStart(spans[0]));
        assertEquals(keyword.length(), ((Spanned) text).getSpanEnd(spans[0]) - ((Spanned) text).getSpanStart(spans[0]));
    }

    /** Posts a form to the backend stand-in as another client of it would. */
    private JsonObject post(String path, String... form) throws IOException {
        // setDoOutput below makes HttpURLConnection send this as a POST under the /interfaces/
        // path.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/interfaces/" + path).openConnection();
        c.setDoOutput(true);
        StringBuilder b = new StringBuilder();
        // The form holds name and value pairs. Only values are URL-encoded, so names must be
        // plain. For mid, 1, type, 2 the body is mid=1&type=2.
        for (int i = 0; i < form.length; i += 2) b.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an error status, so a failed request fails the
        // calling test.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The list row at the position, scrolled into view. */
    private View item(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll; layout happens on the looper, so the view
        // holder is waited for.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(View v) {
        // Each text is followed by | to keep joined texts apart. Views that are neither TextView
        // nor ViewGroup add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static Fragment source(FragmentActivity a) {
        // Returns the first SourceFragment the activity's fragment manager holds.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SourceFragment) return f;
        throw new AssertionError("no SourceFragment");
    }

    private List<View> tabs(View v) {
        List<View> out = new ArrayList<>();
        // A TabBottom's children are not searched, so each tab is counted once, in layout order.
        if (v instanceof TabBottom) out.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(tabs(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
