/*
 * Callback that delivers a chosen FilterCity together with one of its CitySon entries.
 */
package com.evdevex.yinhejian.interaction.inter;

import com.evdevex.yinhejian.bean.FilterCity;

public interface AreaDoneListener {
    void areaDone(FilterCity city, FilterCity.CitySon son);
}
