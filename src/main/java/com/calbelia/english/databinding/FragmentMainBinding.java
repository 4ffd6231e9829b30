/*
 * Gives typed access to the views of the fragment_main layout so callers do not look them up by ID
 * themselves. Both inflate overloads inflate the layout and end in bind, and bind can also be
 * called on a root that already exists. bind looks up six child views in a fixed order and builds
 * an instance only when every one of them is found. The fields are final and set once by the
 * private constructor, so each binding holds a complete set of views belonging to one root.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbelia.english.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatImageButton next;

  @NonNull
  public final AppCompatImageButton previous;

  @NonNull
  public final AppCompatButton showAllRandomWords;

  @NonNull
  public final ViewPager wordsPager;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoriesContainer, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull AppCompatImageButton next, @NonNull AppCompatImageButton previous,
      @NonNull AppCompatButton showAllRandomWords, @NonNull ViewPager wordsPager) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.next = next;
    this.previous = previous;
    this.showAllRandomWords = showAllRandomWords;
    this.wordsPager = wordsPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // always left off here and done by the addView below only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // passing null must pass false, as the one-argument overload does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id is set again before each lookup so that, when a lookup fails, it still holds the ID of
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.categoriesContainer;
      LinearLayout categoriesContainer = rootView.findViewById(id);
      if (categoriesContainer == null) {
        // Breaking out of the labeled block skips the constructor and reaches the exception below,
        // so the first missing view in this order is the only one reported.
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatImageButton previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.showAllRandomWords;
      AppCompatButton showAllRandomWords = rootView.findViewById(id);
      if (showAllRandomWords == null) {
        break missingId;
      }

      id = R.id.wordsPager;
      ViewPager wordsPager = rootView.findViewById(id);
      if (wordsPager == null) {
        break missingId;
      }

      // This runs only after all six lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new FragmentMainBinding((RelativeLayout) rootView, categoriesContainer,
          categoriesRecyclerView, next, previous, showAllRandomWords, wordsPager);
    }
    // getResourceName returns the full package:type/entry name of the missing ID, so the message
    // names the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
