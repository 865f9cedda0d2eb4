/*
 * Text view whose constructors all load the italic Lato font from assets and apply it.
 */
package com.online.tandav.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextItalic extends TextView {

    public CustomTextItalic(Context context) {
        super(context);
        init();
    }

    public CustomTextItalic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    public CustomTextItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        // Font loading is skipped while the layout editor previews the view, so the preview shows
        // the default typeface.
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/LATO-ITALIC_2.TTF");
            setTypeface(tf);
        }
    }
}
