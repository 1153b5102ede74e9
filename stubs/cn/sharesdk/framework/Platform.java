// Stands in for ShareSDK (cn.sharesdk), whose sign-in and share services can't be reached from here.
// The signed-in account comes from the setting yinhejian.account.<platform name> = "id,name,icon,token".
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null, null);
    }

    /** Sign-in always goes through showUser's setting, with or without SSO. */
    public void SSOSetting(boolean disable) {
    }

    /** No platform client app is installed on this host. */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.getToken() != null && !db.getToken().isEmpty();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Answers with the configured account's user info, or with a cancel when none is set. */
    public void showUser(String account) {
        String setting = System.getProperty("yinhejian.account." + name);
        String[] parts = setting == null ? new String[0] : setting.split(",", 4);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (parts.length < 4) {
                listener.onCancel(this, ACTION_USER_INFOR);
                return;
            }
            db.set(parts[0], parts[1], parts[2], parts[3]);
            HashMap<String, Object> user = new HashMap<>();
            user.put("id", parts[0]);
            user.put("nickname", parts[1]);
            user.put("icon", parts[2]);
            listener.onComplete(this, ACTION_USER_INFOR, user);
        });
    }
}
