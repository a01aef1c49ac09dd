// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a date/time picker
// shown over the bottom of the activity on a dimmed backdrop (tapping the backdrop dismisses it).
// Its layout is the builder's layout resource, whose WheelViews named year, month, day, hour, min
// and second become the wheels (a plain row of wheels without one); the wheels stay within the
// range date and returnData() reports the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final PickerOptions options;
    private final Activity activity;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[6];
    /** Picked value per wheel (month 1..12) and the lowest value each wheel currently offers. */
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        activity = findActivity(context);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        View contentView;
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        } else {
            // Without a layout resource this stub shows only a bare row of wheels with no confirm
            // or cancel buttons, unlike the library, whose default layout adds a top bar holding
            // both.
            LinearLayout row = new LinearLayout(context);
            row.setBackgroundColor(0xFFFFFFFF);
            for (String name : WHEEL_IDS) {
                row.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            contentView = row;
        }
        contentView.setClickable(true);
        ViewGroup.LayoutParams given = contentView.getLayoutParams();
        FrameLayout.LayoutParams params = given instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) given
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        rootView.addView(contentView, params);

        for (int i = 0; i < WHEEL_IDS.length; i++) {
            if (options.layoutRes != 0) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View view = id == 0 ? null : contentView.findViewById(id);
                wheels[i] = view instanceof WheelView ? (WheelView) view : null;
            } else {
                wheels[i] = (WheelView) ((ViewGroup) contentView).getChildAt(i);
            }
        }
        if (options.bgColor != null) {
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View container = id == 0 ? null : contentView.findViewById(id);
            (container != null ? container : contentView).setBackgroundColor(options.bgColor);
        }

        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 1, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 12, 31, 23, 59, 59);
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        values[YEAR] = initial.get(Calendar.YEAR);
        values[MONTH] = initial.get(Calendar.MONTH) + 1;
        values[DAY] = initial.get(Calendar.DAY_OF_MONTH);
        values[HOUR] = initial.get(Calendar.HOUR_OF_DAY);
        values[MINUTE] = initial.get(Calendar.MINUTE);
        values[SECOND] = initial.get(Calendar.SECOND);

        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : "");
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            int index = i;
            wheel.setOnItemSelectedListener(item -> onWheelSelected(index, item));
        }
        fill(YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        refreshMonths();
        fill(HOUR, 0, 23);
        fill(MINUTE, 0, 59);
        fill(SECOND, 0, 59);

        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("TimePickerView needs an Activity context");
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    private void onWheelSelected(int wheel, int index) {
        values[wheel] = mins[wheel] + index;
        if (wheel == YEAR) {
            refreshMonths();
        } else if (wheel == MONTH) {
            refreshDays();
        }
    }

    /** Months of the picked year that lie in the range, then its days. */
    private void refreshMonths() {
        int year = values[YEAR];
        int from = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int to = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        fill(MONTH, from, to);
        refreshDays();
    }

    /** Days of the picked month that lie in the range. */
    private void refreshDays() {
        int year = values[YEAR];
        int month = values[MONTH];
        int from = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int to = calendar(year, month, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            to = Math.min(to, end.get(Calendar.DAY_OF_MONTH));
        }
        fill(DAY, from, to);
    }

    /** Offers from..to on a wheel, keeping its value where it still fits. */
    private void fill(int wheel, int from, int to) {
        mins[wheel] = from;
        values[wheel] = Math.max(from, Math.min(to, values[wheel]));
        WheelView view = wheels[wheel];
        if (view == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(wheel == YEAR ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", v));
        }
        view.setItems(items);
        view.setCurrentItem(values[wheel] - from);
    }

    /** Reports the picked date and time to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar picked = calendar(values[YEAR], values[MONTH], values[DAY], values[HOUR], values[MINUTE], values[SECOND]);
            // The view argument is always null here; the library passes the view given to
            // show(View), a method this stub does not offer.
            options.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Added to the activity's content view at once with no animation, whereas the library
        // attaches the picker to the window's decor view and slides it in from the bottom.
        content.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            // Removed at once; the library plays an exit animation before taking the picker off
            // screen.
            parent.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
