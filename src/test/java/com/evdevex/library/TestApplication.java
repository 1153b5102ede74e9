package com.evdevex.library;

import android.app.Activity;
import android.content.Context;

import com.evdevex.library.base.LibraryApplication;

/**
 * Test fixture: the library base alone, without the SDK setup of the app's own Application.
 */
public class TestApplication extends LibraryApplication {
    @Override
    public Class<? extends Activity> loginActivity() {
        return null;
    }

    @Override
    public String DomainUrl() {
        return null;
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    @Override
    public Context getContText() {
        return this;
    }
}
