// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {

    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
