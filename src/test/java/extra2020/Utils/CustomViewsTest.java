/*
 * Measures MyTextView2020 and SquareTextView to check how each derives its height from its width,
 * and that both use a bold typeface.
 */
package extra2020.Utils;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.talrinia.common.SquareTextView;
import com.talrinia.geminiwing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    /**
     * The width is forced exactly and the height capped at 1000, so the measured height shows what
     * the view derived from the width.
     */
    private static TextView measure(TextView view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        return view;
    }

    @Test
    public void heightFollowsRatioOrWidth() {
        Application app = RuntimeEnvironment.getApplication();
        // heightTextView 0.5 with width 301 gives 150: half of 301 is 150.5, cut down to a whole
        // pixel.
        TextView half = measure(new MyTextView2020(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.heightTextView, "0.5").build()), 301);
        assertEquals(150, half.getMeasuredHeight());
        // Without the attribute, the height equals the width, as with a ratio of 1.
        TextView plain = measure(new MyTextView2020(app, Robolectric.buildAttributeSet().build()), 301);
        assertEquals(301, plain.getMeasuredHeight());
        // SquareTextView makes its height match its 120 width.
        TextView square = measure(new SquareTextView(app), 120);
        assertEquals(120, square.getMeasuredWidth());
        assertEquals(120, square.getMeasuredHeight());
    }
}
