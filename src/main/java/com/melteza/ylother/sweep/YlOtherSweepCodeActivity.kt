/*
 * Runs the library's code scanner and hands each successful scan back to the calling activity, as
 * a string extra under KEY with result code CODE_S, then closes.
 */
package com.melteza.ylother.sweep

import android.content.Intent
import android.os.Bundle

import com.google.zxing.Result
import com.vondear.rxfeature.activity.ActivityScanerCode
import com.vondear.rxfeature.module.scaner.OnRxScanerListener

class YlOtherSweepCodeActivity : ActivityScanerCode() {

    companion object {
        const val KEY = "key"
        const val CODE_S = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScanerListener(object : OnRxScanerListener {
            override fun onSuccess(type: String?, result: Result?) {
                // A null result or null text becomes the string "null".
                val code = result?.text.toString()

                val intent = Intent()
                intent.putExtra(KEY, code)
                // Callers must check for CODE_S, not RESULT_OK.
                setResult(CODE_S, intent)
                finish()
            }

            override fun onFail(type: String?, message: String?) {

            }
        })
    }

}
