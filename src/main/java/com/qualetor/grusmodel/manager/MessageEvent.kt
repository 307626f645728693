package com.qualetor.grusmodel.manager

/**
 *
 * @ProjectName:    GrusModel
 * @Package:        com.qualetor.grusmodel.manager
 * @ClassName:      MessageEvent
 * @Description:     EventBus 消息：事件id 与其携带的数据
 */
open class MessageEvent {

    val eventId: Int
    val eventDate: Any?
    val eventDateList: List<Any>?

    constructor(eventId: Int) : this(eventId, null as Any?)

    constructor(eventId: Int, eventDate: Any?) {
        this.eventId = eventId
        this.eventDate = eventDate
        this.eventDateList = null
    }

    constructor(eventId: Int, eventDateList: List<Any>?) {
        this.eventId = eventId
        this.eventDate = null
        this.eventDateList = eventDateList
    }
}
