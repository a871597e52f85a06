/*
 * Draws a column of strings and turns touch into a fractional position, measured in rows. A drag
 * changes position directly. On release, a fling or a short scroll is handed to the Scroller, and
 * the scrollStep runnable copies the scroller's pixel offset back into position on each frame.
 * When the scroller finishes, settle rounds position to a row, maps that row to an item index and
 * notifies the listener only if the index changed. onDraw reads only position and the item list,
 * so every motion path updates position and then invalidates. In cycling mode the rows repeat the
 * items endlessly; otherwise position is clamped to the item range.
 */
package com.lc.fanshucar.ui.widgets.cityview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, drawn in code. Dragging or flinging turns it; when it comes to rest on an
 * item, that item becomes the selected one and the listener hears of it. Tapping a row turns the
 * wheel to that row. The selected row sits in the middle, shown in the focus colour.
 */
public class WheelView2 extends View {
    /**
     * Rows shown when the layout leaves the height to the view (wrap_content).
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Colours of the divider lines and of the band behind the middle row; onDraw uses them only
     * when the DividerConfig flags ask for them.
     */
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;
    private static final int SHADOW_COLOR = 0xFFF5F5F5;

    /**
     * One Paint serves the band, the lines and the text, so onDraw sets its colour and text size
     * before each use; auto-fit may have shrunk the text size for the previous row.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Animates flings and snaps; its y value is position times the row height, in pixels.
     */
    private final Scroller scroller;
    /**
     * touchSlop decides when a press becomes a drag; both fling velocity bounds come from the same
     * ViewConfiguration.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained on the first touch event and recycled on ACTION_UP or ACTION_CANCEL, so it exists
     * only during a gesture.
     */
    private VelocityTracker velocityTracker;
    /**
     * downY is where the press started and is used for the slop check; lastY is the previous
     * event's y and is used for the step-by-step drag deltas.
     */
    private float downY;
    private float lastY;
    /**
     * Set once a move passes touchSlop; a release without it counts as a tap on a row.
     */
    private boolean dragging;

    private List<String> items = new ArrayList<>();
    /**
     * Always an item index, never a row: in cycling mode, row 7 of 5 items maps to index 2.
     */
    private int selectedIndex;
    /**
     * How far the wheel is turned, in rows: item i is in the middle when position == i.
     */
    private float position;
    /**
     * In pixels, converted from sp in setTextSize; the row height is this times
     * lineSpaceMultiplier.
     */
    private float textSize;
    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    private float lineSpaceMultiplier = 2.0f;
    private int textPadding;
    private DividerConfig dividerConfig = new DividerConfig();
    /**
     * false by default, so a new wheel goes round.
     */
    private boolean cycleDisable;
    private boolean textSizeAutoFit;
    private OnItemSelectListener onItemSelectListener;

    /**
     * Runs once per animation frame while the scroller is active. The frame on which
     * computeScrollOffset reports the end hands over to settle, so the selection changes only at
     * rest.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                // For example, with rows of 84 px a scroller y of 210 gives position 2.5, halfway
                // between rows 2 and 3.
                position = scroller.getCurrY() / itemHeight();
                invalidate();
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        // The 16 sp default is applied after the paint is set up; setTextSize converts it with the
        // display metrics.
        setTextSize(16);
    }

    /**
     * Row height, in text sizes.
     */
    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        // Layout is requested because the measured height depends on the row height.
        requestLayout();
        invalidate();
    }

    /**
     * Space in dp kept on each side of the text; a negative value keeps none.
     */
    public void setTextPadding(int padding) {
        // Stored in pixels; negative input becomes 0.
        textPadding = padding < 0 ? 0 : dp(padding);
        requestLayout();
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        // For example, 16 sp with a scaled density of 3 gives 48 px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        // A new typeface changes the measured text widths, so the wrap width is measured again.
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /**
     * Colours of the other rows and of the selected row.
     */
    public void setTextColor(int normalColor, int focusColor) {
        textColorNormal = normalColor;
        textColorFocus = focusColor;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        // The object is kept by reference, so later changes to its fields show on the next redraw.
        dividerConfig = config;
        invalidate();
    }

    /**
     * true: the wheel stops at its first and last items; false: it goes round.
     */
    public void setCycleDisable(boolean cycleDisable) {
        // No redraw is requested; the next touch or draw uses the new mode.
        this.cycleDisable = cycleDisable;
    }

    /**
     * true: in a horizontal LinearLayout the wheel shares the width equally with its weighted
     * siblings.
     */
    public void setUseWeight(boolean useWeight) {
        // Does nothing unless the view is already inside a horizontal LinearLayout; that check is
        // what makes the cast of getLayoutParams valid. Width 0 with weight 1 lets the parent
        // divide its spare width by the weights.
        if (useWeight && getParent() instanceof LinearLayout
                && ((LinearLayout) getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            params.width = 0;
            params.weight = 1;
            setLayoutParams(params);
        }
    }

    /**
     * true: an item too wide for the wheel is drawn with a smaller text size, so it fits.
     */
    public void setTextSizeAutoFit(boolean autoFit) {
        textSizeAutoFit = autoFit;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    /**
     * Replaces the items and selects the one at selectedIndex, without telling the listener.
     */
    public void setItems(List<String> items, int selectedIndex) {
        // A copy, so later changes to the caller's list don't reach the wheel.
        this.items = new ArrayList<>(items);
        // Any running fling or snap is stopped first; otherwise its next frame would overwrite
        // position and settle on an index from the old list.
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        // Clamped into range: -3 becomes 0, and 9 with 5 items becomes 4; with an empty list the
        // result is 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.size() - 1));
        position = this.selectedIndex;
        requestLayout();
        invalidate();
    }

    public String getSelectedValue() {
        return items.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private int dp(float value) {
        // Rounds to whole pixels: 1 dp at density 2.75 gives 3 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private float itemHeight() {
        return textSize * lineSpaceMultiplier;
    }

    /**
     * The item shown in row k (row i holds item i), or -1 for an empty row past either end.
     */
    private int itemAt(int k) {
        int count = items.size();
        if (!cycleDisable) {
            // The double modulo keeps negative rows in range: with 5 items, row -1 gives ((-1 % 5)
            // + 5) % 5 = 4, and row 7 gives 2.
            return ((k % count) + count) % count;
        }
        return k >= 0 && k < count ? k : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is set here because the shared paint may still hold a shrunk auto-fit size from
        // the last draw.
        paint.setTextSize(textSize);
        float maxTextWidth = 0;
        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(item));
        }
        // The wrap width fits the widest item, the text padding on both sides and the view
        // padding; resolveSize then applies an exact or at-most limit from the parent.
        int width = (int) Math.ceil(maxTextWidth) + 2 * textPadding + getPaddingLeft() + getPaddingRight();
        // For example, 48 px text with multiplier 2 gives 96 px rows, so the height is 480 px plus
        // padding.
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerY() {
        // The vertical middle of the area between the top and bottom padding, where the selected
        // row is centred.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = centerY();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // top and bottom bound the middle row, where the band and the two divider lines go.
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        if (dividerConfig.shadowVisible) {
            paint.setColor(SHADOW_COLOR);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (dividerConfig.visible) {
            paint.setColor(DIVIDER_COLOR);
            paint.setStrokeWidth(dp(1));
            canvas.drawLine(left, top, right, top, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        // The band and the dividers are drawn even with no items; only the text is skipped.
        if (items.isEmpty()) {
            return;
        }

        float centerX = left + (right - left) / 2;
        // The room for text inside the text padding; auto-fit uses it.
        float available = right - left - 2 * textPadding;
        // Enough rows to cover half the height on each side, plus one so that a partly visible row
        // at the edge is still drawn; a height of 480 with 96 px rows gives ceil(2.5) + 1 = 4.
        int rowsAround = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        int middle = Math.round(position);
        // Rows are walked around the row nearest to position; with cycling disabled, rows past
        // either end come back as -1 and are skipped.
        for (int k = middle - rowsAround; k <= middle + rowsAround; k++) {
            int index = itemAt(k);
            if (index < 0) {
                continue;
            }
            String text = items.get(index);
            // A row is offset from the centre by its distance from position: at position 2.4, row
            // 3 sits 0.6 rows below the centre.
            float y = centerY + (k - position) * itemHeight;
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            // The text shrinks in proportion: a 300 px item in 200 px of room is drawn at two
            // thirds of textSize.
            if (textSizeAutoFit && textWidth > available && available > 0) {
                paint.setTextSize(textSize * available / textWidth);
            }
            // The focus colour goes to whichever row lies within half a row of the centre, so
            // during a drag it follows the finger rather than selectedIndex.
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? textColorFocus : textColorNormal);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y, instead of putting
            // the baseline there.
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so the parent can take it.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any fling or snap in progress, so the finger takes over from
                // the current position.
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                downY = lastY = event.getY();
                dragging = false;
                // Keeps scrolling parents from taking over the gesture once vertical moves begin.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises position and shows later items: a 48 px move up
                    // with 96 px rows adds 0.5. lastY is updated even before dragging starts, so
                    // only the last step is applied and the wheel doesn't jump by the whole slop
                    // distance.
                    position = clamp(position + (lastY - y) / itemHeight);
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Negated because a downward swipe, which has positive velocity, must
                        // lower position.
                        fling(-velocity, itemHeight);
                    } else {
                        // A slow release snaps to the nearest row.
                        scrollToRow(Math.round(position), itemHeight);
                    }
                } else {
                    // A tap turns the wheel by its distance from the centre in rows: a tap 200 px
                    // below the centre with 96 px rows rounds 2.08 to 2 rows.
                    int rows = Math.round((event.getY() - centerY()) / itemHeight);
                    scrollToRow(Math.round(position) + rows, itemHeight);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest row, as a slow release does.
                scrollToRow(Math.round(position), itemHeight);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    /**
     * With cycling disabled, keeps a position between the first and last items; in cycling mode
     * any value passes, and itemAt maps it to an item.
     */
    private float clamp(float rows) {
        if (!cycleDisable) {
            return rows;
        }
        return Math.max(0, Math.min(rows, items.size() - 1));
    }

    private void fling(float velocity, float itemHeight) {
        // Pixel bounds for the scroller. In cycling mode they are halves of the int limits, so the
        // fling is practically unbounded while its start plus its travel stays within int.
        int minY = cycleDisable ? 0 : Integer.MIN_VALUE / 2;
        int maxY = cycleDisable ? Math.round((items.size() - 1) * itemHeight) : Integer.MAX_VALUE / 2;
        scroller.fling(0, Math.round(position * itemHeight), 0, Math.round(velocity), 0, 0, minY, maxY);
        // Make the fling end exactly on a row.
        float endRow = clamp(Math.round(scroller.getFinalY() / itemHeight));
        // For example, a predicted end at 1000 px with 96 px rows rounds 10.4 to row 10, so the
        // final y becomes 960.
        scroller.setFinalY(Math.round(endRow * itemHeight));
        postOnAnimation(scrollStep);
    }

    /**
     * Animates from the current offset to the row over 250 ms; clamp keeps a tap past either end
     * in range when cycling is disabled.
     */
    private void scrollToRow(int row, float itemHeight) {
        int from = Math.round(position * itemHeight);
        int to = Math.round(clamp(row) * itemHeight);
        // Already at the row: no animation frame would run to call settle, so it is called here.
        if (from == to) {
            position = clamp(row);
            settle();
            return;
        }
        scroller.startScroll(0, from, 0, to - from, 250);
        postOnAnimation(scrollStep);
    }

    /**
     * The wheel has come to rest: it is aligned on the nearest row, whose item is selected.
     */
    private void settle() {
        // In cycling mode the row is folded back to an item index, so position drops from row 12
        // to index 2 of 5 items; the drawing looks the same because the rows repeat.
        int index = itemAt(Math.round(position));
        position = index;
        invalidate();
        // Only a real change reaches the listener; setItems never notifies it.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(index);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes any posted frame, so no animation continues after the view leaves the window.
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    /**
     * Public flags that onDraw reads on every frame.
     */
    public static class DividerConfig {
        /**
         * Lines above and below the selected row.
         */
        public boolean visible = true;
        /**
         * A light band behind the selected row.
         */
        public boolean shadowVisible = false;
    }

    /**
     * Receives the item index, not the row, once the wheel is at rest.
     */
    public interface OnItemSelectListener {
        void onSelected(int index);
    }
}
