/*
 * Gives typed access to the asset views of the native_admob_ad layout, whose root is a Google
 * Mobile Ads NativeAdView. The seven public fields hold advertiser, app icon, call to action,
 * headline, price, star rating and store views, ready for a caller to fill and register with the
 * ad view. Both inflate overloads lead to bind, which looks up the seven views in a fixed order
 * and requires every one of them. A layout that omits even one asset view, such as the price,
 * makes bind throw rather than return a partial binding.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.calbelia.english.R;

public final class NativeAdmobAdBinding implements ViewBinding {
  /**
   * The root is the NativeAdView itself, so callers hand it the asset views from this binding to
   * set up the ad.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView admobNativeAdAdvertiser;

  @NonNull
  public final ImageView admobNativeAdAppIcon;

  /**
   * Typed as a plain Button, so bind's assignment needs the layout's view with this ID to be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button admobNativeAdCallToAction;

  @NonNull
  public final TextView admobNativeAdHeadline;

  @NonNull
  public final TextView admobNativeAdPrice;

  /**
   * A RatingBar, which is the kind of view that can show a numeric star rating.
   */
  @NonNull
  public final RatingBar admobNativeAdStars;

  @NonNull
  public final TextView admobNativeAdStore;

  private NativeAdmobAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView admobNativeAdAdvertiser, @NonNull ImageView admobNativeAdAppIcon,
      @NonNull Button admobNativeAdCallToAction, @NonNull TextView admobNativeAdHeadline,
      @NonNull TextView admobNativeAdPrice, @NonNull RatingBar admobNativeAdStars,
      @NonNull TextView admobNativeAdStore) {
    this.rootView = rootView;
    this.admobNativeAdAdvertiser = admobNativeAdAdvertiser;
    this.admobNativeAdAppIcon = admobNativeAdAppIcon;
    this.admobNativeAdCallToAction = admobNativeAdCallToAction;
    this.admobNativeAdHeadline = admobNativeAdHeadline;
    this.admobNativeAdPrice = admobNativeAdPrice;
    this.admobNativeAdStars = admobNativeAdStars;
    this.admobNativeAdStore = admobNativeAdStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching it gives the root layout params that fit the
    // parent without adding it twice.
    View root = inflater.inflate(R.layout.native_admob_ad, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobAdBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups, so after a break it still holds the ID of the
    // first asset view that was not found.
    int id;
    missingId: {
      id = R.id.admob_native_ad_advertiser;
      TextView admobNativeAdAdvertiser = rootView.findViewById(id);
      if (admobNativeAdAdvertiser == null) {
        // The views are checked one at a time, so a layout missing both the advertiser and the
        // store view reports only the advertiser.
        break missingId;
      }

      id = R.id.admob_native_ad_app_icon;
      ImageView admobNativeAdAppIcon = rootView.findViewById(id);
      if (admobNativeAdAppIcon == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_call_to_action;
      Button admobNativeAdCallToAction = rootView.findViewById(id);
      if (admobNativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_headline;
      TextView admobNativeAdHeadline = rootView.findViewById(id);
      if (admobNativeAdHeadline == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_price;
      TextView admobNativeAdPrice = rootView.findViewById(id);
      if (admobNativeAdPrice == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_stars;
      RatingBar admobNativeAdStars = rootView.findViewById(id);
      if (admobNativeAdStars == null) {
        break missingId;
      }

      id = R.id.admob_native_ad_store;
      TextView admobNativeAdStore = rootView.findViewById(id);
      if (admobNativeAdStore == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the NativeAdView cast then also checks
      // the root type.
      return new NativeAdmobAdBinding((NativeAdView) rootView, admobNativeAdAdvertiser,
          admobNativeAdAppIcon, admobNativeAdCallToAction, admobNativeAdHeadline, admobNativeAdPrice,
          admobNativeAdStars, admobNativeAdStore);
    }
    // getResourceName turns the numeric id into its full resource name, so the error text shows
    // which asset view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
