// Stand-in for Google Mobile Ads' full-screen ad. With no ad network here a load fails, unless a
// test has handed in its own ad with fillNextWith; either answer comes on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
  private static InterstitialAd nextAd;

  /** For tests only: the next load delivers this ad. */
  public static void fillNextWith(InterstitialAd ad) {
    nextAd = ad;
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    InterstitialAd ad = nextAd;
    nextAd = null;
    AdRequest.deliver(() -> {
      if (ad != null) callback.onAdLoaded(ad);
      else callback.onAdFailedToLoad(AdRequest.networkError());
    });
  }

  public abstract void show(Activity activity);
}
