/*
 * Dialog fragment that shows a plate name, plus the report time, speed and address from an
 * OnRoadMapModel, in a window 305dp wide. The two-argument constructor stores both values in the
 * arguments Bundle. onActivityCreated reads them back from there rather than from the fields, then
 * fills four text views and wires the close icon to dismiss.
 */
package com.lc.fanshucar.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadMapModel;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AMapDialog extends AbsDialogFragment {
    private String plateName;
    private OnRoadMapModel model;

    /**
     * Leaves both fields null; onActivityCreated fills them from the arguments.
     */
    public AMapDialog() {
    }

    public AMapDialog(OnRoadMapModel model, String plateName) {
        this.plateName = plateName;
        this.model = model;
        // Kept in the arguments too, so the dialog can be recreated after a rotation or a restore.
        Bundle args = new Bundle();
        // putSerializable requires OnRoadMapModel to be Serializable, and the cast in
        // onActivityCreated relies on that.
        args.putSerializable("model", model);
        args.putString("plateName", plateName);
        setArguments(args);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();

        // The width is a fixed 305dp converted to pixels, and the height follows the content.
        params.width = DisplayUtil.dp2px(305);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fields are overwritten from the arguments on every creation, so both constructors
        // lead to the same data source.
        plateName = getArguments().getString("plateName");
        model = (OnRoadMapModel) getArguments().getSerializable("model");
        TextView tv = (TextView) findViewById(R.id.tv);
        TextView tvLastTime = (TextView) findViewById(R.id.tv_last_time);
        TextView tvSpd = (TextView) findViewById(R.id.tv_spd);
        TextView tvLocation = (TextView) findViewById(R.id.tv_location);

        tv.setText(plateName);
        // utc is parsed as epoch milliseconds and formatted in the device time zone as yyyy-MM-dd
        // HH:mm:ss; for example, "1000" is one second after the epoch.
        tvLastTime.setText("最后上报时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(model.result.utc))));
        tvSpd.setText("速度：" + model.result.spd + "km/h");
        tvLocation.setText("当前位置：" + model.result.adr);

        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        // Returns false; the close icon's dismiss call is the exit this class provides.
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.amap_popup;
    }
}
