/*
 * Wraps the novel_item_novel_post_list layout so callers reach its eleven child views through
 * final fields instead of repeated lookups. Both inflate methods end in bind, and a caller may
 * also pass an already inflated root straight to bind. bind resolves each child by id in a fixed
 * order and builds the holder only after all eleven are found, so every public field is non-null
 * for the life of the object. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNovelPostListBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns the concrete ConstraintLayout so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AudioPlayItemView audioApiv;

    @NonNull
    public final TextView chapterNameTv;

    @NonNull
    public final FormatContentView contentFcv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final GrideImageView imageGiv;

    @NonNull
    public final TextView likeNumberTv;

    @NonNull
    public final ImageButton moreIbtn;

    @NonNull
    public final FormatContentView replyFcv;

    @NonNull
    public final LinearLayout replyLl;

    @NonNull
    public final TextView replyNumberTv;

    @NonNull
    public final TextView timeTv;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument.
     */
    private NovelItemNovelPostListBinding(@NonNull ConstraintLayout rootView, @NonNull AudioPlayItemView audioApiv,
                                          @NonNull TextView chapterNameTv, @NonNull FormatContentView contentFcv,
                                          @NonNull View dividerView, @NonNull GrideImageView imageGiv,
                                          @NonNull TextView likeNumberTv, @NonNull ImageButton moreIbtn,
                                          @NonNull FormatContentView replyFcv, @NonNull LinearLayout replyLl,
                                          @NonNull TextView replyNumberTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.audioApiv = audioApiv;
        this.chapterNameTv = chapterNameTv;
        this.contentFcv = contentFcv;
        this.dividerView = dividerView;
        this.imageGiv = imageGiv;
        this.likeNumberTv = likeNumberTv;
        this.moreIbtn = moreIbtn;
        this.replyFcv = replyFcv;
        this.replyLl = replyLl;
        this.replyNumberTv = replyNumberTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemNovelPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container supplies LayoutParams, and the view stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemNovelPostListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachRoot false so the inflater can build the root's
        // LayoutParams from it, while attaching is left to the explicit addView below;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.novel_item_novel_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemNovelPostListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // The labelled block sends every failed lookup to the single throw after it; a full match
        // returns from inside, so the code after the block runs only after a break.
        missingId: {
            id = R.id.audio_apiv;
            // findChildViewById searches the root's descendants, not the root itself, so an id
            // placed on the root would not satisfy this lookup.
            AudioPlayItemView audioApiv = ViewBindings.findChildViewById(rootView, id);
            if (audioApiv == null) {
                break missingId;
            }

            id = R.id.chapter_name_tv;
            TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterNameTv == null) {
                break missingId;
            }

            id = R.id.content_fcv;
            FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
            if (contentFcv == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.image_giv;
            GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
            if (imageGiv == null) {
                break missingId;
            }

            id = R.id.like_number_tv;
            TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (likeNumberTv == null) {
                break missingId;
            }

            id = R.id.more_ibtn;
            ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
            if (moreIbtn == null) {
                break missingId;
            }

            id = R.id.reply_fcv;
            FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
            if (replyFcv == null) {
                break missingId;
            }

            id = R.id.reply_ll;
            LinearLayout replyLl = ViewBindings.findChildViewById(rootView, id);
            if (replyLl == null) {
                break missingId;
            }

            id = R.id.reply_number_tv;
            TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (replyNumberTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new NovelItemNovelPostListBinding((ConstraintLayout) rootView, audioApiv, chapterNameTv,
                    contentFcv, dividerView, imageGiv, likeNumberTv, moreIbtn, replyFcv, replyLl, replyNumberTv,
                    timeTv);
        }
        // Example: if time_tv is absent, the ten earlier lookups pass, id still holds
        // R.id.time_tv, and the message ends with a resource name of the form package:id/time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
