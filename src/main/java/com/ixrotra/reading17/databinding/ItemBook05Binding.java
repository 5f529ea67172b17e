/*
 * Holds one inflated item_book_05 view tree: the root ConstraintLayout and four child views (an
 * image, a content text, a score text and a title) as final fields. Every inflate call ends in
 * bind, the sole route to the private constructor, which checks that all four ids resolve before
 * building the object.
 */
package com.ixrotra.reading17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lsrawt.csxfw.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemBook05Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final MediumBoldTextView tvTitle;

    private ItemBook05Binding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivImage,
            @NonNull TextView tvContent,
            @NonNull TextView tvScore,
            @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBook05Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets default layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBook05Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the addView call below dereferences
        // it; the inflater itself never attaches.
        View root = inflater.inflate(R.layout.item_book_05, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBook05Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Lookups run in the order image, content, score, title. With tv_content absent, id still
        // equals R.id.tv_content at the break, so that name reaches the exception.
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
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

            // Binding succeeds only when the root itself is a ConstraintLayout; another root type
            // fails this cast.
            return new ItemBook05Binding((ConstraintLayout) rootView, ivImage, tvContent, tvScore,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
