/*
 * Wraps the progress_view layout, a LinearLayout root with a TextView child called dialogTitle;
 * the root is also exposed as progressViewMessage. Both inflate overloads end in bind, which looks
 * up dialogTitle and then casts the root. A missing title makes bind throw with its resource name.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout progressViewMessage;

  /**
   * When called from bind, rootView and progressViewMessage are the same LinearLayout.
   */
  private ProgressViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull LinearLayout progressViewMessage) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.progressViewMessage = progressViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID lookup, so any exception raised by this method names dialogTitle.
      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast only after dialogTitle is found, so a missing title is reported before a
      // wrong root type would be.
      LinearLayout progressViewMessage = (LinearLayout) rootView;

      return new ProgressViewBinding((LinearLayout) rootView, dialogTitle, progressViewMessage);
    }
    // Reached only when dialogTitle was missing; the full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
