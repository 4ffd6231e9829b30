/*
 * Wraps the no_search_request layout, exposing its RelativeLayout root under the name
 * noSearchMessage. Both inflate overloads delegate to bind, which performs no ID lookup and so can
 * fail only on a null root or a root of the wrong type.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class NoSearchRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noSearchMessage;

  /**
   * Takes the root twice: once as the value that getRoot returns and once as the named field.
   */
  private NoSearchRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noSearchMessage) {
    this.rootView = rootView;
    this.noSearchMessage = noSearchMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_search_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchRequestBinding bind(@NonNull View rootView) {
    // A null root is rejected here before the cast, and the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root stands in for the named view itself, so no findViewById is needed; the cast fails
    // unless the root is a RelativeLayout.
    RelativeLayout noSearchMessage = (RelativeLayout) rootView;

    return new NoSearchRequestBinding((RelativeLayout) rootView, noSearchMessage);
  }
}
