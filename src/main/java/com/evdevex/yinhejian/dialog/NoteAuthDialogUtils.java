package com.evdevex.yinhejian.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.evdevex.yinhejian.activity.PersonalAuthActivity;

public class NoteAuthDialogUtils {

    /**
     * The activity is the dialog's context and also starts PersonalAuthActivity.
     */
    public static void showNote(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("您的权限不够，需要名片认证，是否前往认证？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("前往认证", (dialog, which) -> {
                    activity.startActivity(new Intent(activity, PersonalAuthActivity.class));
                    dialog.dismiss();
                })
                .create()
                .show();
    }

}
