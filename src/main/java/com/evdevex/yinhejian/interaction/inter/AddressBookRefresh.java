/*
 * Single no-argument callback that asks the implementer to reload its address book.
 */
package com.evdevex.yinhejian.interaction.inter;

/**
 * 功能: 更新通讯录
 */

public interface AddressBookRefresh {
    void onAddressBookRefresh();
}
