package com.mq.mylibrary.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mq.mylibrary.R;

/**
 * Tab item view. It inflates its layout into itself and shows one TabBottomInfo at a time.
 */
public class TabBottom extends RelativeLayout {

    private ImageView iv_image;
    private TextView tv_name;

    public TabBottom(Context context) {
        this(context,null);
    }

    public TabBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.tab_bottom_item_layout,this);
        iv_image = findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
    }

    /**
     * set tab item info
     * @param tabBottomInfo
     */
    public void setTabBottomInfo(TabBottomInfo tabBottomInfo) {
        setTabInfo(tabBottomInfo);
    }

    /**
     * 设置底部Tab栏的状态
     * @param tabBottomInfo
     */
    private void setTabInfo(TabBottomInfo tabBottomInfo) {
        // A selected tab uses selectedImgResId and tintColor, otherwise unselectedImgResId and
        // defaultColor. An empty name leaves the text and its color unchanged. name must not be
        // null.
        if (tabBottomInfo.isSelect){
            iv_image.setImageResource(tabBottomInfo.selectedImgResId);
            if (!tabBottomInfo.name.isEmpty()){
                tv_name.setText(tabBottomInfo.name);
                tv_name.setTextColor(tabBottomInfo.tintColor);
            }
        }else {
            iv_image.setImageResource(tabBottomInfo.unselectedImgResId);
            if (!tabBottomInfo.name.isEmpty()){
                tv_name.setText(tabBottomInfo.name);
                tv_name.setTextColor(tabBottomInfo.defaultColor);
            }
        }
    }

    /**
     * get tab item image
     */
    public ImageView getTabImage() {
        return iv_image;
    }

    /**
     * get tab item name
     */
    public TextView getTabName() {
        return tv_name;
    }

    /**
     * reset tab item height
     * @param height
     */
    public void resetHeight(int height) {
        // Keeps the params the bar gave the tab (their type, width and left margin). height is in pixels.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }
}
