// Stand-in for the SimpleRatingBar library's BaseRatingBar (com.willy.ratingbar): a View that draws
// numStars stars, filled up to the rating, and sets the rating from taps and drags in steps of
// stepSize. Optional app attributes, read when the app declares them: srb_numStars, srb_rating,
// srb_stepSize, srb_drawableFilled, srb_drawableEmpty.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Without srb_drawableFilled or srb_drawableEmpty, each star is drawn here as a ten-point path in
 * a fixed amber or grey, whereas the library falls back to its own bundled star drawables.
 */
public class BaseRatingBar extends View {
    private static final int FILLED_COLOR = 0xFFFFC107;
    private static final int EMPTY_COLOR = 0xFFE0E0E0;

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private final float starPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap between stars is fixed at 4dp in this stub; the library reads it from
        // srb_starPadding.
        starPadding = 4 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = obtain(context, attrs, "srb_numStars");
            if (a != null) {
                numStars = Math.max(1, a.getInt(0, numStars));
                a.recycle();
            }
            a = obtain(context, attrs, "srb_stepSize");
            if (a != null) {
                stepSize = a.getFloat(0, stepSize);
                a.recycle();
            }
            a = obtain(context, attrs, "srb_rating");
            if (a != null) {
                rating = a.getFloat(0, rating);
                a.recycle();
            }
            a = obtain(context, attrs, "srb_drawableFilled");
            if (a != null) {
                filledDrawable = a.getDrawable(0);
                a.recycle();
            }
            a = obtain(context, attrs, "srb_drawableEmpty");
            if (a != null) {
                emptyDrawable = a.getDrawable(0);
                a.recycle();
            }
        }
        rating = clamp(rating);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = clamp(rating);
        invalidate();
    }

    /** Within 0..numStars and rounded up to a whole step. */
    private float clamp(float value) {
        float v = Math.max(0f, Math.min(numStars, value));
        if (stepSize > 0) {
            v = (float) Math.ceil(v / stepSize - 1e-4) * stepSize;
        }
        return Math.min(numStars, v);
    }

    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starPadding * (numStars - 1)) / numStars;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred star size is fixed at 24dp here, while the library takes star size from
        // srb_starWidth and srb_starHeight.
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        int width = (int) (star * numStars + starPadding * (numStars - 1)) + getPaddingLeft() + getPaddingRight();
        int height = star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (size + starPadding);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, size, 1f, false);
            if (fill > 0f) {
                drawStar(canvas, left, top, size, fill, true);
            }
        }
    }

    /** Draws one star, or its left fraction when partly filled. */
    private void drawStar(Canvas canvas, float left, float top, float size, float fraction, boolean filled) {
        canvas.save();
        canvas.clipRect(left, top, left + size * fraction, top + size);
        Drawable drawable = filled ? filledDrawable : emptyDrawable;
        if (drawable != null) {
            drawable.setBounds((int) left, (int) top, (int) (left + size), (int) (top + size));
            drawable.draw(canvas);
        } else {
            buildStarPath(left, top, size);
            paint.setColor(filled ? FILLED_COLOR : EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
        }
        canvas.restore();
    }

    private void buildStarPath(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                float size = starSize();
                if (size > 0) {
                    float x = event.getX() - getPaddingLeft();
                    int index = (int) (x / (size + starPadding));
                    float within = x - index * (size + starPadding);
                    float value = index + Math.min(1f, Math.max(0f, within / size));
                    setRating(value);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
