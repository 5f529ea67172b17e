/*
 * Holds one inflated item_read_01 view tree, exposing the root ConstraintLayout and four children
 * (a check image, a rounded image, a progress text and a bold title) as final fields. Inflation
 * always ends in bind, which resolves all four ids and is the only caller of the private
 * constructor, so an instance never holds a null view.
 */
package com.ixrotra.reading17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lsrawt.csxfw.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemRead01Binding implements ViewBinding {

    /**
     * getRoot returns this field, which is the view given to bind rather than any parent it was
     * added to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final MediumBoldTextView tvTitle;

    private ItemRead01Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView check,
            @NonNull RoundedImageView ivImage,
            @NonNull TextView tvProgress,
            @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.check = check;
        this.ivImage = ivImage;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRead01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRead01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the next step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_read_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRead01Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Lookup order is check, iv_image, tv_progress, tv_title. If check is absent, the
        // exception names check even when the other three ids are also missing.
        missingId: {
            id = R.id.check;
            ImageView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRead01Binding((ConstraintLayout) rootView, check, ivImage, tvProgress,
                    tvTitle);
        }
        // getResourceName turns the failing int id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
