// Stand-in for Google Mobile Ads' native ad: the assets an ad brings. Only a test makes one (there
// is no ad network here), and hands it to AdLoader.fillNextWith.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
  private final String headline;
  private final String callToAction;
  private final Image icon;
  private final String price;
  private final String store;
  private final Double starRating;
  private final String advertiser;

  /**
   * The real NativeAd is abstract, with no such public constructor.
   */
  public NativeAd(String headline, String callToAction, Image icon, String price, String store,
      Double starRating, String advertiser) {
    this.headline = headline;
    this.callToAction = callToAction;
    this.icon = icon;
    this.price = price;
    this.store = store;
    this.starRating = starRating;
    this.advertiser = advertiser;
  }

  public String getHeadline() {
    return headline;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public Image getIcon() {
    return icon;
  }

  public String getPrice() {
    return price;
  }

  public String getStore() {
    return store;
  }

  public Double getStarRating() {
    return starRating;
  }

  public String getAdvertiser() {
    return advertiser;
  }

  /**
   * Empty here; the real destroy frees the ad's resources.
   */
  public void destroy() {}

  public static class Image {
    private final Drawable drawable;

    public Image(Drawable drawable) {
      this.drawable = drawable;
    }

    public Drawable getDrawable() {
      return drawable;
    }
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
