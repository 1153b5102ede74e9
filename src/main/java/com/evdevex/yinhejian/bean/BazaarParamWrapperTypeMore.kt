/*
 * Carries one direction parameter with shared Info; its ListBean is typed on BazaarParam lists.
 */
package com.evdevex.yinhejian.bean

data class BazaarParamWrapperTypeMore(
        val direction: BazaarParam,
        val info: BazaarParamWrapper.Info
) : ListBean<List<BazaarParam>>()
