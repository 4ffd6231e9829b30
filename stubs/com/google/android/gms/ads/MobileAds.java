// Stand-in for Google Mobile Ads (not served by the registries here). There is no ad network on
// this machine: initialising does nothing, and every ad load fails (see AdRequest).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  public static void initialize(Context context) {}
}
