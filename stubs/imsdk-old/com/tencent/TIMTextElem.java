// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): a text part of a message.
package com.tencent;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
