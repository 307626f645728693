/*
 * Shows a paged cloud work list with pull-to-refresh and load-more from SmartRefreshLayout. Each
 * gesture asks the presenter for a page number, and the presenter answers through the refresh or
 * load-more callbacks. The page field counts loaded pages: a refresh sets it to 1, and each
 * successful load adds one, so the next load-more asks for the following page. allInfoBeanList
 * mirrors dataSource so that comment-count events from the event bus can rebuild the list. The
 * camera icon opens a dialog for choosing a text-only or an image post.
 */
package com.melteza.ylcloud.work

import android.content.Intent
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.view.RxToast
import com.vondear.rxui.view.dialog.RxDialog
import com.melteza.R
import com.melteza.grus.base.fragment.RecyclerViewFragment
import com.melteza.grus.base.model.bean.StringBean
import com.melteza.grus.manager.BusManager
import com.melteza.grus.manager.YlUserManager
import com.melteza.grus.utils.GrusDialogUtil
import com.melteza.ylcloud.work.add.YlCloudWorkAddActivity
import com.melteza.ylcloud.work.detail.YlCloudWorkDetailActivity
import com.melteza.ylcloud.work.mvp.contract.CloudWorkContract
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean
import com.melteza.ylcloud.work.mvp.presenter.CloudWorkPresenter

import io.dradevo.bindingadapter.MultiTypeAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YlCloudWorkFragment:RecyclerViewFragment(),CloudWorkContract.IView{
    /**
     * Starts at 0. A refresh sets it to 1 and requests "1"; on success it becomes 2, so the next
     * load-more requests "2", and so on.
     */
    private var page=0

    /**
     * 保存所有已加载的列表数据，评论数变化时更新此数据并据此刷新列表
     */
    private val allInfoBeanList:MutableList<CloudWorkInfoBean> = mutableListOf()
    private val mPresenter: CloudWorkPresenter by lazy {
        CloudWorkPresenter()
    }

    /**
     * Built on the first camera click. This fragment is passed as its listener, so a tapped option
     * arrives in onItemClick as a StringBean.
     */
    private val createDialog: RxDialog by lazy {
        GrusDialogUtil.showListView(mActivity,arrayOf("发布文字","发布图文","取消"),this)
    }

    /**
     * Looked up on every access; view!! throws if this is used before the view exists or after it
     * is destroyed.
     */
    private val smart_refresh_layout: SmartRefreshLayout
        get() = view!!.findViewById(R.id.smart_refresh_layout)

    /**
     * Both lists are cleared first, so a refresh replaces the rows instead of appending to them.
     * An empty result shows the empty state and skips the page increment.
     */
    override fun onRefreshDataSuccessful(infoList: List<CloudWorkInfoBean>) {
        dataSource.clear()
        allInfoBeanList.clear()
        mLayoutStatusView?.showContent()
        if (RxDataTool.isEmpty(infoList)){
            mLayoutStatusView?.showEmpty()
        }else{
            onLoadMoreDataSuccessful(infoList)
        }
    }

    override fun onRefreshDataFailure() {
        mLayoutStatusView?.showError()
    }

    /**
     * A page shorter than PAGE_SIZE is taken as the last one, and further load-more is switched
     * off. Items get type 0 so they bind to the layout registered in addMultiTypeView.
     */
    override fun onLoadMoreDataSuccessful(infoList: List<CloudWorkInfoBean>) {
        page++
        if (infoList.size < YlUserManager.PAGE_SIZE) {
            smart_refresh_layout.finishLoadMoreWithNoMoreData()
        }
        infoList.forEach {
            it.itemType=0
        }
        dataSource.addAll(infoList)
        allInfoBeanList.addAll(infoList)
    }

    override fun onLoadMoreDataFailure() {
        RxToast.showToast("加载更多失败...")
    }

    /**
     * Stops both indicators, since the caller does not say which one is running.
     */
    override fun dismissLoading() {
        smart_refresh_layout.finishRefresh()
        smart_refresh_layout.finishLoadMore()
    }

    /**
     * Left empty because SmartRefreshLayout already shows its own progress header and footer.
     */
    override fun showLoading() {
    }

    override fun addPageName(): String = "工作圈"

    override fun addMultiTypeView(adapter: MultiTypeAdapter) {
        adapter.addViewTypeToLayoutMap(0,R.layout.item_yl_cloud_work_context)
    }

    override fun onItemClick(v: View, item: Any) {
        super.onItemClick(v, item)
        when(v.id){
            R.id.cloud_work_item_more,
            R.id.ll_work_item ->{
                val intent= Intent(mActivity,YlCloudWorkDetailActivity::class.java)
                intent.putExtra(YlCloudWorkDetailActivity.CLOUD_WORK_INFO_KEY,item as CloudWorkInfoBean)
                startActivity(intent)
            }
            //选择类型
            R.id.tv_string_type_item->{
                // stringId 0 opens the text-only editor and 1 opens the image editor. Any other
                // id, such as the cancel option, only closes the dialog below.
                when((item as StringBean).stringId){
                    0->{
                        val intent= Intent(mActivity,YlCloudWorkAddActivity::class.java)
                        intent.putExtra(YlCloudWorkAddActivity.IS_HAS_IMAGE_KEY,false)
                        startActivity(intent)
                    }
                    1->{
                        val intent= Intent(mActivity,YlCloudWorkAddActivity::class.java)
                        intent.putExtra(YlCloudWorkAddActivity.IS_HAS_IMAGE_KEY,true)
                        startActivity(intent)
                    }
                }
                createDialog.cancel()
            }
        }
    }

    override fun initView() {
        super.initView()
        mPresenter.attachView(this)
        mLayoutStatusView?.showEmpty()
        addRightIco(R.mipmap.ic_camera_white, View.OnClickListener {
            createDialog.show()
        })
        smart_refresh_layout.apply {
            setRefreshHeader(ClassicsHeader(mActivity))
            setOnRefreshListener {
                page=1
                // The page is reset before the request so that the refresh always asks for page
                // "1".
                mPresenter.getCloudWorkList(page.toString())
            }
            setOnLoadMoreListener {
                // Sends the current count, which onLoadMoreDataSuccessful has already moved past
                // the last loaded page.
                mPresenter.getCloudWorkList(page.toString())
            }
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Starts the first load through the same refresh listener as a manual pull.
        smart_refresh_layout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * Runs on the main thread because it changes the adapter's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:BusManager){
        when(event.eventId){
            BusManager.CLOUD_WORK_ADD_S->{
                // A new post was published, so the list is reloaded from page 1.
                smart_refresh_layout.autoRefresh()
            }
            //监听评论列表变化，并更新数据
            BusManager.CLOUD_WORK_CONNECT_S->{
                // Finds the first item with the same workingId, copies the new comment count and
                // rebuilds dataSource from the mirror list. return@loop stops the scan at that
                // first match, and no match leaves the list unchanged.
                val infoBean=event.eventData as CloudWorkInfoBean
                run loop@{
                    allInfoBeanList.forEach {
                        //找到需要更新数据的地方
                        if (it.workingId==infoBean.workingId){
                            it.commentCount=infoBean.commentCount
                            dataSource.clear()
                            dataSource.addAll(allInfoBeanList)
                            return@loop
                        }
                    }
                }

            }
        }
    }


}
