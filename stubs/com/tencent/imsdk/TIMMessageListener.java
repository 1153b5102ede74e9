// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    /** Returning true consumes the messages: later listeners don't get them. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
