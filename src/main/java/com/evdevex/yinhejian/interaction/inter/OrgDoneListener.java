/*
 * Callback that hands over one FilterResult.CategoryBean once it has been picked.
 */
package com.evdevex.yinhejian.interaction.inter;

import com.evdevex.yinhejian.bean.FilterResult;

public interface OrgDoneListener {
    void orgDone(FilterResult.CategoryBean category);
}
