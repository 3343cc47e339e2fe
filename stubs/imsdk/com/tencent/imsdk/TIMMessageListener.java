// Stand-in for Tencent IM SDK v5 (com.tencent.imsdk, native and a service): told of new messages; with no IM service none arrive.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
