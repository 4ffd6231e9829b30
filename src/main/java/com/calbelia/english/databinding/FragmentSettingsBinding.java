/*
 * Gives typed access to the eight views of the fragment_settings layout, an app bar, a back button
 * and six buttons, beneath a ScrollView root. Both inflate overloads funnel into bind, which
 * checks the views in a fixed order from appBar to shareApp and constructs the binding only when
 * all of them exist. If any lookup returns null, bind throws a NullPointerException that names the
 * missing ID instead of returning a partly filled binding. Callers reach the widgets through the
 * public final fields and reach the whole tree through getRoot.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calbelia.english.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root must really be a ScrollView, because bind casts to that type and getRoot returns it
   * as such.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton changeSpeechRate;

  @NonNull
  public final AppCompatButton contactUs;

  @NonNull
  public final AppCompatButton ourApps;

  @NonNull
  public final AppCompatButton privacyPolicy;

  @NonNull
  public final AppCompatButton rateApp;

  @NonNull
  public final AppCompatButton shareApp;

  /**
   * Private, so an instance can only come from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatButton changeSpeechRate,
      @NonNull AppCompatButton contactUs, @NonNull AppCompatButton ourApps,
      @NonNull AppCompatButton privacyPolicy, @NonNull AppCompatButton rateApp,
      @NonNull AppCompatButton shareApp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.changeSpeechRate = changeSpeechRate;
    this.contactUs = contactUs;
    this.ourApps = ourApps;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the explicit addView below so that the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, even though the parameter is
      // marked Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the block knows which view was missing
    // without having to test each field again.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        // Any null result leaves the block at once, and the views after it are not looked up at
        // all.
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changeSpeechRate;
      AppCompatButton changeSpeechRate = rootView.findViewById(id);
      if (changeSpeechRate == null) {
        break missingId;
      }

      id = R.id.contactUs;
      AppCompatButton contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.ourApps;
      AppCompatButton ourApps = rootView.findViewById(id);
      if (ourApps == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      AppCompatButton privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateApp;
      AppCompatButton rateApp = rootView.findViewById(id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.shareApp;
      AppCompatButton shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded; the ScrollView cast is the last
      // check applied to the root.
      return new FragmentSettingsBinding((ScrollView) rootView, appBar, backButton,
          changeSpeechRate, contactUs, ourApps, privacyPolicy, rateApp, shareApp);
    }
    // The resource name of the last id tried becomes part of the exception message, for example
    // the full name of shareApp when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
