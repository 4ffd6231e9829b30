/*
 * Wraps the activity_main layout in typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the FrameLayout child by id and stores it with the RelativeLayout root. The
 * constructor is private, so every instance comes through bind and holds both views.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainFragmentFrame;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainFragmentFrame) {
    this.rootView = rootView;
    this.mainFragmentFrame = mainFragmentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the throw below with id still set. The
    // exception text then carries the resource name of the view that was not found.
    missingId: {
      id = R.id.mainFragmentFrame;
      FrameLayout mainFragmentFrame = (FrameLayout) rootView.findViewById(id);
      if (mainFragmentFrame == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, mainFragmentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
