/*
 * Holds one cloud work entry and derives display values from it: image URLs built from the
 * comma-separated imgs field, and readable text from the encoded content field.
 */
package com.melteza.ylcloud.work.mvp.model.bean

import com.melteza.R
import com.melteza.grus.YlCloudApplication
import com.qualetor.grusmodel.base.BaseBean
import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxEncodeTool

data class CloudWorkInfoBean(

    var imgs: String = "",
    var userImage: String = "",
    var createTime: String = "",
    var workingId: String = "",
    var name: String = "",
    var content: String = "",
    var commentCount: Int = 0

) : BaseBean() {
    /**
     * Being declared in the class body, this label is left out of the data class's equals,
     * hashCode and copy.
     */
    val commentCountTitle = "评论 "
    // 获取单张图片
    fun getImage(index: Int): String {
        // Only indices 0 through 8 are served, so index 9 returns an empty string even when imgs
        // lists more paths.
        if (index > 8 || index < 0) return ""
        val list: List<String> = imgs.split(",")
        if (RxDataTool.isEmpty(list)) return ""
        if (index >= list.size) return ""
        // Joins the server_url resource, the text imgsServer and the stored path with no
        // separator, so a path "/a.jpg" becomes server_url + "imgsServer/a.jpg".
        return YlCloudApplication.context.getString(R.string.server_url) + "imgsServer" + list[index]
    }

    // 获取所有图片
    fun getAllImage(): List<String> {
        // Unlike getImage, no index limit applies here, so every comma-separated entry becomes a
        // URL.
        val list: List<String> = imgs.split(",")
        var formatList = mutableListOf<String>()
        for (i in list) {
            formatList.add(YlCloudApplication.context.getString(R.string.server_url) + "imgsServer" + i)
        }
        return formatList
    }

    /**
     * 获取要显示的内容：
     *  1，URL解码，解码后的内容前后带有双引号，需要去除
     *  2，把\\n转化为换行符，取到给用户显示
     */
    fun getContext(): String {
        var newContext: String
        // 解码
        try {
            newContext = RxEncodeTool.urlDecode(content)
        } catch (e: Exception) {
            // 解码失败，就使用原内容
            newContext = content
        }
        // 去除前后双引号
        if (newContext.length >= 2) {
            // Drops the first and last character without checking that they are quotes, so a
            // decoded "\"hi\"" becomes hi.
            newContext = newContext.substring(1, newContext.length - 1)
        }
        // 把\\n转化为\n
        newContext = newContext.replace("\\n", "\n")
        return newContext
    }
}
