// Stand-in for the Toaster library (com.hjq.toast): shows an android.widget.Toast, using the
// layout given to setView; the text goes into its android:id/message TextView, or else its first
// TextView.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static int layoutId;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInit() {
        return application != null;
    }

    /** The layout for later toasts; 0 goes back to the system toast. */
    public static void setView(int id) {
        layoutId = id;
    }

    public static void showShort(int id) {
        if (application == null) {
            return;
        }
        // A missing resource makes getText throw here; the library instead shows the number as
        // text.
        showShort(application.getText(id));
    }

    public static void showShort(CharSequence text) {
        // Calls before init return silently here; the library throws IllegalStateException.
        if (application == null || text == null || text.length() == 0) {
            return;
        }
        int layout = layoutId;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text, layout);
        } else {
            MAIN.post(() -> show(text, layout));
        }
    }

    private static void show(CharSequence text, int layout) {
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (layout != 0) {
            View view = LayoutInflater.from(application).inflate(layout, null);
            TextView message = view.findViewById(android.R.id.message);
            if (message == null) {
                message = firstTextView(view);
            }
            if (message != null) {
                message.setText(text);
                toast = new Toast(application);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
            }
        }
        toast.show();
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
