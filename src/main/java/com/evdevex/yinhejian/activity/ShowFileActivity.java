/*
 * Displays a local document inside a TbsReaderView added to the layout's content frame. Callers
 * build the launch intent with startGoIntent, which stores the path under the "path" extra;
 * onCreate reads it back and passes it to openFile. openFile takes the file type from the
 * extension and asks the reader whether it can open that type before loading; if it cannot, the
 * user gets a toast and the screen closes. The reader is stopped in onDestroy.
 */
package com.evdevex.yinhejian.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.databinding.ActivityShowFileBinding;
import com.tencent.smtt.sdk.TbsReaderView;

public class ShowFileActivity extends BaseActivity {
    /**
     * Builds the intent that starts this screen; the path extra is the only input the activity
     * reads.
     */
    public static Intent startGoIntent(Context context, String path) {
        Intent intent = new Intent(context, ShowFileActivity.class);
        intent.putExtra("path", path);
        return intent;
    }

    private ActivityShowFileBinding binding;
    private TbsReaderView tbsReaderView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_file);
        // The reader's callback has an empty body, so any events it reports are ignored.
        tbsReaderView = new TbsReaderView(this, (integer, o, o1) -> {
        });
        binding.flContent.addView(tbsReaderView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        openFile(getIntent().getStringExtra("path"));
    }

    private void openFile(String path) {
        Bundle bundle = new Bundle();
        // 传递文件路径
        bundle.putString("filePath", path);
        // 加载插件保存的路径
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath() + "/txtbs");
        // 加载文件前的初始化验证
        boolean result = tbsReaderView.preOpen(getFileType(path), false);
        // The bundle with the file path and temp folder reaches the reader only when preOpen
        // accepts the type; an unsupported or empty type shows a toast and closes the activity.
        if (result) {
            tbsReaderView.openFile(bundle);
        } else {
            toast("不支持该格式的文件预览");
            finish();
        }
    }

    /**
     * 获取文件类型
     */
    private String getFileType(String path) {
        String fileType = "";

        if (TextUtils.isEmpty(path)) {
            return fileType;
        }

        // Uses the last dot, so "report.v2.docx" yields "docx"; a null or empty path, a path with
        // no dot, or a trailing dot all yield "".
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex <= -1) {
            return fileType;
        }

        fileType = path.substring(dotIndex + 1);
        return fileType;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tbsReaderView.onStop();
    }
}
