/*
 * Runs the screen for publishing a work: a one-item list bound to a single CloudWorkAddBean that
 * holds the text and nine image slots. Picked paths arrive in onActivityResult; each is loaded as
 * a bitmap, shrunk by a sample size chosen from its file size, saved as a JPEG in the disk cache,
 * and placed in the first empty slot. In each slot, showImageN keeps the picked path and imageN
 * keeps the compressed copy. The "发布" button sends the URL-encoded text and the compressed files,
 * as multipart parts, to the presenter, which is attached in initLayoutView and detached in
 * onDestroy. clearCount is shared between clearImage and the pending loads, so a load started
 * before the latest clear never fills a slot.
 */
package com.melteza.ylcloud.work.add

import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.donkingliang.imageselector.utils.ImageSelector
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxEncodeTool
import com.vondear.rxtool.RxFileTool
import com.vondear.rxtool.RxImageTool
import com.vondear.rxtool.RxLogTool
import com.vondear.rxtool.RxTimeTool
import com.vondear.rxtool.view.RxToast
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.BusManager
import com.melteza.ylcloud.work.add.mvp.contract.CloudWorkAddContract
import com.melteza.ylcloud.work.add.mvp.model.bean.CloudWorkAddBean
import com.melteza.ylcloud.work.add.mvp.presenter.CloudWorkAddPresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * 实现功能：发布作品界面
 */

class YlCloudWorkAddActivity : RecyclerViewActivity(), CloudWorkAddContract.IView {

    companion object {
        /**
         * Intent extra key; when it is true, initLayoutData opens the image picker as soon as the
         * screen starts.
         */
        const val IS_HAS_IMAGE_KEY = "isHasImageKey"

        /**
         * 图片选择器返回码
         */
        const val REQUEST_IMAGE_CODE: Int = 100
    }

    /**
     * 选择图片后返回的集合
     */
    private var imageList = ArrayList<String>()

    /**
     * How often the slots were cleared; a load started before the last clear is dropped.
     */
    private var clearCount = 0

    /**
     * 作品添加item
     */
    private val addBean: CloudWorkAddBean by lazy { CloudWorkAddBean() }

    override fun addPageName(): String = "发布作品"

    /**
     * 作品添加主持
     */
    private val mPresenter: CloudWorkAddPresenter by lazy {
        CloudWorkAddPresenter()
    }

    /**
     * 添加多个type
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        // Only view type 0 is registered, matching the itemType that initLayoutView gives addBean.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_work_add_text_context)
    }

    /**
     * 页面初始化
     */
    override fun initLayoutView() {
        // The presenter is attached before the publish button exists, so a tap always finds a view
        // to report to.
        super.initLayoutView()
        //绑定loading发布
        mPresenter.attachView(this)
        //初始化标题栏
        addRightName("发布", object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxLogTool.e(addBean.toString())
                //发布
                requestUpdateInfo()
            }
        })
        //关闭下拉刷新以及加载
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refreshLayout.setEnableRefresh(false)//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
        // The list always holds exactly one item, addBean, so the text and all nine slots share
        // that one bean.
        dataSource.clear()
        addBean.itemType = 0
        dataSource.add(addBean)
    }

    /**
     * 获取意图传递参数
     */
    override fun initLayoutData() {
        super.initLayoutData()
        addBean.isHasImage.set(intent.getBooleanExtra(IS_HAS_IMAGE_KEY, false))
        // The value was just set from the extra, which defaults to false, so the non-null
        // assertion holds here.
        if (addBean.isHasImage.get()!!) {
            //直接跳转图片选择
            goToImageChange()
        }
    }

    override fun addInfoSuccessful() {
        // The event is posted before finishing, so listeners receive it while this screen
        // closes.
        EventBus.getDefault().post(BusManager(BusManager.CLOUD_WORK_ADD_S))
        finish()
    }

    override fun addInfoFailure() {

    }

    override fun showLoading() {
        // Loading is shown only as a toast; dismissLoading has nothing to undo.
        RxToast.showToast("正在发布...")
    }

    override fun dismissLoading() {

    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            // Each shown image maps to its zero-based slot index, iv_add_image1 to 0 through
            // iv_add_image9 to 8.
            R.id.iv_add_image1 -> {
                imagePreview(0)
            }
            R.id.iv_add_image2 -> {
                imagePreview(1)
            }
            R.id.iv_add_image3 -> {
                imagePreview(2)
            }
            R.id.iv_add_image4 -> {
                imagePreview(3)
            }
            R.id.iv_add_image5 -> {
                imagePreview(4)
            }
            R.id.iv_add_image6 -> {
                imagePreview(5)
            }
            R.id.iv_add_image7 -> {
                imagePreview(6)
            }
            R.id.iv_add_image8 -> {
                imagePreview(7)
            }
            R.id.iv_add_image9 -> {
                imagePreview(8)
            }
            // All nine add-item views open the same picker, whichever one was tapped.
            R.id.iv_add_image_item1 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item2 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item3 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item4 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item5 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item6 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item7 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item8 -> {
                goToImageChange()
            }
            R.id.iv_add_image_item9 -> {
                goToImageChange()
            }
        }
    }

    /**
     * 图片自定义预览
     */
    private fun imagePreview(position: Int) {
    }


    /**
     * 直接跳转到图片选择
     */
    private fun goToImageChange() {
        // The cap of 9 matches the nine slots, and setSelected passes the current picks so the
        // picker reopens with them already checked.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setSelected(imageList)
                //是否点击放大图片查看  true || false
                .setViewImage(true)
                .setMaxSelectCount(9) // 图片的最大选择数量
                .start(mActivity, REQUEST_IMAGE_CODE) // 打开相册
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super ends the presenter's hold on this view when the screen goes away.
        mPresenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CODE) {//选择图片的回调
            if (data != null) {
                imageList = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                // An empty result becomes a fresh empty list, so the next picker launch gets a
                // non-null preselection, and empties the slots.
                if (RxDataTool.isEmpty(imageList)) {
                    imageList = ArrayList()
                    clearImage()
                } else {
                    // The picker returns the whole selection, earlier picks included, so every
                    // slot is cleared and then refilled from the full list.
                    clearImage()
                    for (path in imageList) {
                        checkSetImage(path)
                    }
                    // The toast appears right after the loads start; the slots fill later, as each
                    // load finishes.
                    RxToast.showToast("正在转换..")
                }
            }
        }
    }

    /**
     * The lock covers only starting the load; onResourceReady runs later, outside it.
     */
    @Synchronized
    private fun checkSetImage(url: String) {
        // The clear count at the moment the load starts; for example, two picks in a row raise it
        // from 1 to 2, so loads from the first pick see 1 and stop.
        val clears = clearCount
        Glide.with(mActivity)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (clears != clearCount) return
                        // The sample size comes from the size of the picked file, not from the
                        // decoded bitmap.
                        val fileAllSize = RxFileTool.getFileAllSize(url)
                        // 10 is kept for anything above 1800 KiB; for example, a 500 KiB file
                        // (512000) falls in the 400 to 800 KiB band and gets 4.
                        var inSampleSize = 10
                        when {
                            fileAllSize <= 100 * 1024 -> inSampleSize = 1
                            fileAllSize > 100 * 1024 && fileAllSize <= 400 * 1024 -> inSampleSize = 2
                            fileAllSize > 400 * 1024 && fileAllSize <= 800 * 1024 -> inSampleSize = 4
                            fileAllSize > 800 * 1024 && fileAllSize <= 1200 * 1024 -> inSampleSize = 6
                            fileAllSize > 1200 * 1024 && fileAllSize <= 1800 * 1024 -> inSampleSize = 8
                        }
                        // Each compressed copy is named after the current time in milliseconds,
                        // inside the app's disk cache directory.
                        val saveJpg = RxFileTool.getDiskCacheDir(mActivity) + "/" + RxTimeTool.getCurTimeMills() + ".jpg"
                        val compressBySampleSize = RxImageTool.compressBySampleSize(resource, inSampleSize)
                        RxImageTool.save(compressBySampleSize, saveJpg, Bitmap.CompressFormat.JPEG)
                        // The first slot whose display path is empty takes this image, so slots
                        // fill in the order the loads finish; if all nine are taken, the JPEG is
                        // still saved but no slot records it.
                        if (RxDataTool.isEmpty(addBean.showImage1.get())) {
                            addBean.showImage1.set(url)
                            addBean.image1.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage2.get())) {
                            addBean.showImage2.set(url)
                            addBean.image2.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage3.get())) {
                            addBean.showImage3.set(url)
                            addBean.image3.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage4.get())) {
                            addBean.showImage4.set(url)
                            addBean.image4.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage5.get())) {
                            addBean.showImage5.set(url)
                            addBean.image5.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage6.get())) {
                            addBean.showImage6.set(url)
                            addBean.image6.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage7.get())) {
                            addBean.showImage7.set(url)
                            addBean.image7.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage8.get())) {
                            addBean.showImage8.set(url)
                            addBean.image8.set(saveJpg)
                            return
                        }
                        if (RxDataTool.isEmpty(addBean.showImage9.get())) {
                            addBean.showImage9.set(url)
                            addBean.image9.set(saveJpg)
                            return
                        }
                    }
                })
    }

    /**
     * Both the display paths and the upload paths are reset, and loads still pending are dropped,
     * so no earlier picks carry into the next submit.
     */
    private fun clearImage() {
        // Raising the count first makes every load still in flight drop its result.
        clearCount++
        addBean.showImage1.set("")
        addBean.showImage2.set("")
        addBean.showImage3.set("")
        addBean.showImage4.set("")
        addBean.showImage5.set("")
        addBean.showImage6.set("")
        addBean.showImage7.set("")
        addBean.showImage8.set("")
        addBean.showImage9.set("")
        addBean.image1.set("")
        addBean.image2.set("")
        addBean.image3.set("")
        addBean.image4.set("")
        addBean.image5.set("")
        addBean.image6.set("")
        addBean.image7.set("")
        addBean.image8.set("")
        addBean.image9.set("")
    }


    /**
     * 1、获取文本，采用URLEncoder进行编码
     * 2、获取图片集合，转为MultipartBody.Part
     */
    private fun requestUpdateInfo() {
        // Text is required, while images are optional: with no filled slot the list stays empty
        // and the submission carries no parts.
        val content: String? = addBean.textContext.get()
        if (RxDataTool.isEmpty(content)) {
            RxToast.showToast("请输入文字!")
            return
        }
        // The compressed paths, in slot order from 1 to 9.
        var uploadImageList: MutableList<String> = java.util.ArrayList<String>()

        // Only slots holding a compressed path are sent; display paths are never uploaded.
        if (!RxDataTool.isEmpty(addBean.image1.get())) {
            uploadImageList.add(addBean.image1.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image2.get())) {
            uploadImageList.add(addBean.image2.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image3.get())) {
            uploadImageList.add(addBean.image3.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image4.get())) {
            uploadImageList.add(addBean.image4.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image5.get())) {
            uploadImageList.add(addBean.image5.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image6.get())) {
            uploadImageList.add(addBean.image6.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image7.get())) {
            uploadImageList.add(addBean.image7.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image8.get())) {
            uploadImageList.add(addBean.image8.get()!!)
        }
        if (!RxDataTool.isEmpty(addBean.image9.get())) {
            uploadImageList.add(addBean.image9.get()!!)
        }

        // Each path becomes one form part, in the same order as uploadImageList.
        val requestImgs = filesToMultipartBodyParts(uploadImageList)

        // content is non-null here because an empty or missing text returned above; the text is
        // URL-encoded before it is passed on.
        mPresenter.submitCloudWorkInfo(RxEncodeTool.urlEncode(content.toString()), requestImgs)
    }

    /**
     * 遍历转换图片集合
     */
    private fun filesToMultipartBodyParts(filePaths: MutableList<String>): MutableList<MultipartBody.Part> {
        val parts = java.util.ArrayList<MultipartBody.Part>()
        filePaths.forEach {
            // this is the activity, because forEach is inline and its lambda has no receiver.
            synchronized(this) {
                val file = File(it)
                // The file is not read here; the body refers to the path, so the compressed JPEG
                // must still exist when the request is sent.
                val requestBody = RequestBody.create(MediaType.parse("image/jpg"), file)
                // Every image uses the same form field name "imgs", with the cache file's
                // time-based name as its filename.
                val part = MultipartBody.Part.createFormData("imgs", file.name, requestBody)
                parts.add(part)
            }
        }
        return parts
    }

}
