/*
 * Wraps the fragment_dictionary layout: a RelativeLayout root with a back button, a search view, a
 * text view held as doQuery and a results list. bind finds each of the four children by id in the
 * order below and returns a binding only if all exist. The first absent one ends the lookup with a
 * NullPointerException carrying its resource name. inflate just creates the tree and calls bind.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView doQuery;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so the layout must
   * use that class or the cast in bind fails.
   */
  @NonNull
  public final SearchView searchView;

  private FragmentDictionaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatTextView doQuery,
      @NonNull RecyclerView resultsRecyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doQuery = doQuery;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. A true attachToParent calls addView on parent,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton backButton = (AppCompatImageButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The resource id is do_query while the field is doQuery, so code that looks the view up by
      // id must use R.id.do_query.
      id = R.id.do_query;
      AppCompatTextView doQuery = (AppCompatTextView) rootView.findViewById(id);
      if (doQuery == null) {
        break missingId;
      }

      id = R.id.resultsRecyclerView;
      RecyclerView resultsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentDictionaryBinding((RelativeLayout) rootView, backButton, doQuery,
          resultsRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
