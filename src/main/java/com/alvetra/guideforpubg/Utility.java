package com.alvetra.guideforpubg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Moves between screens: forward with the slide transition the list rows use, back by finishing
 * the current screen.
 */
public class Utility {

    public static void gotoNext(Context context, Class<?> next) {
        context.startActivity(new Intent(context, next));
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public static void gotoBack(Context context) {
        ((Activity) context).finish();
    }
}
