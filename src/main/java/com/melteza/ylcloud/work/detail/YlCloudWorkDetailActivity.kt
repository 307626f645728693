/*
 * Shows one cloud work item as a header row followed by a paged list of its comments, and lets the
 * user post a new comment. The item comes from the launching intent. initLayoutData adds it as the
 * first row and asks the presenter for comment page 1. The presenter answers through the
 * callbacks, which append comment rows, move the page counter and settle the SmartRefreshLayout's
 * refresh and load-more state. A successful post clears the list and runs initLayoutData again.
 */
package com.melteza.ylcloud.work.detail

import android.text.InputFilter
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxEncodeTool
import com.vondear.rxtool.RxKeyboardTool
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel
import com.melteza.R
import com.melteza.grus.base.activity.RecyclerViewActivity
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.grus.utils.RxDialogUtil
import com.melteza.ylcloud.work.detail.mvp.contract.CloudWorkDetailContract
import com.melteza.ylcloud.work.detail.mvp.model.bean.CloudWorkInfoCommentBean
import com.melteza.ylcloud.work.detail.mvp.presenter.CloudWorkDetailPresenter
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean
import io.dradevo.bindingadapter.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap

class YlCloudWorkDetailActivity : RecyclerViewActivity(), CloudWorkDetailContract.IView {

    /**
     * Lazily created; initLayoutView attaches this activity to it and onDestroy detaches it.
     */
    private val mPresenter by lazy { CloudWorkDetailPresenter() }

    /**
     * Set in initLayoutData and never null after it; the comment post and load-more listener read
     * workingId from it.
     */
    private var cloudWorkInfoBean: CloudWorkInfoBean? = null

    /**
     * Next page number to request: initLayoutData sets it to 1, and each non-empty page that
     * arrives raises it by one.
     */
    private var page = 0
    /**
     * Built on first use; initLayoutView attaches its show and dismiss keyboard handling and a
     * cancel listener.
     */
    private val editSureCancel: RxDialogEditSureCancel by lazy {
        RxDialogUtil.setGrusDialog(RxDialogEditSureCancel(mActivity))
    }

    override fun addPageName(): String = "内容详情"

    /**
     * Rebuilds the list from scratch so the new comment appears on reload. The bean with its
     * raised comment count is posted under CLOUD_WORK_CONNECT_S.
     */
    override fun onSubmintCommentSuccessful() {
        // Emptied first because initLayoutData adds the header row again and reloads comments from
        // page 1.
        dataSource.clear()
        if (cloudWorkInfoBean != null) {
            cloudWorkInfoBean!!.commentCount++
        }
        EventBus.getDefault().post(BusManager(BusManager.CLOUD_WORK_CONNECT_S, cloudWorkInfoBean))
        initLayoutData()
    }

    override fun onSubmintCommentFailure() {

    }

    /**
     * An empty first page returns at once, so nothing is added and page stays 1.
     */
    override fun onGetCommentsSuccessful(infoList: MutableList<CloudWorkInfoCommentBean>) {
        if (RxDataTool.isEmpty(infoList)) {
            return
        }

        // Type 1 selects the comment row layout registered in addMultiTypeView.
        infoList.forEach {
            it.itemType = 1
        }
        dataSource.addAll(infoList)
        // For example, page 1 with rows in it leaves page at 2, so the next load-more asks for
        // "2".
        page++
        // Load-more stays open while a page comes back full
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setNoMoreData(infoList.size < YlUserManager.PAGE_SIZE)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh(true)
    }

    override fun onGetCommentsFailure() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh(false)
    }

    override fun onGetLoadMoreCommentsSuccessful(infoList: MutableList<CloudWorkInfoCommentBean>) {
        // Marked finished before the checks below, which can then switch it to the no-more-data
        // state.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore(true)
        if (RxDataTool.isEmpty(infoList)) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
            return
        }

        infoList.forEach {
            it.itemType = 1
        }
        dataSource.addAll(infoList)
        page++
        // A short page is the last one
        if (infoList.size < YlUserManager.PAGE_SIZE) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMoreWithNoMoreData()
        }
    }

    override fun onGetLoadMoreCommentsFailure() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishLoadMore(false)
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    /**
     * Type 0 is the work header row and type 1 is a comment row; each bean's itemType picks one of
     * these.
     */
    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0, R.layout.item_yl_cloud_work_detail_context)
        adapter.addViewTypeToLayoutMap(1, R.layout.item_yl_cloud_work_detail_comments)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when (v.id) {
            R.id.tv_work_detail_comment -> {
                val titleView = editSureCancel.titleView
                titleView.text = "提交评论"

                val editText = editSureCancel.editText
                editText.hint = "写评论.."
                // Caps the typed comment at 50 characters.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
                editSureCancel.editText.setText("")

                // Replaces the cancelView listener set in initLayoutView, so from here on that
                // view sends the typed text and then closes the dialog.
                editSureCancel.cancelView.setOnClickListener {

                    //获取editText的值
                    val content = editSureCancel.editText.text.toString()

                    val commentParams = LinkedHashMap<String, String>()
                    // The text is URL-encoded before it goes into the request parameters.
                    commentParams["content"] = RxEncodeTool.urlEncode(content)
                    commentParams["workingId"] = cloudWorkInfoBean!!.workingId
                    commentParams["headCommentId"] = ""
                    mPresenter.submitCloudWorkInfoComment(commentParams)
                    editSureCancel.cancel()
                }
                editSureCancel.show()
            }
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        // Attached before initLayoutData can start any request, so results have a view to return
        // to.
        mPresenter.attachView(this)
        editSureCancel.cancelView.setOnClickListener {
            editSureCancel.cancel()
        }
        editSureCancel.setOnShowListener {
            RxKeyboardTool.showSoftInput(mActivity, editSureCancel.editText)
        }
        editSureCancel.setOnDismissListener {
            RxKeyboardTool.hideSoftInput(mActivity, editSureCancel.editText)
        }
        // Asks for whatever page currently holds, which each successful page has already moved
        // forward.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnLoadMoreListener {
            mPresenter.getCloudWorkCommentList(cloudWorkInfoBean!!.workingId, page.toString())
        }
    }

    override fun initLayoutData() {
        super.initLayoutData()

        //获取传递过来的CloudWorkInfoBean
        cloudWorkInfoBean = intent.getSerializableExtra(CLOUD_WORK_INFO_KEY) as CloudWorkInfoBean
        // A blank bean stands in when the extra is empty, so the header row and the request still
        // have an object.
        if (RxDataTool.isEmpty(cloudWorkInfoBean)) {
            cloudWorkInfoBean = CloudWorkInfoBean()
        }
        // The header row is added before any comments, so it stays at the top of the list.
        cloudWorkInfoBean!!.itemType = 0
        dataSource.add(cloudWorkInfoBean)

        // Restarts paging at 1 on every call, including the reload after a posted comment.
        page = 1
        mPresenter.getCloudWorkCommentList(cloudWorkInfoBean!!.workingId, page.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after the base teardown, so late presenter results no longer reach this
        // activity.
        mPresenter.detachView()
    }


    companion object {
        /**
         * Intent extra key under which the launching screen passes the CloudWorkInfoBean.
         */
        const val CLOUD_WORK_INFO_KEY = "cloudWorkInfoKey"
        const val REQUEST_CODE_PREVIEW = 101
    }
}
