/*
 * Drives the main screen through Robolectric against a local backend server: each test signs in,
 * launches MainActivity and checks what the app shows or which activity it starts. Most tests go
 * through home(), which waits until the banner, news ticker and four route cards have loaded, so
 * taps never race the first network answers. Taps are checked through the Intent the activity
 * recorded, and next(...) takes that started activity for further checks. One test restarts the
 * server with an edited seed, so the base URL handed to the app must follow the server's new port.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.CarSourceListActivity;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.distribute.WannaDistributeHomePageActivity;
import com.lc.fanshucar.ui.activity.hot_top.HotTopActivity;
import com.lc.fanshucar.ui.activity.hot_top.HotTopDetailActivity;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.message.MyMessageListActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryActivity;
import com.lc.fanshucar.ui.activity.passage.PassageDetailActivity;
import com.lc.fanshucar.ui.activity.query_price.QueryPriceActivity;
import com.lc.fanshucar.ui.activity.search.SearchActivity;
import com.lc.fanshucar.ui.activity.transport.WannaTransportActivity;
import com.lc.fanshucar.ui.activity.update.UpdateAppActivity;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.ui.fragment.check.QueryPriceFragment;
import com.lc.fanshucar.ui.fragment.home.HomeFragment;
import com.lc.fanshucar.ui.fragment.mine.MineFragment;
import com.lc.fanshucar.ui.fragment.source.SourceFragment;
import com.mq.mylibrary.view.tabbar.TabBottom;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Issue 8: the main screen, its update check and tabs, the home feed and the screens it opens (J11-J20). */
@Config(qualifiers = "w360dp-h1400dp")
public class HomeTest extends AppTestBase {

    /**
     * Rewrites the seed with a newer version and download link, restarts the server on it and
     * checks the whole update path: the update screen, the downloaded file, the install Intent and
     * then the offline case.
     */
    @Test
    public void j11_newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("version").addProperty("info", "1.2.0");
        seed.getAsJsonObject("version").addProperty("link", "/download/fanshucar-1.2.0.apk");
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The seed is read when the server starts, so the running server is stopped and restarted
        // with the property set; start(0) takes a free port, which is why okgo.baseUrl is reset to
        // server.port() before signIn.
        server.stop();
        System.setProperty("backend.seed", file.toString());
        server = BackendServer.start(0);
        // Clearing the property right after start keeps any later server start on the default
        // seed.
        System.clearProperty("backend.seed");
        System.setProperty("okgo.baseUrl", "http://127.0.0.1:" + server.port());
        signIn();

        MainActivity main = launch(MainActivity.class);
        // MainActivity starts the update screen by itself after launch, so the test waits for a
        // recorded start instead of tapping anything.
        waitFor("the update screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        UpdateAppActivity update = next(main, UpdateAppActivity.class);
        assertTrue(update.getIntent().getStringExtra("url").endsWith("/download/fanshucar-1.2.0.apk"));
        waitFor("the installer", () -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package file reaches the installer as a content URI whose authority must be the
        // app's provider, not as a file path.
        assertEquals("com.lc.fanshucar.myprovider.contentprovider", install.getData().getAuthority());
        assertEquals("100%", ((TextView) update.findViewById(R.id.tv_progress)).getText().toString());
        assertTrue(update.isFinishing());
        File apk = new File(update.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fanshucar-1.2.0.apk");
        byte[] bytes = Files.readAllBytes(apk.toPath());
        // An APK is a ZIP archive, so a complete download begins with the two ZIP signature
        // letters.
        assertEquals("PK", new String(bytes, 0, 2, StandardCharsets.ISO_8859_1));
        // With no active network, a fresh UpdateAppActivity started from the same Intent must show
        // the connection toast instead of downloading, and its close button must still finish it.
        shadowOf((ConnectivityManager) update.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UpdateAppActivity offline = launch(UpdateAppActivity.class, update.getIntent());
        assertEquals("请检查网络连接", latestToast());
        click(offline.findViewById(R.id.ivclose));
        assertTrue(offline.isFinishing());
    }

    /**
     * Switching through all four tabs and back must reuse the first HomeFragment and leave exactly
     * four fragments in the tab container, one per tab.
     */
    @Test
    public void j12_tabsShowTheirFragmentsEachCreatedOnce() {
        MainActivity main = home();
        List<View> tabs = find(main.findViewById(R.id.tab_bottom_layout), v -> v instanceof TabBottom);
        assertEquals(4, tabs.size());
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        Class<?>[] types = {QueryPriceFragment.class, SourceFragment.class, MineFragment.class};
        for (int i = 0; i < types.length; i++) {
            // types[i] belongs to tab i + 1, since tab 0 is the home tab already shown.
            click(tabs.get(i + 1));
            assertTrue(types[i].isInstance(shown(main)));
        }
        click(tabs.get(0));
        // assertSame, not just a type check, proves the home fragment was shown again rather than
        // created anew.
        assertSame(home, shown(main));
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_tab_view).count());
    }

    /**
     * Checks each part of the home feed, then that a pull-to-refresh replaces rather than appends
     * the route cards and ticker items, and that the search box and message icon open their
     * screens.
     */
    @Test
    public void j13_homeFeedShowsBannersTilesTagsNewsAndFourRoutes() {
        MainActivity main = home();
        // The seed's version is the app's own: no update screen.
        assertNull(shadowOf(main).peekNextStartedActivity());
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        assertEquals(4, banner.getRealCount());
        for (String text : new String[]{"物流查价", "二手车专区", "全国直达", "准时交车", "热门线路"}) assertNotNull(text, text(main, text));
        String[] tiles = {"我要发布", "新车资源", "在库实车", "二手车专区"};
        int[] icons = {R.mipmap.woyaofabu, R.mipmap.quanguocheyuan, R.mipmap.zaikushiche, R.mipmap.zhunxinche};
        for (int i = 0; i < tiles.length; i++) {
            // Index 0 of getCompoundDrawables() is the left drawable, so each tile's icon must
            // come from the mipmap at the same index in icons.
            assertEquals(tiles[i], icons[i], shadowOf(text(main, tiles[i]).getCompoundDrawables()[0]).getCreatedFromResId());
        }
        ViewFlipper ticker = main.findViewById(R.id.vf);
        assertEquals(10, ticker.getChildCount());
        assertEquals(4, routeCards(main).size());
        assertNotNull(text(main, "上海"));

        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        List<RefreshState> states = new ArrayList<>();
        // Every state the layout passes through is recorded, because waiting on getState() alone
        // could succeed before the refresh has even started.
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState old, @NonNull RefreshState now) {
                states.add(now);
            }
        });
        refresh.autoRefresh();
        // Both conditions are needed: having seen Refreshing proves the refresh ran, and the
        // return to None proves it has finished.
        waitFor("the refresh to end", () -> states.contains(RefreshState.Refreshing) && refresh.getState() == RefreshState.None);
        // The counts match those before the refresh; a reload that appended would give 8 cards and
        // 20 ticker items.
        assertEquals(4, routeCards(main).size());
        assertEquals(10, ticker.getChildCount());

        click(main.findViewById(R.id.tv_search));
        next(main, SearchActivity.class);
        click(main.findViewById(R.id.rl_msg));
        next(main, MyMessageListActivity.class);
    }

    /**
     * The four banners have different targets: banner 0 a web page, banner 1 the in-garage detail
     * for car 1, banner 2 the new-car detail for car 9, and banner 3 the nationwide detail, which
     * takes its id as a plain string extra rather than a model.
     */
    @Test
    public void j14_bannersOpenAWebPageOrTheirCar() {
        MainActivity main = home();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        clickBanner(banner, 0);
        WebViewActivity web = next(main, WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/interfaces/info/webView?field=platform_intro"));

        clickBanner(banner, 1);
        CarsInGarageDetailActivity garage = next(main, CarsInGarageDetailActivity.class);
        assertEquals("1", ((CarsListModel) garage.getIntent().getSerializableExtra("model")).id);

        clickBanner(banner, 2);
        CarsNewDetailActivity car = next(main, CarsNewDetailActivity.class);
        assertEquals("9", ((CarsListModel) car.getIntent().getSerializableExtra("model")).id);

        clickBanner(banner, 3);
        assertEquals("5", next(main, CarsAllChinaDetailActivity2.class).getIntent().getStringExtra("id"));
    }

    /**
     * Taps each home tile through the parent of its title and checks the started activity; the
     * last three tiles open the same list screen and differ only in the type extra.
     */
    @Test
    public void j15_tilesOpenTheirScreens() {
        MainActivity main = home();
        Class<?>[] screens = {QueryPriceActivity.class, OnRoadQueryActivity.class, WannaDistributeHomePageActivity.class,
                CarSourceListActivity.class, CarSourceListActivity.class, CarSourceListActivity.class};
        String[] titles = {"物流查价", "在途查询", "我要发布", "新车资源", "在库实车", "二手车专区"};
        // Only entries 3 to 5 are read, so new-car resources expect 2, in-garage cars 1 and used
        // cars 0; the leading zeros are never checked.
        int[] types = {0, 0, 0, 2, 1, 0};
        for (int i = 0; i < titles.length; i++) {
            click((View) text(main, titles[i]).getParent());
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // start caused by its own tap.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i >= 3) assertEquals(types[i], intent.getIntExtra("type", -1));
        }
    }

    /**
     * The quote form reports a missing start, then a missing destination, before anything else; a
     * route the server has no price for ends in a toast and no screen, while a priced route opens
     * the quote screen.
     */
    @Test
    public void j16_quoteFormAsksTheFreightAndOpensTheQuote() {
        MainActivity main = home();
        EditText start = main.findViewById(R.id.et_start), end = main.findViewById(R.id.et_end);
        View ask = text(main, "查询运价");
        click(ask);
        assertEquals("请输入起始地", latestToast());
        start.setText("上海");
        click(ask);
        assertEquals("请输入目的地", latestToast());
        end.setText("拉萨");
        click(ask);
        waitFor("the server's answer", () -> "暂无该线路报价，请联系客服".equals(latestToast()));
        // The unpriced route must not have started any activity.
        assertNull(shadowOf(main).peekNextStartedActivity());

        end.setText("广州");
        click(ask);
        waitFor("the quote screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        WannaTransportActivity quote = next(main, WannaTransportActivity.class);
        assertNotNull(text(quote, "参考价格：3100"));
    }

    /**
     * The first route card must open the quote screen with its start and end cities filled in and
     * its reference price shown.
     */
    @Test
    public void j17_routeCardOpensItsQuote() {
        MainActivity main = home();
        click(routeCards(main).get(0));
        waitFor("the quote screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        WannaTransportActivity quote = next(main, WannaTransportActivity.class);
        assertEquals("上海", ((TextView) quote.findViewById(R.id.et_start)).getText().toString());
        assertEquals("北京", ((TextView) quote.findViewById(R.id.et_end)).getText().toString());
        assertNotNull(text(quote, "参考价格：2800"));
    }

    /**
     * The summary block opens the intro page, whose title and content must both be shown.
     */
    @Test
    public void j18_introPage() {
        MainActivity main = home();
        click(main.findViewById(R.id.ll_sum));
        PassageDetailActivity intro = next(main, PassageDetailActivity.class);
        assertNotNull(text(intro, "简介"));
        assertTrue(((TextView) intro.findViewById(R.id.tv_content)).getText().toString().startsWith("番薯车服是"));
    }

    /**
     * Pages through the news list: the first page holds 10 items and load-more adds 2, so a
     * refresh must drop back to 10 and allow loading the same second page again.
     */
    @Test
    public void j19_j20_newsListPagesAndOpensAnItem() {
        MainActivity main = home();
        click(main.findViewById(R.id.vf));
        HotTopActivity news = next(main, HotTopActivity.class);
        RecyclerView list = news.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = news.findViewById(R.id.refresh_layout);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        waitFor("the load-more to end", () -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor("the refreshed first page", () -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        assertTrue("a refresh restarts paging", refresh.autoLoadMore());
        waitFor("the second page again", () -> list.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);

        // The first row's title, time and content are read before the tap so the detail screen is
        // checked against exactly what the list showed.
        View row = list.getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.tv_title, R.id.tv_time, R.id.tv_content}) shown.add(((TextView) row.findViewById(id)).getText().toString());
        click(row);
        HotTopDetailActivity detail = next(news, HotTopDetailActivity.class);
        for (String text : shown) assertNotNull(text, text(detail, text));
    }

    // ---- helpers ----

    /** The signed-in user's main screen with the home feed loaded. */
    private MainActivity home() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // All three parts must be loaded, because tests tap the banner, the ticker and the route
        // cards right after this returns.
        waitFor("the route cards", () -> routeCards(main).size() == 4 && ((ViewFlipper) main.findViewById(R.id.vf)).getChildCount() > 0
                && ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount() > 0);
        return main;
    }

    /**
     * Returns the one fragment in the tab container that is not hidden, or null when none is
     * visible; finding a second visible one fails the test.
     */
    private Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_tab_view && !f.isHidden()) {
                assertNull("two fragments shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    private List<View> routeCards(Activity main) {
        // A route card is a direct child of a RecyclerView that holds a tv_start view;
        // findViewById also matches the view itself, so the test holds whether tv_start is the row
        // or inside it.
        return find(main.getWindow().getDecorView(), v -> v.findViewById(R.id.tv_start) != null && v.getParent() instanceof RecyclerView);
    }

    /** Swipes the banner to its n-th picture and taps it. */
    private void clickBanner(Banner<?, ?> banner, int n) {
        // setCurrentItem takes the adapter position, which is one more than the picture index
        // here; smooth scrolling is off so the page becomes current at once.
        banner.setCurrentItem(n + 1, false);
        // idle() lets ViewPager2 lay out the new page before its children are searched.
        idle();
        // Child 0 of ViewPager2 is its internal RecyclerView, whose children are only the pages
        // now laid out.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAdapterPosition(pages.getChildAt(i)) == banner.getCurrentItem()) {
                click(pages.getChildAt(i));
                return;
            }
        }
        // Reached when no laid-out page sits at the banner's current adapter position.
        throw new AssertionError("banner page " + n + " not shown");
    }
}
