// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): a message made of parts.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elements = new ArrayList<>();

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }
}
