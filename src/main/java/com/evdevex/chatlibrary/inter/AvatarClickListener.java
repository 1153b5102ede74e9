/*
 * Callback for a tapped avatar, given isSelf and the uid.
 */
package com.evdevex.chatlibrary.inter;

public interface AvatarClickListener {

    void onVatarClickListener(boolean isSelf, String uid);
}
