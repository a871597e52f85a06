/*
 * ConstraintLayout that clips the drawing of its children to a rounded rectangle covering the
 * whole view. The constructor reads four corner values from the rounded attributes, and
 * dispatchDraw rebuilds the clip path every frame from the measured size with a fixed radius of 30
 * pixels on both axes.
 */
package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lc.fanshucar.R;

public class RoundedConstraintLayout extends ConstraintLayout {
    private Path path;
    private int topLeft;
    private int topRight;
    private int bottomLeft;
    private int bottomRight;

    public RoundedConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundedConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();

        //初始化自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.rounded);
        topLeft = array.getInt(R.styleable.rounded_topLeft, 0);
        topRight = array.getInt(R.styleable.rounded_topRight, 0);
        bottomLeft = array.getInt(R.styleable.rounded_bottomLeft, 0);
        bottomRight = array.getInt(R.styleable.rounded_bottomRight, 0);
        //回收资源对象
        array.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Reset each frame so the rectangle is not added again on top of the previous one.
        path.reset();
        // The save and restore pair keeps the clip from reaching anything the parent draws after
        // this view.
        canvas.save();
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), 30, 30, Path.Direction.CW);
        canvas.clipPath(path);
        // Only the children are clipped; the layout's own background is drawn before dispatchDraw
        // runs.
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
