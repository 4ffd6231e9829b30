/*
 * Wraps the fragment_gdpr layout, a LinearLayout root with two buttons and a text view, in typed
 * fields. bind checks AgreeBtn, PPBtn and sumPrivacy in that order and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first one absent.
 * inflate creates the tree and calls bind.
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
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class FragmentGdprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalised ids AgreeBtn and PPBtn exactly, so they read like type names
   * but are instance fields.
   */
  @NonNull
  public final AppCompatButton AgreeBtn;

  @NonNull
  public final AppCompatButton PPBtn;

  @NonNull
  public final TextView sumPrivacy;

  private FragmentGdprBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton AgreeBtn,
      @NonNull AppCompatButton PPBtn, @NonNull TextView sumPrivacy) {
    this.rootView = rootView;
    this.AgreeBtn = AgreeBtn;
    this.PPBtn = PPBtn;
    this.sumPrivacy = sumPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AgreeBtn;
      AppCompatButton AgreeBtn = (AppCompatButton) rootView.findViewById(id);
      if (AgreeBtn == null) {
        break missingId;
      }

      id = R.id.PPBtn;
      AppCompatButton PPBtn = (AppCompatButton) rootView.findViewById(id);
      if (PPBtn == null) {
        break missingId;
      }

      id = R.id.sumPrivacy;
      TextView sumPrivacy = (TextView) rootView.findViewById(id);
      if (sumPrivacy == null) {
        break missingId;
      }

      return new FragmentGdprBinding((LinearLayout) rootView, AgreeBtn, PPBtn, sumPrivacy);
    }
    // getResourceName is called on the failure path only. It resolves the id left by the last
    // lookup into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
