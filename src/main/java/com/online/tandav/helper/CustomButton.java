/*
 * Button that applies the Aller light font from the app's assets in every constructor, so buttons
 * inflated from XML and buttons built in code look the same.
 */
package com.online.tandav.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

	public CustomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);

	}

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

	}

	public CustomButton(Context context) {
		super(context);
		init(context);

	}

	void init(Context ctx) {
		this.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
				"fonts/Aller_Lt.ttf"));
	}

}
