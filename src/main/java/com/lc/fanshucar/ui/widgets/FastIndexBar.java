/*
 * Draws the letters A to Z in a vertical column of equal-height cells and turns touches on that
 * column into letter callbacks. The constructor reads colours and text size from attributes into
 * one Paint, and onSizeChanged divides the view height into 26 cells. Both onDraw and onTouchEvent
 * use that cell height, so the letter drawn in a cell is the letter reported for it. The listener
 * gets onLetterChange only when the touched cell changes, and onUp when the finger lifts or the
 * gesture is cancelled, which also clears the remembered cell.
 */
package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.lc.fanshucar.R;

public class FastIndexBar extends View {

    private Paint paint;
    private Context context;
    private int Width;//宽度
    private int Height;//高度
    /**
     * Height divided by the letter count, set in onSizeChanged; it stays 0 until the first layout.
     */
    private float cellHeight;//每个高度

    
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private int BackgroundColor, TextColor, TextSize;//背景颜色 , 字体颜色 ,字体尺寸
    /**
     * Cell last reported to the listener, or -1 between gestures, so moving within one cell does
     * not repeat the callback.
     */
    int index = -1;

    public FastIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs, defStyleAttr);
    }

    public FastIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
        void onUp();
    }

    private OnLetterChangeListener onLetterChangeListener;

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Reading through the theme lets a style passed in defStyleAttr supply the three
        // attributes as well as the layout XML.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FastIndexBar, defStyleAttr, 0);
        // Only attributes actually set in XML or style are visited here. Any that are absent keep
        // these defaults.
        BackgroundColor = Color.WHITE;
        TextColor = Color.BLUE;
        // 14sp converted to pixels for the current screen density, e.g. 28 pixels at density 2.
        TextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (int i = 0; i < array.getIndexCount(); i++) {
            int currentAttr = array.getIndex(i);
            if (currentAttr == R.styleable.FastIndexBar_BackgroundColor) {
                BackgroundColor = array.getColor(currentAttr, Color.WHITE);
            } else if (currentAttr == R.styleable.FastIndexBar_TextColor) {
                TextColor = array.getColor(currentAttr, Color.BLUE);
            } else if (currentAttr == R.styleable.FastIndexBar_TextSize) {
                TextSize = array.getDimensionPixelSize(currentAttr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            }
        }
        array.recycle();
        paint = new Paint();
        paint.setColor(TextColor);
        paint.setTextSize(TextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BackgroundColor);
        for (int i = 0; i < WORDS.length; i++) {
            String letter = WORDS[i];
            // Centres each letter horizontally: half the view width minus half the measured text
            // width.
            float x = (int) (Width * 0.5f - paint.measureText(letter) * 0.5f);
            Rect rect = new Rect();
            paint.getTextBounds(letter, 0, letter.length(), rect);
            int heights = rect.height();
            // The baseline sits half a cell plus half the glyph bounds height below the cell top,
            // which centres the glyph; e.g. cellHeight 20, glyph height 10 and i 2 give 10 + 5 +
            // 40 = 55.
            float y = (int) (0.5f * cellHeight + heights * 0.5 + cellHeight * i);
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = MotionEventCompat.getActionMasked(event);
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Dividing y by the cell height picks the cell, e.g. y 45 with cellHeight 20 gives
                // 2, the letter C; touches above or below the column fall outside 0 to 25 and are
                // ignored.
                int currentIndex = (int) (y / cellHeight);
                if (currentIndex >= 0 && currentIndex < WORDS.length) {
                    if (index != currentIndex) {
                        if (onLetterChangeListener != null) {
                            onLetterChangeListener.onLetterChange(WORDS[currentIndex]);
                        }
                        index = currentIndex;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cleared so that touching the same letter again in a new gesture reports it.
                index = -1;
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onUp();
                }
            default:
                break;
        }
        invalidate();
        // Returning true claims the whole gesture, so move and up events keep arriving after the
        // down.
        return true;
    }

    /*尺寸变换时回调*/
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Width = getMeasuredWidth();
        Height = getMeasuredHeight();
        cellHeight = Height * 1f / WORDS.length;
    }
}
