/*
 * Lets a caller pull the current search keyword string from whatever implements it.
 */
package com.evdevex.yinhejian.interaction.inter;

/**
 * 功能: 获取搜索关键字接口
 */

public interface KeyWordInterFace {
    String getKeyWord();
}
