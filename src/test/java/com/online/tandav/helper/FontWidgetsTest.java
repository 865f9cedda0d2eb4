/*
 * Checks that each custom font widget sets a typeface loaded from its own asset path. The path is
 * read back through Robolectric's shadow typeface.
 */
package com.online.tandav.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontWidgetsTest {

    /**
     * For a Robolectric shadow typeface created from an asset, the family name is that asset's
     * path.
     */
    private static String font(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void eachWidgetDrawsInTheFontItLoadsFromAssets() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("fonts/Aller_Lt.ttf", font(new CustomButton(context)));
        // CustomButton is built with only a context. The other widgets are built with an empty
        // attribute set, to match their two-argument constructors.
        assertEquals("fonts/LATO-ITALIC_2.TTF", font(new CustomTextItalic(context, Robolectric.buildAttributeSet().build())));
        assertEquals("fonts/Lato-Medium.ttf", font(new CustomTextMedium(context, Robolectric.buildAttributeSet().build())));
        assertEquals("fonts/Lato-Medium.ttf", font(new CustomEditTextMedium(context, Robolectric.buildAttributeSet().build())));
    }
}
