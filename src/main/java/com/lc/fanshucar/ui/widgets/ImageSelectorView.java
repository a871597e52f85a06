/*
 * Shows picked images in a grid with a trailing add tile and keeps the picked items in selectList.
 * An empty LocalMedia, one with no real path, is drawn as the add tile; tapping it asks for camera
 * and storage permissions and opens the picker for the remaining slots. The host activity must
 * pass its activity results into delegateResult, which puts the picked items where the add tile
 * was. Each image tile has a delete button that removes the item from both the list and the grid.
 * The add tile is kept only while the list holds fewer than maxCount items, so grid position i
 * matches selectList index i.
 */
package com.lc.fanshucar.ui.widgets;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.utils.ChooseImageUtils;
import com.lc.fanshucar.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorView extends LinearLayoutCompat {

    public class ImageSelectorAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

        public ImageSelectorAdapter(List<LocalMedia> data) {
            super(R.layout.item_image_selector, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalMedia item) {
            final ImageView iv = helper.getView(R.id.iv);
            ImageButton ib = helper.getView(R.id.ib);
            // A null real path marks the add tile; picked items carry the path of their file.
            if (item.getRealPath() == null) {
                iv.setImageResource(addImageRes);
                ib.setVisibility(View.GONE);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context is cast to FragmentActivity for the permission request and
                        // to Activity for the picker, so the view must be hosted by such an
                        // activity.
                        new RxPermissions((FragmentActivity) mContext)
                                .request(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Throwable {
                                        if (granted) {
                                            // Only the free slots are offered, e.g. maxCount 9
                                            // with 4 chosen lets the picker return at most 5.
                                            ChooseImageUtils.startImageSelector((Activity) mContext, requestCode, maxCount - selectList.size());
                                        } else {
                                            // If the permissions are refused, the app's system
                                            // settings screen opens instead.
                                            PermissionChecker.launchAppDetailsSettings(mContext);
                                        }
                                    }
                                });
                    }
                });
            } else {
                GlideUtils.displayFile(iv, item.getRealPath());
                ib.setVisibility(View.VISIBLE);
                // Image tiles drop the add handler, since a recycled holder may still carry it
                // from an add tile.
                iv.setOnClickListener(null);
            }
            // Registered on every tile, but the button is hidden on the add tile, so only image
            // tiles fire the delete callback.
            helper.addOnClickListener(R.id.ib);
        }
    }

    private int maxCount;
    private int addImageRes;
    private ImageSelectorAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int requestCode = 0;

    public ImageSelectorView(Context context) {
        this(context, null);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public ImageSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageSelectorView);
        // Defaults are 4 columns and at most 9 images when the attributes are absent.
        int spanCount = ta.getInt(R.styleable.ImageSelectorView_spanCount, 4);
        maxCount = ta.getInt(R.styleable.ImageSelectorView_maxCount, 9);
        addImageRes = ta.getResourceId(R.styleable.ImageSelectorView_addImage, 0);
        ta.recycle();
        init(spanCount);
    }

    public void delegateResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so several selectors on one screen can
        // share one result handler by using distinct codes.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
                    this.selectList.addAll(picked);
                    // Drops the add tile, the last grid item, before appending the new images.
                    adapter.remove(adapter.getData().size() - 1);
                    adapter.addData(picked);
                    //设置 maxCount ，最后一位固定为 +
                    if (this.selectList.size() < maxCount) {
                        adapter.addData(new LocalMedia());
                    }
                }
            }
        }
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        // The given list is kept, not copied, so later deletions also change the caller's list.
        this.selectList = selectList;
        adapter.setNewData(null);
        adapter.addData(this.selectList);
        // Same rule as in delegateResult: the add tile follows the images only while below
        // maxCount.
        if (this.selectList.size() < maxCount) {
            adapter.addData(new LocalMedia());
        }
        adapter.notifyDataSetChanged();
    }

    private void init(int spanCount) {
        RecyclerView rv = new RecyclerView(getContext());
        rv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rv);
        rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, 5, false));
        rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        adapter = new ImageSelectorAdapter(new ArrayList<LocalMedia>());
        rv.setAdapter(adapter);
        // The grid starts with only the add tile.
        adapter.addData(new LocalMedia());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position doubles as the selectList index because the add tile, when
                // present, is last.
                selectList.remove(position);
                ImageSelectorView.this.adapter.remove(position);
                //删除后如果只剩 maxCount - 1 个就添加一个+
                if (selectList.size() == maxCount - 1) {
                    ImageSelectorView.this.adapter.addData(new LocalMedia());
                }
            }
        });
    }
}
