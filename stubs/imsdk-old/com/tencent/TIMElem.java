// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): a part of a message.
package com.tencent;

public abstract class TIMElem {
}
