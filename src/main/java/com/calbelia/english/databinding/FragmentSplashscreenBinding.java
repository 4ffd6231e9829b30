/*
 * Wraps the fragment_splashscreen layout, exposing only its LinearLayout root and no child views.
 * Both inflate overloads end in bind, which needs no ID lookups and so can fail only on a null
 * root or a root of the wrong type.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class FragmentSplashscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSplashscreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashscreenBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the NonNull annotation does not stop a null from
    // arriving at runtime; the message names the parameter that was null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentSplashscreenBinding((LinearLayout) rootView);
  }
}
