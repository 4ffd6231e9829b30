/*
 * Wraps the dialog_set_speech_rate layout, a LinearLayout root with a title, a seek bar, a text
 * view for its progress and three buttons, in typed public fields. inflate creates the tree and
 * hands it to bind, which finds the six children by id in order and stops at the first absent one
 * with a NullPointerException naming it. The binding only stores views; it adds no listeners and
 * reads no values from the seek bar.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class DialogSetSpeechRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView progressDisplay;

  /**
   * The view with this id must be an AppCompatSeekBar or a subclass of it, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar speechRateSeekBar;

  @NonNull
  public final AppCompatButton testSpeech;

  private DialogSetSpeechRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull TextView progressDisplay,
      @NonNull AppCompatSeekBar speechRateSeekBar, @NonNull AppCompatButton testSpeech) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressDisplay = progressDisplay;
    this.speechRateSeekBar = speechRateSeekBar;
    this.testSpeech = testSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSpeechRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSpeechRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in this method. The
    // parent still supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_set_speech_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSpeechRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.progressDisplay;
      TextView progressDisplay = (TextView) rootView.findViewById(id);
      if (progressDisplay == null) {
        break missingId;
      }

      id = R.id.speechRateSeekBar;
      AppCompatSeekBar speechRateSeekBar = (AppCompatSeekBar) rootView.findViewById(id);
      if (speechRateSeekBar == null) {
        break missingId;
      }

      // The id is test_speech, unlike the camel-case ids above, and the field stores the view as
      // testSpeech.
      id = R.id.test_speech;
      AppCompatButton testSpeech = (AppCompatButton) rootView.findViewById(id);
      if (testSpeech == null) {
        break missingId;
      }

      return new DialogSetSpeechRateBinding((LinearLayout) rootView, dialogTitle, negativeButton,
          positiveButton, progressDisplay, speechRateSeekBar, testSpeech);
    }
    // This is reached only through a break, and id then holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
