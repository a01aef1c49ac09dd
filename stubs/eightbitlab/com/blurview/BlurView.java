// Stand-in for the BlurView library's BlurView (eightbitlab.com.blurview). Nothing is blurred: the
// view draws its background and, over it, its overlay colour (the app attribute
// "blurOverlayColor" when the app declares it; none by default), then its children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private int overlayColor;
    private ViewGroup rootView;
    private boolean blurAutoUpdate = true;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attrId = context.getResources().getIdentifier("blurOverlayColor", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            overlayColor = a.getColor(0, 0);
            a.recycle();
        }
        setWillNotDraw(false);
    }

    /** rootView is the content the blur would be taken from. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
                blurAutoUpdate = enabled;
                return this;
            }

            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                frameClearDrawable = drawable;
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                blurRadius = radius;
                invalidate();
                return this;
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
    }
}
