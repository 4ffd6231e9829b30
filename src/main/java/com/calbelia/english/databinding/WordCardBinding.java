/*
 * Binds the word_card layout, a LinearLayout holding two text views and three image buttons, to
 * typed final fields. inflate builds the view tree and hands its root to bind. Only bind creates
 * instances, so every field of a returned binding is non-null and never changes.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class WordCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView arWord;

    @NonNull
    public final AppCompatImageButton copy;

    @NonNull
    public final TextView enWord;

    @NonNull
    public final AppCompatImageButton favorite;

    @NonNull
    public final AppCompatImageButton listen;

    private WordCardBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView arWord,
        @NonNull AppCompatImageButton copy,
        @NonNull TextView enWord,
        @NonNull AppCompatImageButton favorite,
        @NonNull AppCompatImageButton listen) {
        this.rootView = rootView;
        this.arWord = arWord;
        this.copy = copy;
        this.enWord = enWord;
        this.favorite = favorite;
        this.listen = listen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root is created detached and without
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns this layout's root rather than
        // the parent. Attaching, when asked, happens on the next lines instead.
        View root = inflater.inflate(R.layout.word_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordCardBinding bind(@NonNull View rootView) {
        // Each lookup leaves its id in "id" so the error names the first missing view.
        int id;
        // Five lookups run in the order arWord, copy, enWord, favorite, listen. For a layout
        // lacking both copy and listen, id ends as R.id.copy and the message names copy.
        missingId: {
            id = R.id.arWord;
            TextView arWord = rootView.findViewById(id);
            if (arWord == null) {
                break missingId;
            }

            id = R.id.copy;
            AppCompatImageButton copy = rootView.findViewById(id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.enWord;
            TextView enWord = rootView.findViewById(id);
            if (enWord == null) {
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

            return new WordCardBinding((LinearLayout) rootView, arWord, copy, enWord, favorite,
                listen);
        }
        // Only reached by a break. getResourceName yields a full name such as
        // com.calbelia.english:id/copy, which is appended to the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
