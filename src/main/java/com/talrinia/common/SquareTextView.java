/*
 * A TextView that always reports a square size equal to its measured width and draws its text in
 * bold. The three constructors only delegate to TextView, so the view can be created from code or
 * inflated from layout XML.
 */
package com.talrinia.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    public SquareTextView(Context context)
    {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // for height and width to be the same
        final int w =  getMeasuredWidth();
        // The height from the parent's spec is discarded. A view measured 120 px wide becomes 120
        // by 120 even if its content asked for more height.
        setMeasuredDimension(w, w);

        // Runs on every measure pass, so the default bold typeface replaces any typeface set
        // before the next layout.
        this.setTypeface(null, Typeface.BOLD);

    }

}
