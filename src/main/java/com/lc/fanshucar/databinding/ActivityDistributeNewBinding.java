/*
 * Declares the 24 view fields of the activity_distribute_new layout and the static factories that
 * produce a binding for it. inflate builds the view tree from R.layout.activity_distribute_new and
 * binds it in the same step, while bind attaches a binding to a tree that already exists. Both
 * routes end in ViewDataBinding with that layout id, and the overloads without a component pass
 * DataBindingUtil's default. ActivityDistributeNewBindingImpl fills the fields through the
 * protected constructor, and callers reach the views through these final fields.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.ImageSelectorView;

public abstract class ActivityDistributeNewBinding extends ViewDataBinding {
    /**
     * One of four CheckBox fields (cbB, cbBb, cbQx, cbSy). Nothing here groups them, so each is
     * checked on its own.
     */
    @NonNull
    public final CheckBox cbB;

    @NonNull
    public final CheckBox cbBb;

    @NonNull
    public final CheckBox cbQx;

    @NonNull
    public final CheckBox cbSy;

    /**
     * A TextView rather than an EditText despite the et prefix, as are etCarName and etCarType.
     */
    @NonNull
    public final TextView etBrand;

    @NonNull
    public final EditText etCarAddress;

    @NonNull
    public final TextView etCarName;

    @NonNull
    public final TextView etCarType;

    /**
     * One of the two et-prefixed fields declared as EditText, together with etCarAddress.
     */
    @NonNull
    public final EditText etKilometer;

    @NonNull
    public final ImageSelectorView isv;

    @NonNull
    public final ImageView ivDeleteVideo;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCarInsideColor;

    @NonNull
    public final TextView tvCarOutsideColor;

    @NonNull
    public final TextView tvCarPlateDate;

    /**
     * A TextView here, while the field of the same name in ActivityDistributeNew2Binding is an
     * EditText.
     */
    @NonNull
    public final TextView tvCarPriceDeal;

    /**
     * The only tv-prefixed field in this class declared as EditText.
     */
    @NonNull
    public final EditText tvCarPriceYh;

    @NonNull
    public final TextView tvCarPriceZd;

    @NonNull
    public final TextView tvCarProductDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvSeries;

    @NonNull
    public final TextView tvUpload;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout's order.
     * Thirteen of them are TextView and four are CheckBox, so two views passed in swapped order
     * still compile and end up in the wrong fields.
     */
    protected ActivityDistributeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbB, CheckBox cbBb, CheckBox cbQx, CheckBox cbSy, TextView etBrand, EditText etCarAddress, TextView etCarName, TextView etCarType, EditText etKilometer, ImageSelectorView isv, ImageView ivDeleteVideo, ImageView ivVideo, RelativeLayout rlVideo, TextView tv, TextView tvCarInsideColor, TextView tvCarOutsideColor, TextView tvCarPlateDate, TextView tvCarPriceDeal, EditText tvCarPriceYh, TextView tvCarPriceZd, TextView tvCarProductDate, TextView tvDuration, TextView tvSeries, TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbB = cbB;
        this.cbBb = cbBb;
        this.cbQx = cbQx;
        this.cbSy = cbSy;
        this.etBrand = etBrand;
        this.etCarAddress = etCarAddress;
        this.etCarName = etCarName;
        this.etCarType = etCarType;
        this.etKilometer = etKilometer;
        this.isv = isv;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivVideo = ivVideo;
        this.rlVideo = rlVideo;
        this.tv = tv;
        this.tvCarInsideColor = tvCarInsideColor;
        this.tvCarOutsideColor = tvCarOutsideColor;
        this.tvCarPlateDate = tvCarPlateDate;
        this.tvCarPriceDeal = tvCarPriceDeal;
        this.tvCarPriceYh = tvCarPriceYh;
        this.tvCarPriceZd = tvCarPriceZd;
        this.tvCarProductDate = tvCarProductDate;
        this.tvDuration = tvDuration;
        this.tvSeries = tvSeries;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static ActivityDistributeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDistributeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false it stays detached, and a
        // non-null root only supplies layout parameters.
        return ViewDataBinding.<ActivityDistributeNewBinding>inflateInternal(inflater, R.layout.activity_distribute_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDistributeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDistributeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the layout root's XML layout parameters are dropped until
        // a parent adds the view.
        return ViewDataBinding.<ActivityDistributeNewBinding>inflateInternal(inflater, R.layout.activity_distribute_new, null, false, component);
    }

    public static ActivityDistributeNewBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistributeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding object from this layout id, and the cast narrows it to
        // this type.
        return (ActivityDistributeNewBinding)bind(component, view, R.layout.activity_distribute_new);
    }
}
