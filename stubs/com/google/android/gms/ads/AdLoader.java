// Stand-in for Google Mobile Ads' native ad loader. With no ad network here a load fails, unless a
// test has handed in the ad with fillNextWith; either answer comes on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private static NativeAd nextAd;

  private final NativeAd.OnNativeAdLoadedListener onLoaded;
  private final AdListener listener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
    this.onLoaded = onLoaded;
    this.listener = listener;
  }

  /** For tests only: the next native load delivers this ad. */
  public static void fillNextWith(NativeAd ad) {
    nextAd = ad;
  }

  public void loadAd(AdRequest request) {
    NativeAd ad = nextAd;
    nextAd = null;
    AdRequest.deliver(() -> {
      if (ad != null && onLoaded != null) {
        onLoaded.onNativeAdLoaded(ad);
        if (listener != null) listener.onAdLoaded();
      } else if (listener != null) {
        listener.onAdFailedToLoad(AdRequest.networkError());
      }
    });
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener onLoaded;
    private AdListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
      this.onLoaded = onLoaded;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(onLoaded, listener);
    }
  }
}
