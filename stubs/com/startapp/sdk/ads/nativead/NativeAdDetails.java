// Stand-in for a StartApp native ad's details (not served by any registry); none is ever loaded.
package com.startapp.sdk.ads.nativead;

import android.view.View;

import java.util.List;

public interface NativeAdDetails {
    String getImageUrl();

    String getTitle();

    float getRating();

    boolean isApp();

    void registerViewForInteraction(View view, List<? extends View> clickableViews);
}
