/*
 * Edits one line of text and hands it back to the activity that started it for a result.
 */
package com.lc.fanshucar.ui.activity.input;

import android.content.Intent;
import android.view.View;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityInputBinding;

public class InputActivity extends AbsActivity<ActivityInputBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initView(ActivityInputBinding binding) {
        setTitleAndBack("修改昵称");
        setTitleBarMainColor();

        // The right title-bar action returns the trimmed text under "value" with RESULT_OK. An
        // empty field still returns an empty string.
        setRight1Text("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("value", binding.et.getText().toString().trim());
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }
}
