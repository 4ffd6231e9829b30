/*
 * Wraps the load_more layout, whose whole content is a single TextView. The inflate overloads
 * inflate the layout and pass it to bind, which performs no ID lookup and only casts the root.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loadMore;

  /**
   * Both arguments are the same view when called from bind, so the binding holds one TextView
   * under two names.
   */
  private LoadMoreBinding(@NonNull TextView rootView, @NonNull TextView loadMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the loadMore view, so the cast replaces a findViewById call; a root that
    // is not a TextView throws ClassCastException here.
    TextView loadMore = (TextView) rootView;

    return new LoadMoreBinding((TextView) rootView, loadMore);
  }
}
