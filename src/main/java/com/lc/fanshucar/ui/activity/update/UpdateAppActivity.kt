/*
 * Downloads an update file and hands it to the system package installer. On creation it checks the
 * active network: only mobile or Wi-Fi connections start the download, and any other state shows a
 * toast. The download URL from the "url" intent extra is also the request tag, so the close icon
 * can cancel the request by that tag before finishing. Progress fractions become 0–100 percentages
 * in the bar and label. On success the file is opened with an install intent and the activity
 * finishes.
 */
package com.lc.fanshucar.ui.activity.update

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.lc.fanshucar.R
import com.lc.fanshucar.utils.ToastUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response

import java.io.File
import kotlin.system.exitProcess

/**
 * 更新app
 */
class UpdateAppActivity : AppCompatActivity() {

    /**
     * Empty until downLoadFile reads the intent extra; the close handler cancels by this value, so
     * it must match the tag set on the request.
     */
    private var url:String = ""
    private lateinit var progressBar: ProgressBar
    private lateinit var tv_progress: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        doUpdate()
        findViewById<ImageView>(R.id.ivclose).setOnClickListener {
            OkGo.getInstance().okHttpClient.let {
                OkGo.cancelTag(it, url)
            }
            finish()
        }
        progressBar = findViewById(R.id.progressBar)
        // Matches the percent scale computed in downloadProgress.
        progressBar.max=100
        tv_progress=findViewById(R.id.tv_progress)

        var layoutParams = window.attributes
        // Hides the navigation bar, and the immersive flag keeps it hidden while the user
        // interacts.
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = layoutParams

    }


    private fun doUpdate() {
        val connManager =getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val mNetworkInfo = connManager.activeNetworkInfo
        if (mNetworkInfo != null) {
            val nType = mNetworkInfo.type
            // Both connected types take the same path; any other type counts as no usable network.
            when(nType){
                ConnectivityManager.TYPE_MOBILE -> downLoadFile()
                ConnectivityManager.TYPE_WIFI -> downLoadFile()
                else -> ToastUtil.showToast("请检查网络连接")
            }
        } else {
            ToastUtil.showToast("请检查网络连接")
        }

    }

    private fun downLoadFile() {
        //文件下载地址
        url = intent.getStringExtra("url")
        val request = OkGo.get<File>(url)
        // Tagging with the URL lets OkGo.cancelTag in the close handler find this request.
        request.tag(url)
                .execute(object : FileCallback() {
                    override fun onSuccess(response: Response<File>?) {
                        val file = response?.body()
                        installSoft(file!!)
                        finish()
                    }
                    override fun downloadProgress(progress: Progress?) {
                        super.downloadProgress(progress)
                        Log.e("下载进度--", "" + progress?.fraction)
                       // Example: a fraction of 0.456 gives 45.6, which toInt truncates to 45,
                       // shown as "45%".
                       val percent = (progress!!.fraction*100).toInt()
                        progressBar.progress=percent
                        tv_progress.text="${percent}%"
                    }
                })
    }

    private fun installSoft(file: File) {
        val install = Intent(Intent.ACTION_VIEW)
        // Needed because the installer is started from a context outside its own task.
        install.flags=Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val data = FileProvider.getUriForFile(this, "com.lc.fanshucar.myprovider.contentprovider", file)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(data, "application/vnd.android.package-archive")
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(install)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Any back key event, down or up, ends the whole process with status 0 instead of only
        // closing this screen.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            exitProcess(0)
        }
        return super.dispatchKeyEvent(event)
    }
}
