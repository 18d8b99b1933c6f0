// Stand-in for the Material Components library's Snackbar: a message shown for a while at the bottom of the window.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    private final FrameLayout view;
    private final int duration;

    private Snackbar(View anchor, CharSequence text, int duration) {
        Context context = anchor.getContext();
        parent = anchor.getRootView().findViewById(android.R.id.content);
        this.duration = duration;
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFF323232);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        TextView textView = new TextView(context);
        textView.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
        textView.setText(text);
        view.addView(textView);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return new Snackbar(view, view.getResources().getText(resId), duration);
    }

    public View getView() {
        return view;
    }

    // Shows it for its duration: LENGTH_SHORT, or a time in milliseconds.
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Any other duration counts as milliseconds, unlike the library, whose LENGTH_LONG is 0
        // and LENGTH_INDEFINITE is -2; here both remove the view at once.
        parent.postDelayed(() -> parent.removeView(view), duration == LENGTH_SHORT ? 1500 : duration);
    }
}
