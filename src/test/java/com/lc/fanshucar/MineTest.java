/*
 * Covers search, the message list and the Mine tab with the screens it opens, running the app
 * under Robolectric against a local backend server. Tests sign in, launch a screen, act through
 * the UI and check both what is shown and, through api(...), what the server stored. api posts
 * forms straight to the server to set up data or read it back without the app. pick(...) answers
 * the image picker with a freshly written PNG so forms that need photos can upload, keeping picks
 * at least 850 ms apart. Several tests switch user by writing another mid into SpUtil before
 * launching a screen.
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.fanshucar.bus.UserCollectEvent;
import com.lc.fanshucar.ui.activity.about_us.AboutUsActivity;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.collect.MyCollectActivity;
import com.lc.fanshucar.ui.activity.complete.CompleteActivity;
import com.lc.fanshucar.ui.activity.complete.CompleteEditActivity;
import com.lc.fanshucar.ui.activity.customer_service.CustomerServiceActivity;
import com.lc.fanshucar.ui.activity.distribute.MyDistributeActivity;
import com.lc.fanshucar.ui.activity.evaluate.EvaluateListActivity;
import com.lc.fanshucar.ui.activity.feedback.FeedbackActivity;
import com.lc.fanshucar.ui.activity.input.InputActivity;
import com.lc.fanshucar.ui.activity.invite.InviteCodeActivity;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.message.MessageDetailActivity;
import com.lc.fanshucar.ui.activity.message.MyMessageListActivity;
import com.lc.fanshucar.ui.activity.my_pocket.MyPocketActivity;
import com.lc.fanshucar.ui.activity.order.OrderActivity;
import com.lc.fanshucar.ui.activity.profile.ProfileActivity;
import com.lc.fanshucar.ui.activity.search.SearchActivity;
import com.lc.fanshucar.ui.activity.search.adapter.SearchAllAdapter;
import com.lc.fanshucar.ui.activity.user.login.LoginActivity;
import com.lc.fanshucar.ui.activity.waiting.WaitingActivity;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.ui.dialog.LoadingDialog;
import com.lc.fanshucar.utils.SpUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mq.mylibrary.view.tabbar.TabBottom;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Issue 12: search, messages and the Mine tab with what it opens (J09, J10, J63-J77). */
@Config(qualifiers = "w360dp-h2000dp")
public class MineTest extends AppTestBase {

    // ---- J63 search ----

    @Test
    public void searchShowsMatchingSectionsAndOpensEachDetail() {
        // A keyword shows only the sections with matches, each row opens the detail screen for its
        // kind of car, and a new keyword replaces the earlier sections.
        signIn();
        SearchActivity search = launch(SearchActivity.class);
        search(search, "宝马");
        waitFor("the results", () -> text(search, "在库实车") != null);
        assertNotNull(text(search, "二手车专区"));
        assertNull(text(search, "新车资源"));
        // row(...) climbs from the matched text to the list row, so the tap reaches the row's own
        // click handler.
        click(row(search, "车辆类型 宝马3系"));
        CarsInGarageDetailActivity real = next(search, CarsInGarageDetailActivity.class);
        assertEquals("2", ((CarsListModel) real.getIntent().getSerializableExtra("model")).id);
        click(row(search, "宝马5系"));
        CarsNewDetailActivity used = next(search, CarsNewDetailActivity.class);
        assertEquals("9", ((CarsListModel) used.getIntent().getSerializableExtra("model")).id);

        search(search, "雅阁");
        // Waiting on both conditions ensures the old in-garage section is gone, not only that the
        // new one appeared.
        waitFor("the new search", () -> text(search, "新车资源") != null && text(search, "在库实车") == null);
        click(row(search, "新车资源"));
        CarsAllChinaDetailActivity2 post = next(search, CarsAllChinaDetailActivity2.class);
        assertEquals("6", post.getIntent().getStringExtra("id"));
        // A recycled row keeps no price of the car it showed before.
        CarsListModel priced = new CarsListModel(), bare = new CarsListModel();
        priced.car_old_price = priced.car_now_price = "100000";
        RecyclerView.Adapter adapter = new SearchAllAdapter(Arrays.asList(priced, bare), true);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(search), 1);
        adapter.bindViewHolder(holder, 0);
        // Binding the unpriced model into the holder that just showed the priced one must leave
        // both price fields as empty text.
        adapter.bindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.tv_price));
        assertEquals("", text(holder.itemView, R.id.tv_money));
    }

    // ---- J64, J65 messages ----

    @Test
    public void messagesListMyCarsWithApplicantsOrShowEmpty() throws Exception {
        // User 3 applies for car 8 with an SMS code, giving the signed-in seed user's cars an
        // applicant; user 3's own message list is then expected to be empty.
        signIn();
        // getCode comes first because new_order is checked against the code the server issued for
        // that phone, read back through server.smsCode.
        api("auth/getCode", "phone", "13612345678");
        JsonObject applied = api("car/new_order", "mid", "3", "nid", "8", "name", "赵先生", "phone", "13612345678",
                "code", server.smsCode("13612345678"));
        assertEquals(200, applied.get("code").getAsInt());

        MyMessageListActivity list = launch(MyMessageListActivity.class);
        waitFor("my cars", () -> text(list, "在库实车") != null && text(list, "二手车专区") != null);
        // The empty view stays hidden once cars are listed.
        assertEquals(View.GONE, list.binding.emptyView.cl.getVisibility());
        click(row(list, "车辆类型 奥迪A4L"));
        MessageDetailActivity real = next(list, MessageDetailActivity.class);
        waitFor("the applicants", () -> text(real, "王先生") != null);
        assertNotNull(text(real, "13687654321"));
        assertNotNull(text(real, "仓库所在地 上海市-上海市"));

        click(row(list, "思域"));
        MessageDetailActivity used = next(list, MessageDetailActivity.class);
        waitFor("the applicants", () -> text(used, "赵先生") != null);
        assertNotNull(text(used, "陈先生"));

        // Writing another mid makes the next launched screen load as user 3.
        SpUtil.getInstance().setStringValue("mid", "3");
        MyMessageListActivity none = launch(MyMessageListActivity.class);
        waitFor("the empty state", () -> none.binding.emptyView.cl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.binding.recyclerView.getVisibility());
    }

    // ---- J66, J09, J10 Mine tab ----

    @Test
    public void mineShowsAccountAndOpensItsLinks() {
        // Each entry pairs a view id with the activity its tap must start; the avatar and the name
        // both open the profile, and the user-terms and privacy links both open the web view.
        MainActivity main = mine();
        assertEquals("认证", ((TextView) main.findViewById(R.id.tv_rz)).getText().toString());
        Object[][] links = {{R.id.tv_collect, MyCollectActivity.class}, {R.id.tv_pocket, MyPocketActivity.class},
                {R.id.tv_evaluate, EvaluateListActivity.class}, {R.id.tv_customer, CustomerServiceActivity.class},
                {R.id.tv_invite, InviteCodeActivity.class}, {R.id.civ, ProfileActivity.class}, {R.id.tv_name, ProfileActivity.class},
                {R.id.tv_all, OrderActivity.class}, {R.id.ll_complete, CompleteActivity.class},
                {R.id.ll_distribute, MyDistributeActivity.class}, {R.id.ll_suggest, FeedbackActivity.class},
                {R.id.ll_about, AboutUsActivity.class}, {R.id.ll_user, WebViewActivity.class}, {R.id.ll_privacy, WebViewActivity.class}};
        // getNextStartedActivity removes the Intent it returns, so each tap is checked against its
        // own start only.
        for (Object[] link : links) {
            click(main.findViewById((Integer) link[0]));
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logOutAsksThenClearsTheSessionAndOpensLogin() {
        MainActivity main = mine();
        click(main.findViewById(R.id.tv_quit));
        assertNotNull(dialogText("是否退出登录？"));
        click(dialogText("取消"));
        assertEquals(SEED_MID, SpUtil.getInstance().getStringValue("mid"));
        assertFalse(main.isFinishing());
        click(main.findViewById(R.id.tv_quit));
        click(dialogText("确定"));
        assertSignedOut(main);
    }

    @Test
    public void deregisterClearsTheSessionLikeLogOut() {
        // Deregistering asks its own question but must end in the same signed-out state as logging
        // out.
        MainActivity main = mine();
        click(main.findViewById(R.id.ll_cancel));
        assertNotNull(dialogText("是否注销此账号？"));
        click(dialogText("确定"));
        assertSignedOut(main);
    }

    // ---- J67, J68 profile ----

    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        // Request code 200 is the avatar picker; after the save toast, the stored avatar must be
        // an uploaded PNG whose name matches u, digits, underscore, digits.
        signIn();
        ProfileActivity profile = launch(ProfileActivity.class);
        waitFor("the profile", () -> "番薯车友".equals(profile.binding.tv.getText().toString()));
        pick(profile, profile.binding.rl, 200);
        waitFor("the saved avatar", () -> "修改成功".equals(latestToast()));
        assertTrue(userInfo("1").get("avatar").getAsString().matches("http://.*/uploads/u\\d+_\\d+\\.png"));
    }

    @Test
    public void nicknameIsTypedSavedAndShownOnMine() throws Exception {
        // The profile is opened from the Mine tab so that tab is still alive to show the new
        // nickname after saving.
        MainActivity main = mine();
        click(main.findViewById(R.id.tv_name));
        ProfileActivity profile = next(main, ProfileActivity.class);
        waitFor("the profile", () -> "番薯车友".equals(profile.binding.tv.getText().toString()));
        // With the nickname cleared, saving must send nothing, so no toast may appear at all.
        profile.binding.tv.setText("");
        click(profile.findViewById(R.id.rl_right));
        assertNull("an empty nickname is not sent", latestToast());

        click(profile.binding.rlNickname);
        // The nickname editor is started for a result with request code 300; Robolectric only
        // records it, so the test launches InputActivity from that Intent and hands its result
        // back itself.
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(300, asked.requestCode);
        InputActivity input = launch(InputActivity.class, asked.intent);
        // The surrounding spaces must be trimmed before the nickname reaches the profile.
        input.binding.et.setText("  车友小张 ");
        click(input.findViewById(R.id.rl_right));
        assertTrue(input.isFinishing());
        shadowOf(profile).receiveResult(asked.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("车友小张", profile.binding.tv.getText().toString());

        click(profile.findViewById(R.id.rl_right));
        waitFor("the save", () -> "修改成功".equals(latestToast()));
        assertEquals("车友小张", userInfo("1").get("nickname").getAsString());
        // The Mine tab shows the new name only after it refreshes, hence the wait.
        waitFor("the Mine tab's refresh", () -> "您好，车友小张".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
    }

    // ---- J69, J70 certification ----

    @Test
    public void certificationFormChecksEachFieldInOrderThenSubmits() throws Exception {
        // User 3 is uncertified, so the form starts empty; each submitExpecting proves one missing
        // field is reported, in this exact order, before that field is filled in.
        signIn();
        SpUtil.getInstance().setStringValue("mid", "3");
        MainActivity main = mine("李女士");
        assertEquals("未认证", ((TextView) main.findViewById(R.id.tv_rz)).getText().toString());
        click(main.findViewById(R.id.ll_complete));
        CompleteEditActivity form = next(main, CompleteEditActivity.class);
        submitExpecting(form.binding.tv, "请输入公司名称");
        form.binding.etCompanyName.setText("杭州李氏车行");
        submitExpecting(form.binding.tv, "请上传营业执照");
        pick(form, form.binding.rlAddLicence, 200);
        submitExpecting(form.binding.tv, "请选择归类");
        click(form.binding.tvCarLocation);
        // The category choice appears in a popup window, reached through the application's latest
        // popup.
        click(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "平行进口车"));
        assertEquals("平行进口车", form.binding.tvCarLocation.getText().toString());
        submitExpecting(form.binding.tv, "请输入注册人姓名");
        form.binding.etRegisterName.setText("李娜");
        submitExpecting(form.binding.tv, "请输入注册人电话");
        form.binding.etRegisterPhone.setText("13700000002");
        submitExpecting(form.binding.tv, "请上传注册人身份证正面照");
        // The licence, ID front and ID back pickers use request codes 200, 201 and 202, which
        // pick() asserts one by one.
        pick(form, form.binding.rlAddFront, 201);
        submitExpecting(form.binding.tv, "请上传注册人身份证反面照");
        pick(form, form.binding.rlAddBack, 202);

        click(form.binding.tv);
        waitFor("the submit", () -> form.isFinishing());
        assertEquals("提交成功，请等待审核", latestToast());
        // The server record must now show is_shen 1, the chosen category and company, and an
        // uploaded file for each of the three photos.
        JsonObject user = userInfo("3");
        assertEquals(1, user.get("is_shen").getAsInt());
        assertEquals("平行进口车", user.get("car_type").getAsString());
        assertEquals("杭州李氏车行", user.get("company_title").getAsString());
        for (String k : new String[]{"zhizhao", "card_front", "card_back"}) assertTrue(user.get(k).getAsString().contains("/uploads/"));
    }

    @Test
    public void certificationDataIsShownAndEditedPrefilled() throws Exception {
        // The seed user's certification data is shown, then prefilled into the edit form; a submit
        // made while the chosen category is missing from the server's category list must be
        // refused, and accepted once it is back.
        signIn();
        CompleteActivity data = launch(CompleteActivity.class);
        waitFor("the data", () -> "上海番薯汽车销售服务有限公司".equals(data.binding.tvNameCompany.getText().toString()));
        assertEquals("已上传", data.binding.tvLicense.getText().toString());
        assertEquals("新车", data.binding.tvClassify.getText().toString());
        assertEquals("张伟", data.binding.tvRegisterName.getText().toString());
        click(data.binding.tvEdit);
        CompleteEditActivity form = next(data, CompleteEditActivity.class);
        waitFor("the prefill", () -> "新车".equals(form.binding.tvCarLocation.getText().toString()));
        assertEquals("13800000000", form.binding.etRegisterPhone.getText().toString());
        form.binding.etCompanyName.setText("上海番薯汽车有限公司");
        Field db = BackendServer.class.getDeclaredField("db"); // the category is withdrawn on the server meanwhile, then back
        db.setAccessible(true);
        // getAsJsonArray returns the array held in the server's data, so removing from it changes
        // what the running server answers at once.
        JsonArray types = ((JsonObject) db.get(server)).getAsJsonArray("car_types");
        JsonElement withdrawn = types.remove(0);
        click(form.binding.tv);
        waitFor("the refusal", () -> "请选择归类".equals(latestToast()));
        // No dialog may be left showing after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The removed entry goes back at the end of the list, after which the same submit must
        // succeed.
        types.add(withdrawn);
        click(form.binding.tv);
        waitFor("the submit", () -> form.isFinishing());
        JsonObject user = userInfo("1");
        assertEquals("上海番薯汽车有限公司", user.get("company_title").getAsString());
        assertEquals("新车", user.get("car_type").getAsString());
        assertEquals(1, user.get("is_shen").getAsInt());
    }

    // ---- J71 collect list ----

    @Test
    public void collectListPagesOpensByTypeAndRemoves() throws Exception {
        // Eight extra collects plus the seed's own make 11, one more than a first page of 10; each
        // pair is type, then car id.
        signIn();
        for (String[] car : new String[][]{{"1", "1"}, {"1", "3"}, {"1", "4"}, {"2", "6"}, {"2", "7"}, {"3", "8"}, {"3", "10"}, {"3", "11"}}) {
            api("car/collect", "mid", SEED_MID, "type", car[0], "car_id", car[1]);
        }
        MyCollectActivity list = launch(MyCollectActivity.class);
        RecyclerView rows = list.binding.recyclerView;
        // Waiting for RefreshState.None as well ensures the first load has ended before load-more
        // is started.
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10 && list.binding.refreshLayout.getState() == RefreshState.None);
        list.binding.refreshLayout.autoLoadMore();
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11);

        // Newest collect first: car 11 (type 3), then 10, 8, 7 (type 2), ... and on page two the seed's car 2 (type 1).
        click(rowAt(rows, 0));
        // The row's type decides the screen: type 3 opens the new-car detail, type 2 the
        // nationwide detail with a plain id, and type 1 the in-garage detail.
        assertEquals("11", ((CarsListModel) next(list, CarsNewDetailActivity.class).getIntent().getSerializableExtra("model")).id);
        click(rowAt(rows, 3));
        assertEquals("7", next(list, CarsAllChinaDetailActivity2.class).getIntent().getStringExtra("id"));
        click(rowAt(rows, 10));
        assertEquals("2", ((CarsListModel) next(list, CarsInGarageDetailActivity.class).getIntent().getSerializableExtra("model")).id);

        // Removing the eleventh row must shrink the list to 10 and the server's total to 10.
        click(rowAt(rows, 10).findViewById(R.id.tv_delete));
        waitFor("the removal", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals("取消收藏成功", latestToast());
        assertEquals(10, api("car/my_collect", "mid", SEED_MID).getAsJsonObject("data").get("total").getAsInt());

        // Car 2 is collected again outside the app; the posted UserCollectEvent is what the list
        // must answer by reloading with car 2 at the top.
        api("car/collect", "mid", SEED_MID, "type", "1", "car_id", "2");
        EventBus.getDefault().post(new UserCollectEvent());
        waitFor("the refresh", () -> "现货".equals(((TextView) rowAt(rows, 0).findViewById(R.id.tv_name)).getText().toString()));
    }

    // ---- J72-J77 ----

    @Test
    public void walletShowsBalance() {
        // mid 99 matches no user, so the balance request must end in the unknown-user toast.
        signIn();
        MyPocketActivity wallet = launch(MyPocketActivity.class);
        waitFor("the balance", () -> "¥1280.50".equals(wallet.binding.tvMoney.getText().toString()));
        SpUtil.getInstance().setStringValue("mid", "99");
        launch(MyPocketActivity.class);
        waitFor("the refusal", () -> "用户不存在".equals(latestToast()));
    }

    @Test
    public void customerServiceShowsNumberAndCalls() {
        signIn();
        CustomerServiceActivity service = launch(CustomerServiceActivity.class);
        waitFor("the number", () -> "021-64338899".equals(service.binding.tv.getText().toString()));
        click(service.binding.tvCall);
        // ACTION_CALL dials directly, with the number carried as a tel: URI.
        Intent call = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-64338899", call.getDataString());
    }

    @Test
    public void inviteCodeShowsCodeAndQrOrLeavesForUnknownUser() {
        // For an unknown mid the invite screen must toast and finish instead of showing an empty
        // code.
        signIn();
        InviteCodeActivity invite = launch(InviteCodeActivity.class);
        waitFor("the code", () -> "FS2024".equals(invite.binding.tvCode.getText().toString()));
        waitFor("the QR image", () -> showsPicture(invite.binding.ivCode));

        SpUtil.getInstance().setStringValue("mid", "99");
        InviteCodeActivity unknown = launch(InviteCodeActivity.class);
        waitFor("the refusal", unknown::isFinishing);
        assertEquals("用户不存在", latestToast());
    }

    @Test
    public void complaintChecksContentPhotoAndPhoneThenSends() throws Exception {
        // Each submitExpecting proves the next missing item is reported in order: content, photo,
        // then phone.
        signIn();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        submitExpecting(feedback.binding.tv, "请输入投诉内容");
        feedback.binding.etContent.setText("司机迟到两小时");
        submitExpecting(feedback.binding.tv, "请上传图片");
        pick(feedback, feedback.binding.rlAdd, 200);
        submitExpecting(feedback.binding.tv, "请输入联系方式");
        feedback.binding.etPhone.setText("13800000000");
        click(feedback.binding.tv);
        waitFor("the complaint", feedback::isFinishing);
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void aboutUsShowsVersionAndLogo() {
        signIn();
        AboutUsActivity about = launch(AboutUsActivity.class);
        // The version text is checked at once, while the logo is waited for because it loads
        // later.
        assertEquals("1.1.2", about.binding.tvVersion.getText().toString());
        waitFor("the logo", () -> showsPicture(about.binding.iv));
    }

    @Test
    public void waitingNoticeDependsOnType() {
        signIn();
        // The type extra decides the notice: 0 gives the advance-payment text with the service
        // number, 1 the text pointing to other cars.
        WaitingActivity advance = launch(WaitingActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitingActivity.class).putExtra("type", 0));
        waitFor("the notice", () -> "垫款发车暂未开通线上业务\n如有需要联系：021-64338899".equals(advance.binding.tv.getText().toString()));
        WaitingActivity other = launch(WaitingActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitingActivity.class).putExtra("type", 1));
        assertEquals("去看看其他的车源吧", other.binding.tv.getText().toString());
    }

    // ---- helpers ----

    /** Whether the view shows a downloaded picture (Glide fits it to the view), not the small placeholder. */
    private static boolean showsPicture(ImageView view) {
        // A placeholder keeps its own small intrinsic width, so a width equal to the view's means
        // a bitmap was loaded and fitted to it.
        return view.getDrawable() instanceof BitmapDrawable && view.getDrawable().getIntrinsicWidth() == view.getWidth();
    }

    /** The signed-in user's Mine tab, loaded. */
    private MainActivity mine() {
        signIn();
        return mine("番薯车友");
    }

    /**
     * Tab 3 is the fourth bottom tab; the greeting with the given nickname shows the tab's user
     * data has arrived.
     */
    private MainActivity mine(String nickname) {
        MainActivity main = launch(MainActivity.class);
        List<View> tabs = find(main.findViewById(R.id.tab_bottom_layout), v -> v instanceof TabBottom);
        click(tabs.get(3));
        waitFor("the Mine tab", () -> ("您好，" + nickname).equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
        return main;
    }

    private void assertSignedOut(MainActivity main) {
        // Signing out must leave empty strings for mid and phone.
        assertEquals("", SpUtil.getInstance().getStringValue("mid"));
        assertEquals("", SpUtil.getInstance().getStringValue("phone"));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown text (message or button) of the latest dialog. */
    private View dialogText(String text) {
        // assertTrue fails if the latest dialog is already dismissed, so text from a closed dialog
        // is never matched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return text(dialog.getWindow().getDecorView(), text);
    }

    private void search(SearchActivity search, String keyword) {
        search.binding.etSearch.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which starts
        // the search.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void submitExpecting(View submit, String toast) {
        // The toast is read right after the tap, so this fits only checks the screen makes before
        // any request.
        click(submit);
        assertEquals(toast, latestToast());
    }

    /**
     * Time of the last picker answer in milliseconds; it starts at 0, so the first pick never
     * sleeps.
     */
    private static long lastPick;

    /**
     * Taps the picker's trigger, answers as PictureSelector does (a LocalMedia list in the result) and waits for the
     * upload. The picker ignores an open within 800 ms of the last, so the picks keep a user's pace.
     */
    private void pick(Activity activity, View trigger, int requestCode) throws Exception {
        // A real 40 by 30 PNG in the cache dir, so the upload sends valid image bytes.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sleeps until 850 ms after the last pick: a pick 300 ms after the previous one sleeps 550
        // ms, and Math.max keeps the wait at zero once that time has passed.
        Thread.sleep(Math.max(0, lastPick + 850 - System.currentTimeMillis()));
        click(trigger);
        waitFor("the picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result Intent carries the picked LocalMedia list under
        // PictureConfig.EXTRA_RESULT_SELECTION, the key the picker library reads results from.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        lastPick = System.currentTimeMillis();
        // The upload counts as done once the latest dialog is not a LoadingDialog or is no longer
        // showing.
        waitFor("the upload", () -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** A user's record as auth/user_info answers it. */
    private JsonObject userInfo(String mid) throws IOException {
        return api("auth/user_info", "mid", mid).getAsJsonObject("data");
    }

    /** A form post to the backend stand-in, as another client (or this user elsewhere) makes it. */
    private JsonObject api(String path, String... kv) throws IOException {
        // Every path is posted under /interfaces/ on the server's current port.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/interfaces/" + path).openConnection();
        c.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        // kv holds names and values in turn, and only values are URL-encoded: ("mid", "1", "type",
        // "3") gives mid=1&type=3; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // The whole response is read and parsed as one JSON object; an HTTP error status makes
        // getInputStream throw IOException.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The list row that shows this text. */
    private View row(Activity activity, String text) {
        View v = text(activity, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View rowAt(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // asking for such a row throws NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
