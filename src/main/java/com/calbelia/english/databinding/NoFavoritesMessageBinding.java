/*
 * Wraps the no_favorites_message layout, whose root RelativeLayout is itself the
 * noFavoritesMessage view. The inflate overloads delegate to bind, which checks for a null root
 * and casts it; no child views are looked up.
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

public final class NoFavoritesMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noFavoritesMessage;

  /**
   * When called from bind, both parameters receive the same view object.
   */
  private NoFavoritesMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noFavoritesMessage) {
    this.rootView = rootView;
    this.noFavoritesMessage = noFavoritesMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFavoritesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFavoritesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_favorites_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFavoritesMessageBinding bind(@NonNull View rootView) {
    // Checked by hand because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is this view, so noFavoritesMessage and getRoot return the same RelativeLayout; the
    // cast throws ClassCastException for any other root type.
    RelativeLayout noFavoritesMessage = (RelativeLayout) rootView;

    return new NoFavoritesMessageBinding((RelativeLayout) rootView, noFavoritesMessage);
  }
}
