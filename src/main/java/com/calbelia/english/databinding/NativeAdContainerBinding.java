/*
 * Gives access to a RelativeLayout with ID native_ad_container inside a card root, so callers have
 * a slot in which to place ad content. The inflate overloads inflate the layout and delegate to
 * bind, the only way to obtain an instance. bind checks the single child ID before casting the
 * root, then returns the binding or throws with the name of the missing ID.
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
import com.calbelia.english.helper.CardView;

/**
 * Binding for R.layout.native_ad_container, whose root is the CardView from
 * com.calbelia.english.helper.
 */
public final class NativeAdContainerBinding implements ViewBinding {
  /**
   * Typed as the CardView from the helper package, so bind fails if the layout's root is any other
   * card class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout nativeAdContainer;

  private NativeAdContainerBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, and it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup searches the subtree under rootView, so a view with the same ID inside some
      // other layout does not count.
      id = R.id.native_ad_container;
      RelativeLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new NativeAdContainerBinding((CardView) rootView, nativeAdContainer);
    }
    // Runs only when the block was left by break, so id here is always native_ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
