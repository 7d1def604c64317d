// Stand-in for Google's Mobile Ads SDK: initializing reaches no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
