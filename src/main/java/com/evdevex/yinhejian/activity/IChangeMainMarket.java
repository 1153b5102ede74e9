/*
 * Implemented by the main screen so its pages can ask for a switch to another tab by index.
 */
package com.evdevex.yinhejian.activity;

/**
 * 主页里的页面请求切换主标签（参数为标签下标）
 */
public interface IChangeMainMarket {
    void onNeedChange(int index);
}
