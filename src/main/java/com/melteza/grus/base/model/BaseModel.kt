/*
 * Stamps a parameter map with the current Unix time in seconds, then adds a token made of every
 * entry sorted by key and joined as key=value pairs.
 */
package com.melteza.grus.base.model

import com.vondear.rxtool.RxDataTool
import com.vondear.rxtool.RxTimeTool

open class BaseModel {

    /** 在通用RequestMap的值上加上token */
    fun makeToken2HashMap(hashMap: MutableMap<String, String>): Map<String, String> {
        val timestamp = (RxTimeTool.getCurTimeMills() / 1000).toInt()
        hashMap["timestamp"] = timestamp.toString()
        val tokenList = mutableListOf<String>()
        for (k in hashMap.keys) {
            tokenList.add(k)
        }
        // Sorting makes the token independent of map order, and timestamp is signed because it was
        // added first.
        tokenList.sort()
        var lastToken = ""
        tokenList.forEach { k ->
            if (!RxDataTool.isEmpty(lastToken)) {
                lastToken += "&"
            }
            lastToken += "$k=${hashMap[k]}"
        }
        // The same map is changed and returned. Example: b=2, a=1 at 100 s gives
        // "a=1&b=2&timestamp=100".
        hashMap["token"] = lastToken
        return hashMap
    }

}
