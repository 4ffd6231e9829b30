/*
 * Binds the toolbar layout, whose root is a CardView, to one text view and two image buttons. Both
 * inflate overloads funnel into bind. bind resolves each child by id beneath the given root and
 * either returns a binding with every reference filled or throws naming the missing id.
 */
package com.calbelia.english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calbelia.english.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView dictionarySearch;

    @NonNull
    public final AppCompatImageButton favorites;

    @NonNull
    public final AppCompatImageButton settings;

    /**
     * Private, so an instance can only come from bind, after all three lookups have succeeded.
     */
    private ToolbarBinding(
        @NonNull CardView rootView,
        @NonNull AppCompatTextView dictionarySearch,
        @NonNull AppCompatImageButton favorites,
        @NonNull AppCompatImageButton settings) {
        this.rootView = rootView;
        this.dictionarySearch = dictionarySearch;
        this.favorites = favorites;
        this.settings = settings;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        // When attachToParent is true, a null parent makes this call throw, so callers who attach
        // must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Each lookup leaves its id in "id" so the error names the first missing view.
        int id;
        // findViewById checks the root and all of its descendants, so these views may sit at any
        // depth. The order dictionarySearch, favorites, settings decides which id is reported when
        // several are absent.
        missingId: {
            id = R.id.dictionarySearch;
            AppCompatTextView dictionarySearch = rootView.findViewById(id);
            if (dictionarySearch == null) {
                break missingId;
            }

            id = R.id.favorites;
            AppCompatImageButton favorites = rootView.findViewById(id);
            if (favorites == null) {
                break missingId;
            }

            id = R.id.settings;
            AppCompatImageButton settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException instead of the
            // missing-view message.
            return new ToolbarBinding((CardView) rootView, dictionarySearch, favorites, settings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
