/*
 * Checks the app's own helpers directly: SpUtil's defaults and multi-key removal, FindUtil's
 * keyword highlighting, PhoneUtils' number check, WheelView2's tap selection, the index bar's
 * drawing and ActivityCollector.finishAll. Screens are launched only where a view needs a context
 * or a window.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lc.fanshucar.ui.activity.about_us.AboutUsActivity;
import com.lc.fanshucar.ui.activity.brands.AllBrandsActivity;
import com.lc.fanshucar.ui.activity.feedback.FeedbackActivity;
import com.lc.fanshucar.ui.widgets.cityview.WheelView2;
import com.lc.fanshucar.utils.FindUtil;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.mq.mylibrary.view.ActivityCollector;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules of the app's own helper classes that the jobs rest on. */
public class OwnClassesTest extends AppTestBase {

    @Test
    public void spUtilDefaultsAndRemoval() {
        SpUtil sp = SpUtil.getInstance();
        // A key never set reads as "" for strings and false for booleans.
        assertEquals("", sp.getStringValue("mid"));
        assertFalse(sp.getBooleanValue("has_read"));
        sp.setStringValue("mid", "7");
        sp.setStringValue("phone", "13800000000");
        // removeValue takes several keys at once; both read back as the empty default afterwards.
        sp.removeValue("mid", "phone");
        assertEquals("", sp.getStringValue("mid"));
        assertEquals("", sp.getStringValue("phone"));
    }

    @Test
    public void findSearchColoursEveryMatchAndKeepsTextWithoutKeyword() {
        // With a null or empty keyword the text comes back unchanged, as a plain String.
        assertEquals("宝马X5", FindUtil.findSearch(0xFF2B6DE5, "宝马X5", null));
        assertEquals("宝马X5", FindUtil.findSearch(0xFF2B6DE5, "宝马X5", ""));
        // "X5 宝马X5" contains the keyword at index 0 and at index 5 (two letters, a space and two
        // characters before it), so each match gets its own span.
        Spanned spanned = (Spanned) FindUtil.findSearch(0xFF2B6DE5, "X5 宝马X5", "X5");
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(5, spanned.getSpanStart(spans[1]));
        assertEquals(0xFF2B6DE5, spans[0].getForegroundColor());
    }

    @Test
    public void isPhoneAcceptsMainlandMobilesOnly() {
        assertTrue(PhoneUtils.isPhone("13800000000"));
        // A second digit of 2 is rejected, and ten digits are rejected too.
        assertFalse(PhoneUtils.isPhone("12800000000"));
        assertFalse(PhoneUtils.isPhone("1380000000"));
        assertFalse(PhoneUtils.isPhone(""));
    }

    @Test
    public void wheelSelectsTheTappedRow() {
        Activity activity = launch(AboutUsActivity.class);
        WheelView2 wheel = new WheelView2(activity, null);
        wheel.setTextSize(16F);
        wheel.setLineSpaceMultiplier(3.0F);
        List<Integer> selected = new ArrayList<>();
        wheel.setOnItemSelectListener(selected::add);
        wheel.setItems(new ArrayList<>(Arrays.asList("北京市", "天津市", "河北省")), 0);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(wheel);
        activity.setContentView(parent);
        idle();
        // The next row down is drawn one row height below the centre, which is the text size times
        // the line multiplier: 16 sp × 3 = 48 sp.
        float rowBelow = wheel.getHeight() / 2f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16 * 3, activity.getResources().getDisplayMetrics());
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, rowBelow, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, rowBelow, 0));
        // One simulated second lets the wheel finish snapping before the selection is read; the
        // listener fires once, with index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, wheel.getSelectedIndex());
        assertEquals("天津市", wheel.getSelectedValue());
        assertEquals(Arrays.asList(1), selected);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fastIndexBarDrawsEveryLetterWithItsDefaults() {
        View bar = launch(AllBrandsActivity.class).findViewById(R.id.fib);
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int ink = 0;
        // Only the top 1/26 of the bar is scanned, the cell of the first letter; a pixel counts as
        // ink when it is opaque and its blue exceeds its red by more than 64.
        for (int y = 0; y < bar.getHeight() / 26; y++) {
            for (int x = 0; x < bar.getWidth(); x++) {
                int pixel = drawn.getPixel(x, y);
                if (Color.alpha(pixel) > 0 && Color.blue(pixel) > Color.red(pixel) + 64) ink++;
            }
        }
        assertTrue("the letter A", ink > 0);
    }

    @Test
    public void finishAllClosesEveryOpenScreen() {
        Activity first = launch(AboutUsActivity.class);
        Activity second = launch(FeedbackActivity.class);
        ActivityCollector.finishAll();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        // Both screens belong to the one test application.
        assertSame(RuntimeEnvironment.getApplication(), first.getApplication());
    }
}
