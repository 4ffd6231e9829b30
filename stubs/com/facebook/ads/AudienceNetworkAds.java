// Stand-in for Meta's Audience Network SDK (not served here): there is no ad network to set up, so
// initialising does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
  public static void initialize(Context context) {}
}
