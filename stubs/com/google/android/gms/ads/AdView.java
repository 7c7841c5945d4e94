// Stand-in for the Google Mobile Ads banner view, which no registry here serves. It is a plain,
// empty View so layouts and view binding can hold it; no ad is ever requested or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing: the stand-in has no ad service. */
    public void loadAd(AdRequest request) {
    }
}
