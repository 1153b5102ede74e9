/*
 * Callback that receives a keyword string with which to start a search.
 */
package com.evdevex.yinhejian.interaction.inter;

/**
 * 功能: 跳转搜索接口
 */

public interface GoSearch {
    void goSearch(String keyword);
}
