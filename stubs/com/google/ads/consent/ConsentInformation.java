// Stand-in for Google's consent SDK (not served here). It cannot look the user's location up, so
// the location is unknown and isRequestLocationInEeaOrUnknown answers true, unless a test hands in
// another answer with setLocationInEea.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
  private static ConsentInformation instance;
  private static Boolean locationInEea;

  public static synchronized ConsentInformation getInstance(Context context) {
    if (instance == null) instance = new ConsentInformation();
    return instance;
  }

  /** For tests only: a known location (true: in the EEA), or null for unknown. */
  public static void setLocationInEea(Boolean inEea) {
    locationInEea = inEea;
  }

  public boolean isRequestLocationInEeaOrUnknown() {
    return locationInEea == null || locationInEea;
  }
}
