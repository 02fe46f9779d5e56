package com.quavetia.zxingl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain stand-in for the QR-code scanner screen: no camera can be had here, so the code that a
 * scan would read is typed in. "确定" returns it as the "qr_scan_result" extra with RESULT_OK (as
 * MineFragment reads it); "取消" or back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    public static final String SCAN_RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        root.addView(title);

        final EditText input = new EditText(this);
        input.setHint("输入二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String result = input.getText().toString().trim();
            if (TextUtils.isEmpty(result)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, result));
            finish();
        });
        root.addView(confirm);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel);

        setContentView(root);
    }
}
