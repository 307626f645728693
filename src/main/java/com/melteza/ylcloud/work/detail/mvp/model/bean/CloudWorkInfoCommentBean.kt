/*
 * Holds one comment on a cloud work order, with an empty-string default for every field, and
 * builds its display text from the URL-decoded content, prefixed with the name of the person being
 * replied to.
 */
package com.melteza.ylcloud.work.detail.mvp.model.bean

import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxEncodeTool

data class CloudWorkInfoCommentBean(
    val userImage : String = "",
    val createTime : String = "",
    val commentId : String = "",
    val userName : String = "",
    val userId : String = "",
    val content : String = "",
    val headUserName : String = ""/** 被回复人姓名（原评论人姓名）*/
) : BaseBean() {

    fun showCommentContext() : String {
        // Falls back to the raw content when it cannot be URL-decoded
        val text = try {
            RxEncodeTool.urlDecode(content)
        } catch (e : Exception) {
            content
        }
        // Example: headUserName "A" and content "ok" give "回复A:\rok".
        return "回复$headUserName:\r$text"
    }
}
