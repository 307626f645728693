/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps to one
 * relative path and Retrofit builds the request when the method is called. Results come back as
 * RxJava Observables wrapping YlApiBean for a single payload or YlApiListBean for a paged list, so
 * callers subscribe to get the parsed response or an error. Login, SMS, feedback and profile edits
 * send form-encoded fields. Reads pass their parameters as URL queries. The POS save and avatar
 * change send a caller-built RequestBody, and publishing a post sends a multipart request with a
 * text part plus file parts.
 */
package com.melteza.grus.api

import com.qualetor.grusmodel.base.BaseBean
import com.melteza.grus.base.model.bean.YlApiBean
import com.melteza.grus.base.model.bean.YlApiListBean
import com.melteza.ylcloud.home.mvp.model.bean.CloudHomeBean
import com.melteza.ylcloud.mine.equipment.detail.mvp.model.bean.CloudEquipmentInfoDetailBean
import com.melteza.ylcloud.mine.equipment.mvp.model.bean.CloudMineEquipmentInfoBean
import com.melteza.ylcloud.mine.merchant.mvp.model.bean.CloudMerchantInfoBean
import com.melteza.ylcloud.mine.store.detail.entrance.mvp.model.bean.CloudMineStoreInfoEntranceBean
import com.melteza.ylcloud.mine.store.mvp.model.bean.CloudMineStoreInfoBean
import com.melteza.ylcloud.mine.subordinate.mvp.model.bean.CloudMineSubordinateInfoBean
import com.melteza.ylcloud.mine.user.mvp.model.bean.UserInfoImageBean
import com.melteza.ylcloud.store.detail.mvp.model.bean.CloudStoreInfoDetailFlowBean
import com.melteza.ylcloud.store.mvp.model.bean.CloudStoreInfoBean
import com.melteza.ylcloud.work.detail.mvp.model.bean.CloudWorkInfoCommentBean
import com.melteza.ylcloud.work.mvp.model.bean.CloudWorkInfoBean
import com.melteza.ylflow.analysis.detail.mvp.model.bean.FlowAnalysisDetailBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisChartsBean
import com.melteza.ylflow.analysis.mvp.model.bean.FlowAnalysisItemBean
import com.melteza.ylflow.contrast.mvp.model.bean.FlowContrastDataBean
import com.melteza.ylflow.pos.record.mvp.model.bean.PosRecordBean
import com.melteza.ylother.login.mvp.model.bean.LoginBean
import com.melteza.ylother.node.mvp.model.bean.OtherNodeBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/sms/send")
    fun getSMSCode(@FieldMap map: Map<String, String>): Observable<YlApiBean<BaseBean>>

    /**
     * 获取登录的token
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/login")
    fun getLoginToken(@FieldMap map: Map<String, String>): Observable<YlApiBean<LoginBean>>

    /** 体验用户申请 */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/applyTry")
    fun experienceRegister(@FieldMap map: Map<String, String>): Observable<YlApiBean<BaseBean>>

    /** 体验用户登录 */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/experiencelogin")
    fun getExperienceLoginToken(@Field("numbers") numbers: String): Observable<YlApiBean<LoginBean>>

    /**
     * 提交反馈意见
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/advice")
    fun submitFeedback(@Field("content") content: String): Observable<YlApiBean<BaseBean>>

    /**
     * 首页 获取首页信息
     */
    @GET("app/index/getData")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudIndexData(): Observable<YlApiBean<CloudHomeBean>>

    /********************************************************************************
     * 门店详情
     * ********************************************************************************
     */
    /**
     * 门店流量数据
     */
    @GET("app/shop/getShopDetail_keliu")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudStoreDetailFlow(@Query("shopId") shopId: String): Observable<YlApiBean<CloudStoreInfoDetailFlowBean>>

    /********************************************************************************
     * 流量分析 模块
     * ********************************************************************************
     */
    /**
     * 流量分析详情图表
     */
    @GET("app_keliu/dahua/analysis")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getFlowAnalysisItemData(@QueryMap map: Map<String, String>): Observable<YlApiBean<FlowAnalysisItemBean>>

    /**
     * 流量分析图表数据
     */
    @GET("app_keliu/dahua/chart")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getFlowAnalysisChartData(@QueryMap map: Map<String, String>): Observable<YlApiBean<FlowAnalysisChartsBean>>

    /**
     * 流量分析详细信息
     */
    @GET("app_keliu/dahua/insideDetail")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getFlowAnalysisDetailData(@QueryMap map: Map<String, String>): Observable<YlApiBean<FlowAnalysisDetailBean>>

    /**
     * 门店对比数据
     */
    @GET("app_keliu/shopChart/contrast")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getStoreContrastData(@QueryMap map: Map<String, String>): Observable<YlApiBean<FlowContrastDataBean>>

    /**
     * POS机 获取 记录列表
     */
    @GET("app_keliu/entry/listpos")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getFlowPosRecordListData(@Query("page") page: String): Observable<YlApiListBean<PosRecordBean>>

    /**
     * POS机 添加记录
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("app_keliu/entry/save")
    fun submitPosData(@Body requestBody: RequestBody): Observable<YlApiBean<BaseBean>>

    /********************************************************************************
     * 作动图文 模块
     * ********************************************************************************
     */
    /**
     * 作动图文 我的动态列表
     */
    @GET("app/working/listMyWorking")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudWorkSelfList(@Query("page") page: String): Observable<YlApiListBean<CloudWorkInfoBean>>

    /**
     * 作动图文 全部动态列表
     */
    @GET("app/working/list")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudWorkList(@Query("page") page: String): Observable<YlApiListBean<CloudWorkInfoBean>>

    /**
     * 作动图文 删除 动态
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/working/delete")
    fun deleteCloudWorkInfo(@Field("id") id: String): Observable<YlApiBean<BaseBean>>

    /**
     * 作动图文 评论列表
     */
    @GET("app/working/listComment")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudWorkCommentList(@Query("workingId") workingId: String, @Query("page") page: String): Observable<YlApiListBean<CloudWorkInfoCommentBean>>

    /**
     * 作动图文 我的评论列表
     */
    @GET("app/working/listMyComment")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudWorkSelfCommentList(@Query("workingId") workingId: String, @Query("page") page: String): Observable<YlApiListBean<CloudWorkInfoCommentBean>>

    /**
     * 作动图文 提交 评论
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/working/savecomment")
    fun submitCloudWorkInfoComment(@FieldMap map: Map<String, String>): Observable<YlApiBean<BaseBean>>

    /**
     * 作动图文 删除 评论
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/working/delcomment")
    fun deleteCloudWorkInfoComment(@Field("commentId") commentId: String): Observable<YlApiBean<BaseBean>>

    /**
     * 作动图文 发布 动态
     */
    @Multipart
    @POST("app/working/publish")
    fun submitCloudWorkInfo(@Part("content") content: String, @Part parts: MutableList<MultipartBody.Part>): Observable<YlApiBean<BaseBean>>

    /********************************************************************************
     * 我的 模块
     * ********************************************************************************
     */
    /**
     * 我的 添加门店
     */
    @GET("app/shop/listShop")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudStoreList(@QueryMap map: Map<String, String>): Observable<YlApiListBean<CloudStoreInfoBean>>

    /**
     * 我的 获取门店信息
     */
    @GET("app/merchant/listShop")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudStoreInfo(@Query("page") page: String): Observable<YlApiListBean<CloudMineStoreInfoBean>>

    /**
     * 我的 获取门店信息 入口列表
     */
    @GET("app/merchant/listEntrance")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudStoreInfoEntranceList(@Query("shopId") shopId: String): Observable<YlApiListBean<CloudMineStoreInfoEntranceBean>>

    /**
     * 我的 添加入口
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/merchant/addEntrance")
    fun addCloudMineStoreEntrance(@FieldMap map: Map<String, String>): Observable<YlApiBean<BaseBean>>

    /**
     * 我的 获取设备信息
     */
    @GET("app/merchant/listDevice")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudEquipmentInfoEntranceList(@QueryMap map: Map<String, String>): Observable<YlApiListBean<CloudMineEquipmentInfoBean>>

    /**
     * 我的 获取设备信息 图表数据
     */
    @GET("app/merchant/deviceChart")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudEquipmentInfoChart(@QueryMap map: Map<String, String>): Observable<YlApiBean<CloudEquipmentInfoDetailBean>>

    /**
     * 我的 添加设备
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/merchant/addDevice")
    fun addCloudMineAddEquipment(@FieldMap map: Map<String, String>): Observable<YlApiBean<BaseBean>>

    /**
     * 我的 商户信息
     */
    @GET("app/merchant/getInfo")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudMerchantInfo(): Observable<YlApiBean<CloudMerchantInfoBean>>

    /**
     * 我的 获取 下级 信息
     */
    @GET("app/merchant/listUser")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getCloudSubordinateInfoEntranceList(@Query("page") page: String): Observable<YlApiListBean<CloudMineSubordinateInfoBean>>

    /************************************************************
     * 我的 模块 之 个人中心
     * *************************************************************
     */

    /**
     * 我的 个人中心 修改头像
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("app/user/modifyimg")
    fun changeUserHead(@Body requestBody: RequestBody): Observable<YlApiBean<UserInfoImageBean>>

    /**
     * 我的 个人中心 修改 用户 昵称
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/modifyname")
    fun changeUserName(@Field("name") name: String): Observable<YlApiBean<BaseBean>>

    /**
     * 我的 个人中心 修改 用户 性别
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/modifysex")
    fun changeUserSex(@FieldMap map: Map<String, Int>): Observable<YlApiBean<BaseBean>>

    /**
     * 我的 个人中心 修改 用户 地址
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/modifycity")
    fun changeUserAddress(@FieldMap map: MutableMap<String, String>): Observable<YlApiBean<BaseBean>>

    /**
     * 我的 个人中心 修改 用户 登陆密码
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("app/user/modifypw")
    fun changePassword(@FieldMap map: Map<String, String>): Observable<YlApiBean<BaseBean>>

    /**
     * 我的 个人中心 节点列表
     */
    @GET("app/shop/listNodes")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    fun getStoreNodesList(): Observable<YlApiListBean<OtherNodeBean>>
}
