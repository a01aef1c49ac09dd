/*
 * Builds one tab label from an inflated layout holding a title text and a bottom line, and
 * restyles it when its selected state changes. Most of the chainable setters only store styling in
 * fields. setSelected reads those fields to choose text size, color, bold and line visibility, so
 * the setters must run before the next setSelected call for their values to show. Title, shadow,
 * line color and line size are applied to the views at once.
 */
package com.chat.assistant.view.tab;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.chat.assistant.R;

public class TabLayoutTabItem extends LinearLayout {

    /**
     * Both colors stay 0 until setSelectTextColor is called, and setSelected leaves the text color
     * unchanged while either of them is 0.
     */
    private int selectedTextColor;
    private int unSelectedTextColor;
    /**
     * These sizes go to TextView.setTextSize(float), so they are scaled pixels: 15 when selected
     * and 14 otherwise by default.
     */
    private int selectedTextSize = 15;
    private int unSelectedTextSize = 14;
    private boolean showBottomLine = false;
    private boolean needBold = true;

    public TabLayoutTabItem(Context context) {
        this(context, null);
    }

    public TabLayoutTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_tablayout_tab_item, this, true);
    }

    public TabLayoutTabItem setTitle(String title) {
        TextView tab_title_text = findViewById(R.id.tab_title_text);
        tab_title_text.setText(title);
        return this;
    }

    public TabLayoutTabItem setSelectTextColor(int selectedColor, int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
        this.selectedTextColor = selectedColor;

        // The bottom line also takes the selected color, so it matches the selected title.
        setBottomLineColor(selectedColor);
        return this;
    }

    public TabLayoutTabItem setTextColorStandardMode() {
        setSelectTextColor(getResources().getColor(R.color.color_141414),
                getResources().getColor(R.color.color_999999));
        return this;
    }

    public TabLayoutTabItem setBottomLineColor(@ColorInt int color) {
        View bottom_line = findViewById(R.id.bottom_line);
        bottom_line.setBackgroundColor(color);
        return this;
    }

    public TabLayoutTabItem setBottomLineSize(int height, int width) {
        View bottom_line = findViewById(R.id.bottom_line);
        ViewGroup.LayoutParams layoutParams = bottom_line.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        findViewById(R.id.bottom_line).requestLayout();
        return this;
    }

    public TabLayoutTabItem setBottomLineSize(int height, int width, int margin) {
        View bottom_line = findViewById(R.id.bottom_line);
        // This cast requires the bottom line's parent in the inflated layout to be a
        // RelativeLayout; otherwise a ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottom_line.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.bottomMargin = margin;
        findViewById(R.id.bottom_line).requestLayout();
        return this;
    }

    public TabLayoutTabItem setSelectedTextSize(int selectedTextSize, int unSelectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        this.unSelectedTextSize = unSelectedTextSize;
        return this;
    }

    public TabLayoutTabItem setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        return this;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        TextView titleText = ((TextView) findViewById(R.id.tab_title_text));
        titleText.setTextSize(selected ? selectedTextSize : unSelectedTextSize);
        // Because 0 means unset here, a color whose int value is 0 (fully transparent black)
        // cannot be used for either state.
        if (this.selectedTextColor != 0 && this.unSelectedTextColor != 0) {
            titleText.setTextColor(selected ? selectedTextColor : unSelectedTextColor);
        }
        if (showBottomLine){
            // INVISIBLE rather than GONE keeps the line's space in the layout. When showBottomLine
            // is false, setSelected never changes the line's visibility.
            findViewById(R.id.bottom_line).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        if (needBold){
            TextPaint titlePaint = titleText.getPaint();
            titlePaint.setFakeBoldText(selected);
        }
    }

    public TabLayoutTabItem setShadowLayer(float radius, float dx, float dy,
                                           int shadowColor) {
        TextView titleText = (TextView) findViewById(R.id.tab_title_text);
        titleText.setShadowLayer(radius, dx, dy, shadowColor);
        return this;
    }


    public TabLayoutTabItem setNeedBold(boolean needBold) {
        this.needBold = needBold;
        return this;
    }
}
