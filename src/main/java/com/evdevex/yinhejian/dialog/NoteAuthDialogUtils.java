package com.evdevex.yinhejian.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.evdevex.yinhejian.activity.PersonalAuthActivity;

public class NoteAuthDialogUtils {

    /**
     * Despite its name, the parameter must be an Activity. It is the dialog's context and also
     * starts PersonalAuthActivity.
     */
    public static void showNote(Activity groupFragment) {
        new AlertDialog.Builder(groupFragment)
                .setMessage("您的权限不够，需要名片认证，是否前往认证？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("前往认证", (dialog, which) -> {
                    groupFragment.startActivity(new Intent(groupFragment, PersonalAuthActivity.class));
                    dialog.dismiss();
                })
                .create()
                .show();
    }

}
