// Stands in for LoadingDialog of com.yanzhenjie:loading 1.0.2, which no registry serves: a dialog showing a
// spinner and a plain progress message while the album reads or converts its files.
package com.yanzhenjie.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中…");
        message.setPadding(pad, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }
}
