// Stand-in for Google Mobile Ads' banner view: a plain ViewGroup whose loads always fail, as there
// is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    AdRequest.deliver(() -> {
      if (adListener != null) adListener.onAdFailedToLoad(AdRequest.networkError());
    });
  }

  public void destroy() {
    removeAllViews();
  }
}
