// Stand-in for the ShapeBlurView library's ShapeBlurView (net.center.blurview). Nothing is blurred:
// the view fills its shape (a rectangle with the given corner radii in blur mode 0, else an oval)
// with the overlay colour behind its children.
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Settings reach the drawing only through refreshView, which copies a Builder's mode, radii and
 * colour into one GradientDrawable and redraws; onDraw then stretches that drawable over the whole
 * view, and until refreshView runs it is transparent.
 */
public class ShapeBlurView extends FrameLayout {
    public static final int BLUR_MODE_RECTANGLE = 0;

    private final GradientDrawable shape = new GradientDrawable();
    private float blurRadius;

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape.setColor(0);
        setWillNotDraw(false);
    }

    public static Builder build(Context context) {
        return new Builder();
    }

    /** Applies the builder's settings. */
    public void refreshView(Builder builder) {
        shape.setShape(builder.blurMode == BLUR_MODE_RECTANGLE ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        float[] r = builder.cornerRadii;
        shape.setCornerRadii(new float[]{r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]});
        shape.setColor(builder.overlayColor);
        blurRadius = builder.blurRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        shape.setBounds(0, 0, getWidth(), getHeight());
        shape.draw(canvas);
    }

    public static final class Builder {
        private int blurMode = BLUR_MODE_RECTANGLE;
        private final float[] cornerRadii = new float[4];
        private int overlayColor;
        private float blurRadius;

        private Builder() {
        }

        public Builder setBlurMode(int blurMode) {
            this.blurMode = blurMode;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            return setCornerRadius(radius, radius, radius, radius);
        }

        /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
        public Builder setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            cornerRadii[0] = topLeft;
            cornerRadii[1] = topRight;
            cornerRadii[2] = bottomRight;
            cornerRadii[3] = bottomLeft;
            return this;
        }

        public Builder setOverlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }

        public Builder setBlurRadius(float blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }
    }
}
