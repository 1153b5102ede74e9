/*
 * Shared constants in three groups: string keys for request extras, integer request codes (0X1111
 * and 0X2222, which differ), and string tags for dialog fragments.
 */
package com.evdevex.yinhejian.base;

public interface Constant {

    interface RequestName {
        String TITLE = "title";
        String IDCARD = "idcard";
        String FLAG = "flag";
        String BOTTOM = "bottom";
    }

    interface RequestCode {
        int CARD = 0X1111;
        int UPDATE = 0X2222;
    }

    interface DialogFragment{
        String PRAISE = "praise";
        String ANSWER = "answer";
        String RELEASE = "release";
    }
}
