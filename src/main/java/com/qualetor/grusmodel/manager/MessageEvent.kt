/*
 * Carries an event id plus either a single payload or a list payload, never both: each
 * two-argument constructor sets one and leaves the other null, and the one-argument constructor
 * carries no data at all.
 */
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
    val eventData: Any?
    val eventDataList: List<Any>?

    constructor(eventId: Int) : this(eventId, null as Any?)

    constructor(eventId: Int, eventData: Any?) {
        this.eventId = eventId
        this.eventData = eventData
        this.eventDataList = null
    }

    constructor(eventId: Int, eventDataList: List<Any>?) {
        this.eventId = eventId
        this.eventData = null
        this.eventDataList = eventDataList
    }
}
