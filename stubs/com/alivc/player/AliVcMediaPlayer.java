// Stands in for Aliyun's video player engine (com.alivc.player), a native video renderer.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {

    public static void init(Context context) {
    }
}
