package com.online.tandav.customItem;

import android.content.Context;

/**
 * A divider between list rows, drawn by the support library's DividerItemDecoration.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
