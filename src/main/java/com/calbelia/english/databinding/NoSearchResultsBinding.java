/*
 * Wraps the no_search_results layout: its RelativeLayout root is exposed as
 * noSearchResultsMessage, together with a TextView child called theSearchWord. The inflate
 * overloads funnel into bind, which casts the root and then looks up that single child. If the
 * child is absent, bind throws with the child's resource name instead of returning a binding.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class NoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noSearchResultsMessage;

  /**
   * The only child view looked up by ID; bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView theSearchWord;

  private NoSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noSearchResultsMessage, @NonNull TextView theSearchWord) {
    this.rootView = rootView;
    this.noSearchResultsMessage = noSearchResultsMessage;
    this.theSearchWord = theSearchWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when theSearchWord exists.
      RelativeLayout noSearchResultsMessage = (RelativeLayout) rootView;

      // This is the only assignment to id, so it is the only name the exception below can report.
      id = R.id.theSearchWord;
      TextView theSearchWord = rootView.findViewById(id);
      if (theSearchWord == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice, once as the root and once as
      // noSearchResultsMessage.
      return new NoSearchResultsBinding((RelativeLayout) rootView, noSearchResultsMessage,
          theSearchWord);
    }
    // Reached only after the break, when theSearchWord was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
