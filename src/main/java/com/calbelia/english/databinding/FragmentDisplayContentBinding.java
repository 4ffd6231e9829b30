/*
 * Wraps the fragment_display_content layout in nine typed fields: the LinearLayout root, two
 * nested LinearLayout bars, a back button, a switch button, two image views, a title and a
 * NoScrollViewPager. bind walks the eight child ids in a fixed order, breaking out of the labeled
 * block at the first one not found and throwing a NullPointerException that names it; only when
 * all are found does it construct the binding. inflate creates the tree from the layout resource
 * and always goes through bind, so every instance has all eight children.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;
import com.calbelia.english.helper.NoScrollViewPager;

public final class FragmentDisplayContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionBar is a LinearLayout found by id under the root, and it is held separately from
   * rootView even though both share the class.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton contentDisplaySwitch;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout displayMethodBar;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final AppCompatImageView switchDisplayImage;

  private FragmentDisplayContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatButton contentDisplaySwitch, @NonNull AppCompatImageView contentImage,
      @NonNull TextView contentTitle, @NonNull LinearLayout displayMethodBar,
      @NonNull NoScrollViewPager pager, @NonNull AppCompatImageView switchDisplayImage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.contentDisplaySwitch = contentDisplaySwitch;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.displayMethodBar = displayMethodBar;
    this.pager = pager;
    this.switchDisplayImage = switchDisplayImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater. The parent, when
    // given, still shapes the layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_display_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayContentBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, only the first in this order is reported: if both
    // contentImage and pager are absent, the message names contentImage and the pager lookup never
    // runs.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = (LinearLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageButton backButton = (AppCompatImageButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentDisplaySwitch;
      AppCompatButton contentDisplaySwitch = (AppCompatButton) rootView.findViewById(id);
      if (contentDisplaySwitch == null) {
        break missingId;
      }

      id = R.id.contentImage;
      AppCompatImageView contentImage = (AppCompatImageView) rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = (TextView) rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      // The id is display_method_bar while the field is displayMethodBar, so R.id lookups
      // elsewhere must use the underscored name.
      id = R.id.display_method_bar;
      LinearLayout displayMethodBar = (LinearLayout) rootView.findViewById(id);
      if (displayMethodBar == null) {
        break missingId;
      }

      id = R.id.pager;
      // The layout must declare this view as com.calbelia.english.helper.NoScrollViewPager. Any
      // other class there fails this cast with ClassCastException.
      NoScrollViewPager pager = (NoScrollViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.switchDisplayImage;
      AppCompatImageView switchDisplayImage = (AppCompatImageView) rootView.findViewById(id);
      if (switchDisplayImage == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens here, after every child lookup, so a root of another
      // class fails with ClassCastException only once all ids were found.
      return new FragmentDisplayContentBinding((LinearLayout) rootView, actionBar, backButton,
          contentDisplaySwitch, contentImage, contentTitle, displayMethodBar, pager,
          switchDisplayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
