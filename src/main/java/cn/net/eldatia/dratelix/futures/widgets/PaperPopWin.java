/*
 * Builds its content in code: a top bar with two text buttons above a PaperView that fills the
 * rest. Sheets are bitmaps keyed by question id; PaperView draws the finger stroke live as a path
 * and, when the finger lifts, paints it into the open sheet, making that sheet at the view's size
 * on the first stroke. The pop-up and its view share the open sheet through PaperView.sheet, so
 * the map and the view can hold the same bitmap, and recycling skips the one shown.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The scratch paper of the exam pages: a full-screen pop-up to draw on with a finger. Each
 * question (initdata(id)) keeps its own sheet while the page lives; addnote() stores the open
 * sheet, BitmapRelease() frees them all.
 */
public class PaperPopWin extends PopupWindow {

    /**
     * Question id to its saved sheet.
     */
    private final Map<String, Bitmap> sheets = new HashMap<>();
    private final PaperView paper;
    /**
     * Key of the open sheet; "" when no question is set.
     */
    private String id = "";

    public PaperPopWin(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F4F5F6"));
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.END);
        // The first button clears the open sheet, the second closes the pop-up.
        bar.addView(button(activity, "清空", v -> clear()));
        bar.addView(button(activity, "关闭", v -> dismiss()));
        root.addView(bar);
        paper = new PaperView(activity);
        root.addView(paper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    private static TextView button(Context context, String text, View.OnClickListener click) {
        TextView button = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextColor(Color.parseColor("#2F2F2F"));
        button.setOnClickListener(click);
        return button;
    }

    /** Shows the sheet of question id ("" off the questions). */
    public void initdata(String id) {
        this.id = id == null ? "" : id;
        // With no saved sheet the view goes blank and a new bitmap is made on the first stroke;
        // the sheet shown before is dropped from the view, so its strokes are kept only if addnote
        // ran first.
        paper.show(sheets.get(this.id));
    }

    /** Keeps the sheet drawn on so far for its question. */
    public void addnote() {
        Bitmap sheet = paper.sheet;
        // Nothing is stored until a stroke has created a sheet.
        if (sheet != null) sheets.put(id, sheet);
    }

    private void clear() {
        Bitmap old = sheets.remove(id);
        // The map entry goes; its bitmap is recycled unless the view holds it, and the view then
        // goes blank either way.
        if (old != null && old != paper.sheet) old.recycle();
        paper.show(null);
    }

    public void BitmapRelease() {
        for (Bitmap sheet : sheets.values()) {
            // The sheet on screen is not recycled here, only let go by the view through
            // show(null).
            if (sheet != paper.sheet) sheet.recycle();
        }
        sheets.clear();
        paper.show(null);
    }

    private static class PaperView extends View {
        private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        Bitmap sheet;
        private Canvas canvas;

        PaperView(Context context) {
            super(context);
            ink.setColor(Color.parseColor("#2F2F2F"));
            ink.setStyle(Paint.Style.STROKE);
            ink.setStrokeCap(Paint.Cap.ROUND);
            ink.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        void show(Bitmap bitmap) {
            sheet = bitmap;
            // Strokes are painted through this canvas into the given bitmap itself, so a sheet
            // that is also in the map changes there too.
            canvas = bitmap == null ? null : new Canvas(bitmap);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas c) {
            if (sheet != null) c.drawBitmap(sheet, 0, 0, null);
            // The stroke in progress is drawn over the sheet until the finger lifts.
            c.drawPath(path, ink);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    // The sheet is made lazily, at the view's current size, on the first lift.
                    if (sheet == null && getWidth() > 0 && getHeight() > 0) {
                        show(Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888));
                    }
                    // If the view had no size, no canvas exists and the reset below drops the
                    // stroke.
                    if (canvas != null) canvas.drawPath(path, ink);
                    path.reset();
                    break;
            }
            invalidate();
            // Returning true claims every gesture, so MOVE and UP keep arriving after DOWN.
            return true;
        }
    }
}
