/*
 * Exercises the car-publishing flows end to end: the gate that routes by certification, the
 * second-certification form, five car forms and the my-publications list. walk presses submit
 * (R.id.tv) repeatedly and expects each validation toast in turn before running the step that
 * satisfies it, so the order of the checks is itself under test. Screens started for a result,
 * such as brand, car type and the picture picker, are launched by hand from the recorded intent,
 * and their result is handed back with receiveResult. Server state is read and seeded through
 * BackendServer's private db field, and stored compares record fields, resolving uploaded links to
 * what the server serves.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.fanshucar.ui.activity.brands.*;
import com.lc.fanshucar.ui.activity.cars.*;
import com.lc.fanshucar.ui.activity.complete.*;
import com.lc.fanshucar.ui.activity.distribute.*;
import com.lc.fanshucar.ui.dialog.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** Publishing (issue 11, J39-J54): certification gate, car forms, brand/type/series, images, pickers, my publications. */
public class PublishTest extends AppTestBase {

    /**
     * Runnable cannot throw checked exceptions, while pick can, so walk's steps use this type
     * instead.
     */
    interface Step {
        void run() throws Exception;
    }

    @Test
    public void j39_j41_gateRoutesByCertification() throws Exception {
        signIn();
        Object[][] cases = { // is_shen, is_second, tile, alert, screen
                {0, 1, R.id.rl_in_garage, "您尚未进行认证，请先完善资料", CompleteEditActivity.class},
                {1, 1, R.id.rl_in_garage, "您的资料正在审核中，请耐心等待", null},
                {2, 1, R.id.rl_in_garage, "您的资料认证失败，请修改资料", CompleteActivity.class},
                {3, 0, R.id.rl_in_garage, null, DistributeWaitingActivity.class},
                {3, 1, R.id.rl_in_garage, null, DistributeGarageActivity.class},
                {3, 2, R.id.rl_in_garage, null, WannaDistributeActivity.class},
                {3, 9, R.id.rl_in_garage, "二次认证失败，请重新认证", WannaDistributeActivity.class},
                {3, 0, R.id.rl_all_china, null, DistributeAllChinaActivity2.class},
                {3, 0, R.id.rl_new, null, DistributeNewActivity2.class}};
        // Each case sets both flags on the seed user, opens a fresh gate and taps the tile; after
        // an alert, 确定 dismisses it and the start (or no start) is checked.
        for (Object[] c : cases) {
            // record returns the live JsonObject inside the server's data, so editing it changes
            // what the next request sees.
            record("users", SEED_MID).addProperty("is_shen", (int) c[0]);
            record("users", SEED_MID).addProperty("is_second", (int) c[1]);
            WannaDistributeHomePageActivity gate = launch(WannaDistributeHomePageActivity.class);
            click(gate.findViewById((int) c[2]));
            if (c[3] != null) {
                waitFor((String) c[3], () -> find(gate, (String) c[3]) != null);
                tap(gate, "确定");
            } else {
                waitFor("the next screen", () -> shadowOf(gate).peekNextStartedActivity() != null);
            }
            // getNextStartedActivity takes the intent off the queue, unlike the peek above, so one
            // case's start is not seen by the next case.
            if (c[4] == null) assertNull(shadowOf(gate).getNextStartedActivity());
            else if (c[4] == DistributeWaitingActivity.class) assertEquals("我要发布", text(next(gate, DistributeWaitingActivity.class), R.id.tv_title));
            else assertEquals(((Class<?>) c[4]).getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void j40_j48_secondCertificationChecksUploadsAndSubmits() throws Exception {
        signIn();
        // is_second 2 is the value the gate table routes to this form.
        record("users", SEED_MID).addProperty("is_second", 2);
        WannaDistributeActivity form = launch(WannaDistributeActivity.class);
        // The three image slots are told apart by request codes 200, 201 and 202.
        walk(form, new String[]{"请输入发布人姓名", "请输入发布人电话", "请输入公户账户", "请上传营业执照", "请上传法人身份证正面照", "请上传法人身份证反面照"},
                () -> type(form, R.id.et_name, "张伟"),
                () -> type(form, R.id.et_phone, "13800000000"),
                () -> type(form, R.id.et_account, "6222020200112233"),
                () -> pick(form, form.findViewById(R.id.rl_add_licence), 200, "licence.png"),
                () -> pick(form, form.findViewById(R.id.rl_add_front), 201, "front.png"),
                () -> pick(form, form.findViewById(R.id.rl_add_back), 202, "back.png"));
        submit(form, "提交成功，请等待审核");
        JsonObject user = record("users", SEED_MID), second = user.getAsJsonObject("second");
        stored(second, "card_number", "6222020200112233", "name", "张伟", "zhizhao", "licence.png", "card_front", "front.png", "card_back", "back.png");
        // After submitting, is_second is 0, the value the gate routes to the waiting screen.
        assertEquals(0, user.get("is_second").getAsInt());
    }

    @Test
    public void j42_j45_j46_j47_j48_j49_inGarageFormChecksInOrderAndSubmits() throws Exception {
        signIn();
        // One series record gets an empty price, so choosing that series later shows the no-quote
        // toast.
        record("jisu_cars", "10002").addProperty("price", "");
        DistributeGarageActivity form = launch(DistributeGarageActivity.class);
        // Choosing a car type before a brand is refused with a toast.
        click(form.findViewById(R.id.tv_car_model));
        assertEquals("请选择品牌", latestToast());
        // Seventeen checks are paired with seventeen steps, each step clearing exactly the check
        // before it.
        walk(form, new String[]{"请选择品牌", "请选择车型", "请选择车系", "请输入指导价", "请输入优惠价格", "请输入车辆名称", "请选择外观颜色",
                        "请选择内饰颜色", "请选择车源地", "请选择生产日期", "请选择发票类型", "请选择有效期", "请输入可售区域", "请选择仓库地址",
                        "请输入备注信息", "尚未选择封面图片", "尚未上传封面图片"},
                () -> { click(form.findViewById(R.id.tv_carxi)); assertEquals("请选择车型", latestToast()); brandByIndexBar(form); },
                () -> chosen(form, AllCarTypeActivity.class, R.id.tv_car_model, "奥迪A4L"),
                () -> {
                    series(form, R.id.tv_carxi, "2023款 40 TFSI 豪华致雅型"); // its guide price does not stay for a series without one
                    series(form, R.id.tv_carxi, "2023款 45 TFSI quattro 臻选动感型");
                    assertEquals("该车源暂无报价", latestToast());
                },
                () -> { series(form, R.id.tv_carxi, "2023款 40 TFSI 豪华致雅型"); assertEquals("321800", text(form, R.id.et_price_zd)); },
                () -> {
                    // "." and "20-" are partial numbers the price watcher must accept without
                    // failing; "2000" then gives 321800 − 2000 = 319800, stored as favour price
                    // "-2000".
                    type(form, R.id.tv_car_price_yh, "."); // typing on: not a number yet
                    type(form, R.id.tv_car_price_yh, "20-");
                    type(form, R.id.tv_car_price_yh, "2000");
                    assertEquals("319800", text(form, R.id.et_car_price_zd));
                },
                () -> choose(form, R.id.tv_car_name, "现货"),
                () -> choose(form, R.id.tv_car_outside_color, "星河灰"),
                () -> choose(form, R.id.tv_car_inside_color, "棕色"),
                () -> choose(form, R.id.tv_car_location, "确定"),
                () -> choose(form, R.id.tv_car_product_date, "确定"),
                () -> { ((CheckBox) form.findViewById(R.id.cb_pp)).setChecked(true); ((CheckBox) form.findViewById(R.id.cb_zp)).setChecked(true); },
                () -> choose(form, R.id.tv_duration, "确定"),
                () -> choose(form, R.id.et_area, "售全国"),
                () -> {
                    click(form.findViewById(R.id.tv_garage_city));
                    // Moving the province wheel one row yields car_position "天津市-天津市", while the
                    // untouched source location stays "北京市-北京市".
                    turnWheel(ShadowDialog.getLatestDialog().findViewById(R.id.province));
                    tap(form, "确定");
                },
                () -> type(form, R.id.et_extra, "现车在库，可开专票"),
                () -> pick(form, plus(form), 0, "a.png", "b.png"),
                () -> click(form.findViewById(R.id.tv_upload)));
        waitFor("the cover upload", () -> !loading());
        pick(form, plus(form), 0, "c.png"); // a picture added after the upload is uploaded too
        // c.png is not uploaded yet, so submit reports the missing upload once more before upload
        // clears it.
        walk(form, new String[]{"尚未上传封面图片"}, () -> upload(form));
        // Request code 1 is the video slot; code 0 is the cover grid.
        pick(form, form.findViewById(R.id.rl_video), 1, "car.mp4");
        submit(form, "提交成功");
        JsonObject car = newest(1);
        // The covers read back as file names because the picked files hold their own names as
        // bytes, not image data.
        stored(car, "car_brand", "奥迪", "car_model", "奥迪A4L", "car_model_id", "1001", "car_seri", "2023款 40 TFSI 豪华致雅型", "car_seri_id", "10001",
                "car_old_price", "321800", "car_favour_price", "-2000", "car_title", "现货", "car_out_color", "星河灰", "car_inner_color", "棕色",
                "car_birth", "北京市-北京市", "bill_type", "普票 专票", "day", "1", "car_area", "售全国", "car_position", "天津市-天津市",
                "cover", "a.png,b.png,c.png", "video", "car.mp4");
        // Only the date shape is checked, because the chosen production date depends on the clock.
        assertTrue(car.get("produce_time").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void j43_j48_postFormChecksUploadsAndSubmits() throws Exception {
        signIn();
        DistributeAllChinaActivity2 form = launch(DistributeAllChinaActivity2.class);
        click(form.findViewById(R.id.tv_upload));
        assertEquals("尚未选择封面图片", latestToast());
        // Besides the covers, this form checks only the discount text.
        walk(form, new String[]{"请输入车源优惠信息"}, () -> type(form, R.id.et_extra, "雅阁限时直降2万"));
        upload(form, "p1.png", "p2.png", "p3.png");
        pick(form, form.findViewById(R.id.rl_video), 1, "post.mp4");
        submit(form, "提交成功");
        stored(newest(2), "discount_content", "雅阁限时直降2万", "cover", "p1.png,p2.png,p3.png", "video", "post.mp4");
    }

    @Test
    public void j44_usedCarFormChecksInOrderAndSubmits() throws Exception {
        signIn();
        DistributeNewActivity2 form = launch(DistributeNewActivity2.class);
        walk(form, new String[]{"请选择车型品牌", "请选择车系", "请输入成交价格", "请输入备注信息", "尚未选择封面图片", "尚未上传封面图片"},
                () -> chosen(form, AllBrandsActivity.class, R.id.et_brand, "本田"),
                () -> { chosen(form, AllCarTypeActivity.class, R.id.et_car_type, "思域"); series(form, R.id.tv_series, "2022款 240TURBO CVT极客版"); },
                () -> type(form, R.id.tv_car_price_deal, "112000"),
                () -> type(form, R.id.et_car_address, "上海市闵行区 | 2022年上牌"),
                () -> pick(form, plus(form), 0, "civic.png"),
                () -> click(form.findViewById(R.id.tv_upload)));
        waitFor("the cover upload", () -> !loading());
        submit(form, "提交成功");
        // car_old_price 149900 is never typed; the form fills it from the chosen series' details.
        stored(newest(3), "car_brand", "本田", "car_model", "思域", "car_model_id", "1006", "car_seri", "2022款 240TURBO CVT极客版", "car_old_price", "149900",
                "car_now_price", "112000", "content", "上海市闵行区 | 2022年上牌", "cover", "civic.png");
    }

    @Test
    public void j53_legacyUsedCarFormFillsAndSubmits() throws Exception {
        signIn();
        DistributeNewActivity form = launch(DistributeNewActivity.class);
        // Picking a full car and then a different car type brings back the series check, so
        // changing the type clears the series.
        walk(form, new String[]{"请选择车型品牌", "请选择车系"}, () -> {
            car(form, "宝马", "宝马3系", "2023款 325Li M运动套装");
            chosen(form, AllCarTypeActivity.class, R.id.et_car_type, "宝马5系"); // another car type: its series is chosen again
        }, () -> series(form, R.id.tv_series, "2023款 525Li 豪华套装"));
        // With a 20000 discount, the now price is 499900 − 20000 = 479900 and the favour price is
        // stored as "-20000".
        type(form, R.id.tv_car_price_yh, "20000");
        choose(form, R.id.et_car_name, "期货");
        choose(form, R.id.tv_car_product_date, "确定");
        choose(form, R.id.tv_car_plate_date, "确定");
        choose(form, R.id.tv_car_outside_color, "冰川白");
        choose(form, R.id.tv_car_inside_color, "黑色");
        choose(form, R.id.tv_duration, "确定");
        type(form, R.id.et_kilometer, "1.2");
        type(form, R.id.et_car_address, "广州市天河区");
        click(form.findViewById(R.id.cb_sy));
        upload(form, "bmw.png");
        submit(form, "提交成功");
        stored(newest(3), "car_brand", "宝马", "car_model", "宝马5系", "car_model_id", "1004", "car_title", "期货", "car_old_price", "499900", "car_now_price", "479900",
                "car_favour_price", "-20000", "bill_type", "商业险", "car_d", "包提档", "car_color", "冰川白", "car_inner_color", "黑色",
                "car_m", "1.2", "car_birth", "广州市天河区", "day", "1", "cover", "bmw.png");
    }

    @Test
    public void j54_legacyNewCarFormChecksThePhoneAndSubmits() throws Exception {
        signIn();
        DistributeAllChinaActivity form = launch(DistributeAllChinaActivity.class);
        // The phone field starts with the signed-in user's phone.
        assertEquals(SEED_PHONE, text(form, R.id.et_phone));
        car(form, "大众", "帕萨特", "2023款 330TSI 精英版");
        // A leading plus sign is kept: the favour price is stored as "+1000".
        type(form, R.id.tv_car_price_yh, "+1000");
        choose(form, R.id.et_name, "现货");
        choose(form, R.id.tv_car_outside_color, "冰川白");
        choose(form, R.id.tv_car_inside_color, "米色");
        choose(form, R.id.tv_car_location, "确定");
        ((CheckBox) form.findViewById(R.id.cb_hp)).setChecked(true);
        choose(form, R.id.tv_duration, "确定");
        choose(form, R.id.et_area, "售全省");
        type(form, R.id.et_extra, "现车充足");
        upload(form, "vw.png");
        pick(form, plus(form), 0, "vw2.png"); // a picture added after the upload is uploaded too
        // Clearing the phone brings its checks to the front: an empty field, then "1380000" (too
        // short), then a valid number; only then is the unuploaded vw2.png reported.
        type(form, R.id.et_phone, "");
        walk(form, new String[]{"请输入车源方电话", "请输入正确的手机号", "尚未上传封面图片"}, () -> type(form, R.id.et_phone, "1380000"),
                () -> type(form, R.id.et_phone, "13900000001"), () -> upload(form));
        submit(form, "提交成功");
        stored(newest(2), "car_brand", "大众", "car_model_id", "1007", "car_old_price", "219900", "car_favour_price", "+1000", "car_title", "现货",
                "car_color", "冰川白", "car_color_inner", "米色", "car_birth", "北京市-北京市", "bill_type", "后票", "car_area", "售全省",
                "phone", "13900000001", "content", "现车充足", "cover", "vw.png,vw2.png");
    }

    @Test
    public void j50_j51_j52_myPublicationsShelfOpenAndEdit() throws Exception {
        signIn();
        MyDistributeActivity mine = launch(MyDistributeActivity.class);
        assertEquals("我的发布", text(mine, R.id.tv_title));
        waitFor("my in-garage cars", () -> row(mine, "奥迪A4L") != null && row(mine, "凯美瑞") != null);
        assertEquals("已审核", text(row(mine, "奥迪A4L"), R.id.tv_status));
        assertEquals("审核中", text(row(mine, "凯美瑞"), R.id.tv_status));
        // Each click flips the shelf state: the button text shows the action now offered, and
        // is_on in the record becomes "0" and then "1".
        for (String[] flip : new String[][]{{"上架", "0"}, {"下架", "1"}}) {
            click(row(mine, "奥迪A4L").findViewById(R.id.tv_xiajia));
            waitFor(flip[0], () -> flip[0].equals(text(row(mine, "奥迪A4L"), R.id.tv_xiajia)));
            assertEquals(flip[1], record("cars", "1").get("is_on").getAsString());
        }
        click(row(mine, "奥迪A4L"));
        assertEquals(CarsInGarageDetailActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(row(mine, "奥迪A4L").findViewById(R.id.tv_edit));
        DistributeGarageActivity garage = next(mine, DistributeGarageActivity.class);
        waitFor("the garage car", () -> "奥迪".equals(text(garage, R.id.et_brand)));
        // The edit form loads the stored favour price and garage city.
        assertEquals("-52000 上海市-上海市", text(garage, R.id.tv_car_price_yh) + " " + text(garage, R.id.tv_garage_city));
        assertTrue(((CheckBox) garage.findViewById(R.id.cb_pp)).isChecked());
        // When editing, the brand can no longer be changed.
        assertFalse(garage.findViewById(R.id.et_brand).isClickable());

        tap(mine, "新车资源");
        // The post is found by its discount text, read from record 6.
        String post = record("cars", "6").get("discount_content").getAsString();
        waitFor("my posts", () -> row(mine, post) != null);
        click(row(mine, post).findViewById(R.id.tv_xiajia));
        waitFor("off the shelf", () -> "上架".equals(text(row(mine, post), R.id.tv_xiajia)));
        assertEquals(0, record("cars", "6").get("is_on").getAsInt());
        click(row(mine, post));
        assertEquals("6", shadowOf(mine).getNextStartedActivity().getStringExtra("id"));
        click(row(mine, post).findViewById(R.id.tv_edit));
        DistributeAllChinaActivity2 edit = next(mine, DistributeAllChinaActivity2.class);
        // The post loads with one existing cover tile.
        waitFor("the post and its cover", () -> post.equals(text(edit, R.id.et_extra)) && pictures(edit) == 1);
        type(edit, R.id.et_extra, "雅阁直降3万");
        submit(edit, null);
        stored(record("cars", "6"), "discount_content", "雅阁直降3万", "cover", "picture 480x320");

        tap(mine, "二手车专区");
        waitFor("my used cars", () -> row(mine, "思域") != null && row(mine, "奥迪A6L") != null);
        assertEquals("上架", text(row(mine, "奥迪A6L"), R.id.tv_xiajia));
        click(row(mine, "思域"));
        assertEquals(CarsNewDetailActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(row(mine, "思域").findViewById(R.id.tv_edit));
        DistributeNewActivity2 used = next(mine, DistributeNewActivity2.class);
        String content = record("cars", "8").get("content").getAsString();
        waitFor("the used car and its covers", () -> content.equals(text(used, R.id.et_car_address)) && pictures(used) == 2);
        pick(used, plus(used), 0, "civic2.png");
        submit(used, null);
        // The two existing covers keep their order, and the newly picked file is appended after
        // them.
        stored(record("cars", "8"), "content", content, "car_now_price", "112000", "car_seri_id", "10011", "cover", "picture 480x320,picture 480x320,civic2.png");
    }

    // ---- helpers ----

    /** Clicks submit, expects each check's message in turn, then does the step that satisfies it. */
    private void walk(Activity form, String[] checks, Step... steps) throws Exception {
        for (int i = 0; i < checks.length; i++) {
            ShadowToast.reset(); // so that a message the check repeats is its own
            // Combined with the reset above, each latestToast read reflects only the toast raised
            // by this click.
            forgetLastToast();
            click(form.findViewById(R.id.tv));
            assertEquals(checks[i], latestToast());
            // steps must hold at least as many entries as checks, or this index throws.
            steps[i].run();
        }
    }

    private void submit(Activity form, String toast) {
        click(form.findViewById(R.id.tv));
        // Success is judged by the form finishing; a failed check leaves it open.
        waitFor("the reply", form::isFinishing);
        if (toast != null) assertEquals(toast, latestToast()); // (a toast repeated within 2 s is not shown again)
    }

    private void car(Activity form, String brand, String type, String series) {
        chosen(form, AllBrandsActivity.class, R.id.et_brand, brand);
        chosen(form, AllCarTypeActivity.class, R.id.et_car_type, type);
        series(form, R.id.tv_series, series);
    }

    /** Picks the covers in the form's image grid (if any are named) and uploads what the grid holds. */
    private void upload(Activity form, String... names) throws Exception {
        // With no names given, only the pictures already in the grid are uploaded.
        if (names.length > 0) pick(form, plus(form), 0, names);
        click(form.findViewById(R.id.tv_upload));
        waitFor("the cover upload", () -> !loading());
    }

    /** Brand list (J45): its index bar scrolls to a letter; picks 奥迪 for the form. */
    private void brandByIndexBar(Activity form) {
        click(form.findViewById(R.id.et_brand));
        ShadowActivity.IntentForResult req = shadowOf(form).getNextStartedActivityForResult();
        AllBrandsActivity brands = launch(AllBrandsActivity.class, req.intent);
        waitFor("the brands", () -> row(brands, "奥迪") != null);
        assertNull(row(brands, "丰田"));
        View bar = brands.findViewById(R.id.fib);
        // The bar is split into 26 letter cells; 5.5/26 of its height is the middle of the sixth
        // cell, F, so the tip shows "F" and the list scrolls to 丰田.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 5.5f / 26);
        assertEquals("F", text(brands, R.id.tv_tip));
        waitFor("丰田 shown", () -> row(brands, "丰田") != null);
        touch(bar, MotionEvent.ACTION_UP, bar.getHeight() * 5.5f / 26);
        assertFalse(brands.findViewById(R.id.tv_tip).isShown());
        // y = 1 falls in the first cell, A, which scrolls back to 奥迪.
        touch(bar, MotionEvent.ACTION_DOWN, 1);
        waitFor("奥迪 shown", () -> row(brands, "奥迪") != null);
        tap(brands, "奥迪");
        // Feeds the list's result to the form as if the list had returned to it.
        shadowOf(form).receiveResult(req.intent, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        idle();
        assertEquals("奥迪", text(form, R.id.et_brand));
    }

    /** Clicks the field, taps the row on the screen it starts for a result, hands the result back. */
    private void chosen(Activity form, Class<? extends Activity> screen, int field, String row) {
        click(form.findViewById(field));
        ShadowActivity.IntentForResult req = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(screen.getName(), req.intent.getComponent().getClassName());
        Activity list = launch(screen, req.intent);
        assertEquals(screen == AllBrandsActivity.class ? "汽车品牌" : "选择车型", text(list, R.id.tv_title));
        waitFor(row, () -> row(list, row) != null);
        click(row(list, row));
        // Tapping a row both sets the result and finishes the list screen.
        assertTrue(list.isFinishing());
        shadowOf(form).receiveResult(req.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        assertEquals(row, text(form, field));
    }

    /** The series popup (J47): taps the series in it, waits for the car detail. */
    private void series(Activity form, int field, String name) {
        click(form.findViewById(field));
        // The series list lives in a popup titled 车系选择; both the title and the row must be
        // showing.
        waitFor("the series popup", () -> find(form, "车系选择") != null && row(form, name) != null);
        click(row(form, name));
        // Picking a series loads the car's details, so the test waits for the loading dialog to
        // close and the field to show the name.
        waitFor("the car detail", () -> !loading() && name.equals(text(form, field)));
    }

    private void choose(Activity form, int field, String item) {
        click(form.findViewById(field));
        waitFor(item, () -> find(form, item) != null);
        tap(form, item);
    }

    /** Taps the row below the middle of a city wheel and lets it settle. */
    private void turnWheel(View wheel) {
        // One row height is 16 sp × 3, the same arithmetic as the wheel test.
        float y = wheel.getHeight() / 2f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 3;
        touch(wheel, MotionEvent.ACTION_DOWN, y);
        touch(wheel, MotionEvent.ACTION_UP, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Every touch lands at x = 5, inside the view's left edge.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, y, 0));
        idle();
    }

    /** PictureSelector (J48): the picker the app starts for this request code returns new files as its result. */
    private void pick(Activity form, View trigger, int code, String... names) throws Exception {
        Field guard = DoubleUtils.class.getDeclaredField("lastClickTime"); // its 800 ms double-tap guard, on the test clock
        guard.setAccessible(true);
        // DoubleUtils ignores taps within 800 ms of the last one, and Robolectric's clock starts
        // small; half of Long.MIN_VALUE puts the last tap far in the past without now −
        // lastClickTime overflowing, as now − Long.MIN_VALUE would.
        guard.setLong(null, Long.MIN_VALUE / 2);
        click(trigger);
        ShadowActivity.IntentForResult req = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(code, req.requestCode);
        // Matching the prefix accepts any PictureSelector activity the app starts.
        assertTrue(req.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector"));
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            // Each file's bytes are its own name, so stored reads the name back from the served
            // upload.
            Files.write(file(name).toPath(), name.getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(file(name).getPath());
            m.setRealPath(file(name).getPath());
            media.add(m);
        }
        // putIntentResult packs the media list into the result intent the form expects.
        shadowOf(form).receiveResult(req.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        // The form uploads as soon as it gets the result, so the loading dialog's end marks the
        // upload as finished.
        waitFor("the upload", () -> !loading());
    }

    private File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /** The form's image grid. */
    private RecyclerView grid(Activity form) {
        // The grid is the first child of the R.id.isv container.
        return (RecyclerView) ((ViewGroup) form.findViewById(R.id.isv)).getChildAt(0);
    }

    /** The "+" tile of the form's image grid, showing the add picture. */
    private View plus(Activity form) {
        RecyclerView grid = grid(form);
        ImageView tile = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv);
        // The add tile is the grid's last child; this check fails when that tile does not show the
        // add picture.
        assertEquals(R.mipmap.tianjia, shadowOf(tile.getDrawable()).getCreatedFromResId());
        return tile;
    }

    /** The pictures the grid shows (tiles with a delete button). */
    private int pictures(Activity form) {
        int n = 0;
        // Only tiles whose delete button (R.id.ib) is shown count as pictures, which leaves out
        // the add tile.
        for (int i = 0; i < grid(form).getChildCount(); i++) if (grid(form).getChildAt(i).findViewById(R.id.ib).isShown()) n++;
        return n;
    }

    /**
     * Asserts the record's fields. Links are replaced by what the backend serves back: a picked file by its bytes (its
     * name), a picture the app saved by its size.
     */
    private void stored(JsonObject record, String... pairs) throws Exception {
        for (int i = 0; i < pairs.length; i += 2) {
            String value = record.get(pairs[i]).getAsString();
            if (value.startsWith("http://")) {
                List<String> served = new ArrayList<>();
                for (String url : value.split(",")) {
                    // Each comma-separated link is fetched again from the current server by its
                    // path alone, whatever host and port it names.
                    try (InputStream in = new URL("http://127.0.0.1:" + server.port() + new URL(url).getPath()).openStream()) {
                        byte[] bytes = in.readAllBytes();
                        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
                        // ImageIO returns null for bytes that are not an image, and those are then
                        // read as text.
                        served.add(picture != null ? "picture " + picture.getWidth() + "x" + picture.getHeight() : new String(bytes));
                    }
                }
                value = String.join(",", served);
            }
            // The field name is the assertion message, so a failure names the field that differs.
            assertEquals(pairs[i], pairs[i + 1], value);
        }
    }

    /** Records of the backend stand-in's data: one by id, or the newest car (of the type). */
    private JsonObject record(String table, String id) throws Exception {
        // Reflection reaches the server's private db object; the records it yields are live, so
        // tests can seed state by editing them.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonArray rows = ((JsonObject) db.get(server)).getAsJsonArray(table);
        for (JsonElement e : rows) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        // When no row's id equals the argument, the last and most recently added row is returned;
        // newest relies on this, and an empty table would throw here.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private JsonObject newest(int type) throws Exception {
        JsonObject car = record("cars", "");
        // The in-garage form stores type 1, the two new-car forms type 2 and the used-car forms
        // type 3.
        assertEquals(type, car.get("type").getAsInt());
        return car;
    }

    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private boolean loading() {
        // Any LoadingDialog still showing means a request is pending.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LoadingDialog && d.isShowing()) return true;
        return false;
    }

    /** The text where the user sees it, topmost window first: the latest popup, shown dialogs, the activity. */
    private TextView find(Activity a, String text) {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first, so the topmost one wins.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) roots.add(shown.get(i).getWindow().getDecorView());
        roots.add(a.getWindow().getDecorView());
        for (View root : roots) {
            TextView found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private TextView find(View v, String text) {
        // Hidden subtrees are skipped, and children are scanned last to first so the match drawn
        // on top is found first.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text: the nearest view that reacts to a click. */
    private void tap(Activity a, String text) {
        View v = find(a, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap at " + text);
        click(v);
    }

    /** The list row showing this text. */
    private View row(Activity a, String text) {
        View v = find(a, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }
}
