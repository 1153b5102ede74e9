/*
 * Callback that hands over one picked FilterResult.CategoryBean, with the same shape as the
 * section and org listeners.
 */
package com.evdevex.yinhejian.interaction.inter;

import com.evdevex.yinhejian.bean.FilterResult;

public interface TradeDoneListener {
    void tradeDone(FilterResult.CategoryBean category);
}
