// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical wheel of text
// items. Dragging or flinging turns it; it settles on the nearest item, which is drawn in the centre
// colour between two divider lines, and reports that item to its listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /**
     * Nested here, while the library declares this listener in its own package,
     * com.contrarywind.listener.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private List<String> items = new ArrayList<>();
    private String label = "";
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private int visibleCount = 7;
    private int selected;
    /** Scroll position in pixels: item i is centred when offset == i * itemHeight. */
    private float offset;
    private float lastY;
    private boolean settling;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** Replaces the items; the selection stays on the same index, or the last item if fewer. */
    public void setItems(List<String> items) {
        // The library fills a wheel through setAdapter with a WheelAdapter; this stub takes a
        // plain list of strings.
        this.items = new ArrayList<>(items);
        scroller.forceFinished(true);
        settling = false;
        selected = Math.max(0, Math.min(selected, this.items.size() - 1));
        offset = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        settling = false;
        selected = Math.max(0, Math.min(index, items.size() - 1));
        offset = selected * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only raised to at least 1 here; the library also caps the multiplier at 4.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        offset = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    /** Rows shown at once; made odd so one row sits in the centre. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    private float maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item + label));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) (16 * getResources().getDisplayMetrics().density);
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int centre = Math.round(offset / itemHeight);
        int reach = visibleCount / 2 + 1;
        for (int i = Math.max(0, centre - reach); i <= Math.min(items.size() - 1, centre + reach); i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / (itemHeight * (visibleCount / 2f));
            if (distance > 1.05f) {
                continue;
            }
            int color = i == centre ? textColorCenter : textColorOut;
            // Outer rows only fade here, whereas the library draws the wheel in perspective,
            // shrinking rows toward its top and bottom edges.
            int alpha = (int) (Color.alpha(color) * Math.max(0.2f, 1f - distance * 0.7f));
            textPaint.setColor((color & 0x00FFFFFF) | (alpha << 24));
            // Every row carries the label here; by default the library draws the label only once,
            // beside the centre item.
            canvas.drawText(items.get(i) + label, centerX, y + baseline, textPaint);
        }
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(), centerY + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(maxOffset(), offset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, 0, (int) maxOffset());
                    settling = true;
                    postInvalidateOnAnimation();
                } else {
                    settleOnNearest();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settleOnNearest() {
        float target = Math.round(offset / itemHeight()) * itemHeight();
        if (Math.abs(target - offset) < 1f) {
            offset = target;
            settling = false;
            invalidate();
            select(Math.round(target / itemHeight()));
            return;
        }
        scroller.startScroll(0, (int) offset, 0, Math.round(target - offset), 200);
        settling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!settling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offset = Math.max(0, Math.min(maxOffset(), scroller.getCurrY()));
            postInvalidateOnAnimation();
        } else {
            settleOnNearest();
        }
    }

    private void select(int index) {
        index = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = index != selected;
        selected = index;
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
