// Stand-in for the lame MediaRecorderButton (com.clam314.lame, not served, native mp3 encoder): a plain button that records nothing.
package com.clam314.lame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MediaRecorderButton extends Button {

    public MediaRecorderButton(Context context) {
        super(context);
    }

    public MediaRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
