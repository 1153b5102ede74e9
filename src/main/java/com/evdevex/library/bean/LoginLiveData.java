package com.evdevex.library.bean;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.evdevex.library.base.LibraryApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The login of this process, kept serialized in the app's private preferences so that it (and
 * its runtime subclass) survives a restart. The value is null while logged out.
 */
public class LoginLiveData extends LiveData<LoginInfo> {
    private static final String PREFS = "login";
    private static final String KEY = "info";
    private static LoginLiveData instance;

    private LoginInfo info;

    // Package-private so a test can read the stored login as a new process would.
    LoginLiveData() {
        info = read();
        if (info != null) set(info);
    }

    public static synchronized LoginLiveData get() {
        if (instance == null) instance = new LoginLiveData();
        return instance;
    }

    public void save(LoginInfo info) {
        this.info = info;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(info);
            out.close();
            prefs().edit().putString(KEY, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        set(info);
    }

    /**
     * Never null: logged out gives an empty LoginInfo (uid 0, token null).
     */
    public LoginInfo load() {
        LoginInfo current = info;
        return current != null ? current : new LoginInfo();
    }

    public void logout() {
        info = null;
        prefs().edit().remove(KEY).commit();
        set(null);
    }

    private void set(LoginInfo value) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
        else postValue(value);
    }

    private static SharedPreferences prefs() {
        return LibraryApplication.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static LoginInfo read() {
        String stored = prefs().getString(KEY, null);
        if (stored == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
            return (LoginInfo) in.readObject();
        } catch (Exception e) {
            // A copy that no longer reads back (class changed) counts as logged out.
            return null;
        }
    }
}
