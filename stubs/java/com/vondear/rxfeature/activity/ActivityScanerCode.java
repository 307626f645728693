// Stand-in for the RxFeature library's code-scanner screen, which no registry serves. A camera
// scanner is a device, so this screen takes the code as text instead: typed into the EditText (tag
// "scan_input"), or handed in with the intent extra EXTRA_CODE, which pre-fills it. The confirm
// button (tag "scan_confirm", "确定") reports onSuccess(TYPE, new Result(text, null, null, QR_CODE))
// to the listener given to setScanerListener; an empty text reports onFail and the screen stays.
// Back reports onFail(TYPE, "cancel") and then closes the screen as usual.
package com.vondear.rxfeature.activity;

import android.os.Bundle;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;

public class ActivityScanerCode extends Activity {
    /** Intent extra (String) whose value pre-fills the code field. */
    public static final String EXTRA_CODE = "scan_code";
    /** The type string passed to the listener. */
    public static final String TYPE = "QR_CODE";

    private OnRxScanerListener scanerListener;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        input = new EditText(this);
        input.setTag("scan_input");
        input.setHint("输入二维码/条形码内容");
        String code = getIntent() != null ? getIntent().getStringExtra(EXTRA_CODE) : null;
        if (code != null) input.setText(code);
        root.addView(input, new LinearLayout.LayoutParams(-1, -2));
        Button confirm = new Button(this);
        confirm.setTag("scan_confirm");
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCode();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    public void setScanerListener(OnRxScanerListener listener) {
        scanerListener = listener;
    }

    private void confirmCode() {
        String text = input.getText().toString().trim();
        if (scanerListener == null) return;
        if (text.isEmpty()) {
            scanerListener.onFail(TYPE, "empty code");
        } else {
            scanerListener.onSuccess(TYPE, new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
    }

    @Override
    public void onBackPressed() {
        if (scanerListener != null) scanerListener.onFail(TYPE, "cancel");
        super.onBackPressed();
    }
}
