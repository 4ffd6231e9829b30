/*
 * Binds the word_card_large layout, a LinearLayout with two text views, so callers reach arWord
 * and enWord without their own lookups. inflate creates the tree, and bind checks both ids and
 * builds the instance.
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

public final class WordCardLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView arWord;

    @NonNull
    public final TextView enWord;

    private WordCardLargeBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView arWord,
        @NonNull TextView enWord) {
        this.rootView = rootView;
        this.arWord = arWord;
        this.enWord = enWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordCardLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordCardLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null. A given parent supplies layout
        // params even when the view is not attached.
        View root = inflater.inflate(R.layout.word_card_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordCardLargeBinding bind(@NonNull View rootView) {
        // Each lookup leaves its id in "id" so the error names the first missing view.
        int id;
        // arWord is checked before enWord, so if both are absent the error reports arWord.
        missingId: {
            id = R.id.arWord;
            TextView arWord = rootView.findViewById(id);
            if (arWord == null) {
                break missingId;
            }

            id = R.id.enWord;
            TextView enWord = rootView.findViewById(id);
            if (enWord == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new WordCardLargeBinding((LinearLayout) rootView, arWord, enWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, never as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
