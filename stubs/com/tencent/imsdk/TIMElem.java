// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

public abstract class TIMElem {

    public abstract TIMElemType getType();
}
