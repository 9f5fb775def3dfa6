/*
 * Provides a bold TextView whose measured height is its measured width times a ratio read from
 * layout XML, so with the default ratio of 1 it measures as a square.
 */
package extra2020.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import extra2020.MyCommon.MyApp.MyApp2020;

public class MyTextView2020 extends TextView {
	/**
	 * This stays at 1 when the view is built in code, or when the XML sets no heightTextView
	 * attribute.
	 */
	private float heightRatio = 1;

	public MyTextView2020(Context context) {    //for create view at software
		super(context);
	}
	public MyTextView2020(Context context, AttributeSet set) {   //for create at R.layout.xml
		super (context, set) ;
		loadAttributes (set) ;
	}
	public MyTextView2020 (Context context, AttributeSet set, int defStyle) {   //usually, defStyle = 0
		super (context, set, defStyle) ;
		loadAttributes (set) ;
	}
	private void loadAttributes (AttributeSet set) {
		if (set != null) {
			// The styleable array and index are looked up by name at run time through MyApp2020,
			// not through generated R fields.
			int[] myStyle = MyApp2020.getResourceDeclareStyleableIntArray ("MyTextView2020");
			TypedArray arr = getContext().obtainStyledAttributes(set, myStyle) ;
			heightRatio = arr.getFloat (MyApp2020.getResourceId("MyTextView2020_heightTextView", "styleable"), 1) ;
			// Recycling returns the TypedArray to the framework, so arr must not be read after
			// this line.
			arr.recycle() ;
		}
	}
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure (widthMeasureSpec, heightMeasureSpec) ;
		int my_width = this.getMeasuredWidth() ;
		// The height is derived from the width and not from heightMeasureSpec. For example, width
		// 300 with ratio 0.5 gives 150, and the cast drops any fraction.
		int my_height = (int) (my_width * heightRatio) ;
		this.setMeasuredDimension (my_width, my_height) ;
		// Bold is reapplied on every measure pass, so a typeface set elsewhere is replaced by bold
		// the next time the view measures.
		setTypeface (null, Typeface.BOLD) ;
	}
}
