/*
 * Lists the progress logs of one shipment as a vertical timeline. The OrderOnRoadModel arrives as
 * an Intent extra. With no logs the cl view is shown and nothing else is set up; otherwise each
 * log's content fills a row through OnRoadResultAdapter. An item decoration reserves a 100dp left
 * gutter and draws into it a connecting line, a marker icon for each visible row, and each log's
 * time split across two text lines.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityOnRoadQueryNextBinding;
import com.mq.mylibrary.view.utils.DisplayUtil;

public class OnRoadQueryNextActivity extends AbsActivity<ActivityOnRoadQueryNextBinding> {

    private OnRoadResultAdapter resultAdapter;

    public static void start(Context context, OrderOnRoadModel body) {
        context.startActivity(new Intent(context, OnRoadQueryNextActivity.class).putExtra("model", body));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_road_query_next;
    }

    @Override
    protected void initView(ActivityOnRoadQueryNextBinding binding) {
        setTitleAndBack("在途查询");
        setTitleBarMainColor();
        OrderOnRoadModel model = (OrderOnRoadModel) getIntent().getSerializableExtra("model");
        // A null or an empty list both lead to the empty view, and in that case the recycler gets
        // no adapter.
        if (model.info.logs == null || model.info.logs.isEmpty()) {
            binding.cl.setVisibility(View.VISIBLE);
            return;
        }
        resultAdapter = new OnRoadResultAdapter(model.info.logs);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Paint bitmapPaint = new Paint();//位图画笔
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        Paint linePaint = new Paint();//直线文字等画笔
        linePaint.setTextSize(DisplayUtil.dp2px(12));//字号
        linePaint.setColor(ContextCompat.getColor(this,R.color.main_gray_color));//颜色
        linePaint.setStrokeWidth(1);//线的宽度
        linePaint.setAntiAlias(true);//抗锯齿
        linePaint.setDither(true);//抖动
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
                View lastChild = parent.getChildAt(parent.getChildCount() - 1);
                // The left decoration width is the 100dp gutter from getItemOffsets, so all
                // drawing is placed relative to the gutter's right edge.
                int width = linearLayoutManager.getLeftDecorationWidth(lastChild);
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.shou1);
                // The line runs through the icon's horizontal center, because each icon is drawn
                // ending at width.
                float startX = width - (icon.getWidth() / 2);
                // Vertically the line spans from 26dp down to the last visible row's icon top,
                // which joins all the icons on screen.
                c.drawLine(startX, DisplayUtil.dp2px(26), startX, DisplayUtil.dp2px(26) + lastChild.getTop(), linePaint);//画直线
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View childView = parent.getChildAt(i);
                    //绘制Bitmap
                    c.drawBitmap(icon, width - icon.getWidth(), childView.getTop() + DisplayUtil.dp2px(26), bitmapPaint);
                    try {
                        // The adapter position maps each visible view back to its log entry; any
                        // exception here, such as an out-of-range position, is printed and only
                        // that row's text is skipped.
                        int position = parent.getChildAdapterPosition(childView);
                        // Only times that contain a space are drawn: for "A B", A goes 26dp below
                        // the row top and 10dp in, and B goes 20dp lower and 15dp in.
                        if (model.info.logs.get(position).time.contains(" ")) {
                            c.drawText(model.info.logs.get(position).time.split(" ")[0], DisplayUtil.dp2px(10), DisplayUtil.dp2px(26) + childView.getTop(), linePaint);//写字
                            c.drawText(model.info.logs.get(position).time.split(" ")[1], DisplayUtil.dp2px(15), DisplayUtil.dp2px(26 + 20) + childView.getTop(), linePaint);//写字
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DisplayUtil.dp2px(100);
            }
        });
        binding.recyclerView.setAdapter(resultAdapter);
    }
}
