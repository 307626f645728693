/*
 * Handles push-service broadcasts by logging all extras, speaking any alert text aloud, then
 * logging details for each known action. printBundle turns the extras into readable lines and
 * expands the EXTRA JSON into separate name-value entries. The TextToSpeech engine is created on
 * the first non-empty alert and kept in a field, so later broadcasts to the same receiver instance
 * reuse it. TTSListener sets the Chinese locale once the engine finishes starting, and each alert
 * is queued to speak one second after it arrives.
 */
package com.melteza.grus.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.interfaces.OnSimpleListener;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 *
 */

public class JPushReceiver extends BroadcastReceiver {
    private final static String TAG = "JIGUANG_Example";

    /**
     * Stays null until the first non-empty alert, and TTSListener reads it inside onInit.
     */
    private TextToSpeech textToSpeech;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // An intent without extras has no alert and no keys to log, so nothing is spoken.
            if (bundle == null) {
                RxLogTool.d(TAG, "极光推送数据为空");
                return;
            }
            RxLogTool.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            String alert = bundle.getString("cn.jpush.android.ALERT");
            // Runs before the action is checked, so an alert string on any action is spoken.
            // playTextToSpeech ignores a null or empty alert.
            playTextToSpeech(context, alert);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                RxLogTool.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                RxLogTool.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                RxLogTool.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                RxLogTool.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                RxLogTool.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                RxLogTool.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent itself with a default of false, so a missing key logs as
                // disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                RxLogTool.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                RxLogTool.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Every exception in the handler is logged here and not rethrown.
            RxLogTool.e(TAG, "[MyReceiver] " + e);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one "\nkey:…, value:…" line per key. The notification ID is read as an int and
        // the connection flag as a boolean, and every other key uses the untyped getter.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    // A missing or empty EXTRA string hits continue, so nothing is written for
                    // that key.
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        RxLogTool.i(TAG, "This message has no Extra data");
                        continue;
                    }
                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();
                        while (it.hasNext()) {
                            String myKey = it.next();
                            // Writes one line per JSON member, still labelled with the bundle key.
                            // For example, {"a":1} produces "key:cn.jpush.android.EXTRA, value: [a
                            // - 1]".
                            sb.append("\nkey:").append(key).append(", value: [")
                                    .append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                        }
                    } catch (JSONException e) {
                        // Malformed JSON only logs an error. Lines already written for earlier
                        // keys stay in the result.
                        RxLogTool.e(TAG, "Get message extra JSON error!");
                    }
                    break;
                default:
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Inner class, so it reads the outer textToSpeech field when the engine reports that it has
     * started.
     */
    private final class TTSListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // Any result other than missing data or not supported counts as usable. If the
                // status is not SUCCESS, the listener does nothing.
                int result = textToSpeech.setLanguage(Locale.CHINESE);
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    RxLogTool.i("textToSpeech", "使用中文");
                } else {
                    //不支持中文或者数据丢失
                    RxLogTool.i("textToSpeech", "不支持中文");
                }
            }
        }
    }

    /**
     * Queues data for speech and returns at once. The actual speak call runs one second later on
     * the delayed callback.
     */
    private void playTextToSpeech(final Context context, final String data) {

        if (RxDataTool.isEmpty(data)) {
            return;
        }
        if (textToSpeech == null) {
            // Built from the application context, which outlives the context passed to this
            // broadcast.
            textToSpeech = new TextToSpeech(context.getApplicationContext(), new TTSListener());
        }
        //先播报一段空文字
        textToSpeech.speak("", TextToSpeech.QUEUE_ADD, null);
        //延迟1秒播报
        RxTool.delayToDo(1000, new OnSimpleListener() {
            @Override
            public void doSomething() {
                // API 21 and later use the Bundle and utterance-ID overload, and older versions
                // use the map overload with null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Bundle params = new Bundle();
                    String utteranceId = "speech";
                    // QUEUE_ADD appends instead of flushing, so alerts that arrive close together
                    // are spoken in order.
                    textToSpeech.speak(data, TextToSpeech.QUEUE_ADD, params, utteranceId);
                } else {
                    textToSpeech.speak(data, TextToSpeech.QUEUE_ADD, null);
                }
            }
        });

    }
}
