/*
 * Holds one inflated item_book_04 view tree: the root ConstraintLayout and five child views as
 * final fields, so callers look them up once. Both inflate overloads end in bind, which finds each
 * child by id and is the only path to the private constructor. A tree lacking any of the five ids
 * throws at bind time instead of leaving a null field.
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

public final class ItemBook04Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final ImageView ivNum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final MediumBoldTextView tvTitle;

    private ItemBook04Binding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivImage,
            @NonNull ImageView ivNum,
            @NonNull TextView tvNum,
            @NonNull TextView tvScore,
            @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivNum = ivNum;
        this.tvNum = tvNum;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBook04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBook04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the root's layout attributes resolve against
        // it, while attaching is left to the flag below; when attachToParent is true, a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_book_04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBook04Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that failed.
        // If iv_image is found but iv_num is not, the message names iv_num, and tv_num onward are
        // never searched.
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_num;
            ImageView ivNum = rootView.findViewById(id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemBook04Binding((ConstraintLayout) rootView, ivImage, ivNum, tvNum,
                    tvScore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
