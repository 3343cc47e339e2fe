/*
 * Shows the banner position as white "current/total" text, acting as a HintView. initView must run
 * first, because it stores the page count that setCurrent prints and sets the alignment from a
 * 0/1/2 code.
 */
package cn.net.eldatia.dratelix.futures.widgets.banner.hintview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.widgets.banner.HintView;

public class TextHintView extends TextView implements HintView {

  private int length;

  public TextHintView(Context context) {
    super(context);
  }

  public TextHintView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initView(int length, int gravity) {
    this.length = length;
    setTextColor(Color.WHITE);
    // 0: left, 1: center, 2: right
    switch (gravity) {
      case 0:
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        break;
      case 2:
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        break;
      // Any code other than 0, 1 or 2 matches no case and leaves the view's gravity as it was.
      case 1:
        setGravity(Gravity.CENTER);
    }
    setCurrent(0);
  }

  @Override
  public void setCurrent(int current) {
    // Positions are zero-based, so current 0 with length 5 reads "1/5".
    setText((current + 1) + "/" + length);
  }

}
