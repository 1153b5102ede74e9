/*
 * Sends app start to the guide screen the first time a given version code runs and to the ad
 * screen otherwise, then closes itself. The last version code seen is kept in the private
 * preferences file "guide_version" under the key "VERSION".
 */
package com.evdevex.yinhejian.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public Presenter createPresenter() {
        return null;
    }

    private static final String KEY_VERSION = "VERSION";
    private static final String GUIDE_VERSION = "guide_version";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences(GUIDE_VERSION, MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, so a fresh install differs from any nonzero
        // version code and shows the guide.
        int oldVersion = sharedPreferences.getInt(KEY_VERSION, 0);
        Intent intent = new Intent();
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (oldVersion != packageInfo.versionCode) {
                // Saves the current version before routing, so the guide appears once per new
                // version code; for example, stored 3 with installed 4 shows the guide and writes
                // 4.
                sharedPreferences.edit().putInt(KEY_VERSION, packageInfo.versionCode).apply();
                intent.setClass(this, GuideActivity.class);
            } else {
                intent.setClass(this, AdActivity.class);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
