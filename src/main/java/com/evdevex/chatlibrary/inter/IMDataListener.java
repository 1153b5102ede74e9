package com.evdevex.chatlibrary.inter;

import android.content.Context;

/**
 * Implemented by the application that hosts the chat library.
 */
public interface IMDataListener {

    Context getContText();
}
