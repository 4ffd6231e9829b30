/*
 * Wraps the category_item layout, a CardView root holding an image and a title, in typed fields.
 * inflate builds the tree and calls bind, which finds both children by id and only then constructs
 * the binding, so a caller never gets one with a null field.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  private CategoryItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id on that
    // view. With categoryImage present and categoryTitle missing, the message names categoryTitle.
    missingId: {
      id = R.id.categoryImage;
      AppCompatImageView categoryImage = (AppCompatImageView) rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = (TextView) rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      return new CategoryItemBinding((CardView) rootView, categoryImage, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
