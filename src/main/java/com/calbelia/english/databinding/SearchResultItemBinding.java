/*
 * Wraps a search_result_item layout and keeps direct references to its root LinearLayout, two
 * image buttons and two text views. Both inflate overloads end in bind, which looks up every child
 * by id and fails fast if any is absent. A returned binding therefore has all four child
 * references set.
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

public final class SearchResultItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton addToFavorites;

    @NonNull
    public final TextView arWord;

    @NonNull
    public final TextView enWord;

    @NonNull
    public final AppCompatImageButton listen;

    private SearchResultItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatImageButton addToFavorites,
        @NonNull TextView arWord,
        @NonNull TextView enWord,
        @NonNull AppCompatImageButton listen) {
        this.rootView = rootView;
        this.addToFavorites = addToFavorites;
        this.arWord = arWord;
        this.enWord = enWord;
        this.listen = listen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is created unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
        // which bind expects. A given parent still supplies layout params. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves its id in "id" so the error names the first missing view.
        int id;
        // Checks run in the order addToFavorites, ar_word, en_word, listen. A layout missing both
        // ar_word and listen reports ar_word.
        missingId: {
            id = R.id.addToFavorites;
            AppCompatImageButton addToFavorites = rootView.findViewById(id);
            if (addToFavorites == null) {
                break missingId;
            }

            id = R.id.ar_word;
            TextView arWord = rootView.findViewById(id);
            if (arWord == null) {
                break missingId;
            }

            id = R.id.en_word;
            TextView enWord = rootView.findViewById(id);
            if (enWord == null) {
                break missingId;
            }

            id = R.id.listen;
            AppCompatImageButton listen = rootView.findViewById(id);
            if (listen == null) {
                break missingId;
            }

            return new SearchResultItemBinding((LinearLayout) rootView, addToFavorites, arWord,
                enWord, listen);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // that id into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
