/*
 * A text view that draws in the Lato Medium font loaded from the app's assets, except in the
 * layout editor preview, where the asset is not loaded.
 */
package com.online.tandav.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextMedium extends TextView {

    public CustomTextMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Medium.ttf"));
        }
    }
}
