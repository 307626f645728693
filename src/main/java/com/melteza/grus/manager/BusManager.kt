package com.melteza.grus.manager

import com.qualetor.grusmodel.manager.MessageEvent

/**
 * 项目总线
 */
class BusManager : MessageEvent {



    constructor(eventId: Int) : super(eventId) {}
    constructor(eventId: Int, eventData: Any?) : super(eventId, eventData) {}
    constructor(eventId: Int, eventDataList: List<Any>?) : super(eventId, eventDataList){}


    companion object{

        // 公共。。。。
        const val GRUS_EXIT_PAGE = 0 // 关闭整个APP
        const val SHOW_MAIN_DRAWER_ACTION = 1// 显示主页面侧滑
        const val UPDATE_USER_INFO_ACTION = 2// 更新用户信息（登陆成功，Token过期等引起）
        const val STORE_CHANGE_A_NODE = 3// 门店切换： 一个门店
        const val FLOW_POS_SEGMENT_CHANGE = 4 // 人流趋势页面：切换分段位移
        const val FLOW_POS_CHANGE_A_STORE = 5// 人流趋势页面: 一个门店
        const val FLOW_ANALYSIS_HEAD_CHANGE = 6  //人流分析切换标题
        const val FLOW_ANALYSIS_CHANGE_NODE_OR_STORE = 7 // 人流分析： 门店或一个节点
        const val FLOW_ANALYSIS_DETAIL_HEAD_CHANGE = 8  //人流分析详情折线图切换标题
        const val EQUIPMENT_INFO_CHANGE_A_STORE = 9   // 设备详情 一个门店
        const val EQUIPMENT_INFO_ADD_CHANGE_A_STORE = 10   // 设备添加 一个门店
        const val FLOW_CONTRAST_CHANGE_A_STORE = 11   // 客流对比 一个门店
        const val CLOUD_MINE_EQUIPMENT_INFO_DETAIL_SEGMENT_CHANGE = 12   // 云智能中M-设备详情 切换
        const val FLOW_RANKING_HEAD_CHANGE = 13  //店铺排名切换标题
        const val FLOW_RANKING_CHANGE_NODE_OR_STORE = 14 // 店铺排名： 门店或一个节点
        const val FLOW_CONTRAST_CHANGE_NODE_OR_STORE = 15 // 客流对比： 门店或一个节点

        const val CLOUD_REQUEST_OPEN_FLOW_POS_INPUT_PAGE = 16 // 云智能中M-设备点击 切换H5到“客流对比”
        const val CLOUD_REQUEST_OPEN_FLOW_RANKING_PAGE = 17 // 云智能中M-设备点击 切换H5到 “店铺排名”
        const val CLOUD_WORK_ADD_S = 18  // 云智能：添加了个设备
        const val CLOUD_WORK_CONNECT_S = 19  // 云智能：连接了设备


        // 总线一些数据常用的
        const val NULL_DATA = ""


    }
}
