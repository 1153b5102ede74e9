/*
 * Callback that hands over one picked FilterResult.CategoryBean, with the same shape as the trade
 * and org listeners.
 */
package com.evdevex.yinhejian.interaction.inter;

import com.evdevex.yinhejian.bean.FilterResult;

/**
 * 功能: 选择部门
 */

public interface SectionDoneListener {
    void sectionDone(FilterResult.CategoryBean category);
}
