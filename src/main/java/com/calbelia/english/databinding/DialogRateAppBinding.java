/*
 * Wraps the dialog_rate_app layout: a LinearLayout root with a title, body text and positive and
 * negative buttons. bind checks the four children in a fixed order and builds the binding only
 * when all are found; otherwise it throws NullPointerException naming the first missing id.
 * inflate creates the tree first and then calls bind.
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

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * The constructor is private so that the null checks in bind cannot be skipped, and each
   * argument is stored as-is in a public final field.
   */
  private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is dialogText, dialogTitle, negativeButton, positiveButton, which fixes which
      // id is reported when more than one is absent: if both buttons are missing, only
      // negativeButton is named.
      id = R.id.dialogText;
      TextView dialogText = (TextView) rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = (AppCompatButton) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = (AppCompatButton) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a root of the wrong class shows
      // up as ClassCastException rather than as a missing-view error.
      return new DialogRateAppBinding((LinearLayout) rootView, dialogText, dialogTitle,
          negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
