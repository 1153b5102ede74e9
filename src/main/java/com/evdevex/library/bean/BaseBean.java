package com.evdevex.library.bean;

/**
 * Server envelope {"status":1,"info":"...","data":...}; 502 and 503 are read by RetrofitCallback.
 */
public class BaseBean<T> {
    public static final int STATUS_SUCCESS = 1;

    public int status;
    public String info;
    public T data;

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}
