/*
 * Gives typed access to the views of the pager_words layout: a NestedScrollView root holding a
 * ViewPager and five image buttons named copy, favorite, listen, next and previous. Both inflate
 * overloads end in bind, which looks up the six children in a fixed order and requires all of
 * them. If a lookup fails, bind throws a NullPointerException naming the ID, and no binding is
 * returned.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbelia.english.R;

public final class PagerWordsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager contentPagerView;

  @NonNull
  public final AppCompatImageButton copy;

  @NonNull
  public final AppCompatImageButton favorite;

  @NonNull
  public final AppCompatImageButton listen;

  /**
   * Uses the same R.id.next constant as FragmentMainBinding, but the lookup covers only this
   * root's subtree, so it finds this layout's button and not the fragment's.
   */
  @NonNull
  public final AppCompatImageButton next;

  @NonNull
  public final AppCompatImageButton previous;

  private PagerWordsBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager contentPagerView, @NonNull AppCompatImageButton copy,
      @NonNull AppCompatImageButton favorite, @NonNull AppCompatImageButton listen,
      @NonNull AppCompatImageButton next, @NonNull AppCompatImageButton previous) {
    this.rootView = rootView;
    this.contentPagerView = contentPagerView;
    this.copy = copy;
    this.favorite = favorite;
    this.listen = listen;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ViewPager is checked first, so if several views are missing the error names
      // contentPagerView.
      id = R.id.contentPagerView;
      ViewPager contentPagerView = rootView.findViewById(id);
      if (contentPagerView == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageButton copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageButton favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.listen;
      AppCompatImageButton listen = rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      // Because findViewById searches only under rootView, a view with the same ID elsewhere in
      // the window cannot satisfy this lookup.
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

      // Runs only when all six children were found, and the cast also requires the root to be a
      // NestedScrollView.
      return new PagerWordsBinding((NestedScrollView) rootView, contentPagerView, copy, favorite,
          listen, next, previous);
    }
    // Reports the ID of the first child in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
