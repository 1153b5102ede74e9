// Stands in for Tencent X5 / TBS (com.tencent.smtt.sdk), a document renderer that downloads its core from Tencent's servers.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
