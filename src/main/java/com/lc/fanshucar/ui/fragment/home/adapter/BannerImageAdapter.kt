/*
 * Supplies the home banner with full-size images loaded by Glide and routes taps by the item's
 * type code. Type "1" opens a web page at the item URL. Type "2" builds a CarsListModel holding
 * only the car id and picks a detail screen by car_type "1", "2" or "3". Any other code leaves the
 * tap with no effect.
 */
package com.lc.fanshucar.ui.fragment.home.adapter

import android.os.Build
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel
import com.lc.fanshucar.ui.activity.web.WebViewActivity
import com.lc.fanshucar.ui.fragment.home.model.BannerItem
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(banners: List<BannerItem>) : BannerAdapter<BannerItem, BannerImageAdapter.ImageHolder>(banners) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder passes an ImageView as the whole item view.
         */
        var imageView: ImageView = view as ImageView

    }
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // Stretches the cover to fill the view, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A corner radius of 20 is applied only on API 21 and above; older devices show square
            // corners.
            imageView.let { BannerUtils.setBannerRound(it,20f) }
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerItem?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data!!.cover).into(holder.imageView)
        // Reassigned on every bind, so a recycled holder acts on the current item.
        holder.itemView.setOnClickListener {
            when(data.type){
                "1"->{
                    WebViewActivity.forward(holder.itemView.context,data.url)
                }
                "2"->{//跳转车辆详情
                    val carsModel=CarsListModel()
                    carsModel.id=data.car_id
                    when(data.car_type){
                        "1"->{
                            CarsInGarageDetailActivity.start(holder.itemView.context,carsModel)
                        }
                        "2"->{
                            // This screen takes just the id, while the other two take the model.
                            CarsAllChinaDetailActivity2.start(holder.itemView.context,carsModel.id)
                        }
                        "3"->{
                            CarsNewDetailActivity.start(holder.itemView.context,carsModel)
                        }
                    }
                }
            }
        }
    }
}
