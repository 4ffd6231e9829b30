// Stand-in for Google Mobile Ads' AdRequest. There is no ad network here, so a load with it ends
// in onAdFailedToLoad with a network error, delivered on the main thread as the real SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
  public static final int ERROR_CODE_NETWORK_ERROR = 2;

  /** Runs the load's answer later on the main thread. */
  public static void deliver(Runnable answer) {
    new Handler(Looper.getMainLooper()).post(answer);
  }

  public static LoadAdError networkError() {
    return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error: no ad network here");
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
