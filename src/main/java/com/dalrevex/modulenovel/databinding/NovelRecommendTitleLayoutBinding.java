/*
 * Wraps the novel_recommend_title_layout layout. Its root is a SkinQMUIConstraintLayout whose
 * children are a Banner, a background View, an ImageView and five TextViews. bind casts the root,
 * finds the eight children by id in a fixed order, and builds the binding only when all of them
 * are present. The first miss stops the lookups and throws with the resource name of that absent
 * id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class NovelRecommendTitleLayoutBinding implements ViewBinding {
	@NonNull private final SkinQMUIConstraintLayout rootView;
	/**
	 * The root view itself, exposed a second time under this name.
	 */
	@NonNull public final SkinQMUIConstraintLayout titleLayout;
	@NonNull public final Banner noticeBanner;
	/**
	 * Typed as plain View, so a view of any class with this id satisfies the lookup.
	 */
	@NonNull public final View noticeBgView;
	@NonNull public final ImageView noticeIv;
	@NonNull public final TextView recFinishTv;
	@NonNull public final TextView recNewTv;
	@NonNull public final TextView recRankTv;
	@NonNull public final TextView recSortTv;
	@NonNull public final TextView recUpdateTv;

	private NovelRecommendTitleLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
			@NonNull SkinQMUIConstraintLayout titleLayout, @NonNull Banner noticeBanner,
			@NonNull View noticeBgView, @NonNull ImageView noticeIv, @NonNull TextView recFinishTv,
			@NonNull TextView recNewTv, @NonNull TextView recRankTv, @NonNull TextView recSortTv,
			@NonNull TextView recUpdateTv) {
		this.rootView = rootView;
		this.titleLayout = titleLayout;
		this.noticeBanner = noticeBanner;
		this.noticeBgView = noticeBgView;
		this.noticeIv = noticeIv;
		this.recFinishTv = recFinishTv;
		this.recNewTv = recNewTv;
		this.recRankTv = recRankTv;
		this.recSortTv = recSortTv;
		this.recUpdateTv = recUpdateTv;
	}

	@Override
	@NonNull
	public SkinQMUIConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Here the parent only shapes the root's layout params. Adding the root happens below when
		// attachToParent is true, and that needs a non-null parent.
		View root = inflater.inflate(R.layout.novel_recommend_title_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelRecommendTitleLayoutBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a failed lookup can report it.
		int id;
		// A break from this block lands on the throw after it.
		missingId: {
			// The cast comes before any lookup, so a root of another type throws
			// ClassCastException before the missing-id path can run.
			SkinQMUIConstraintLayout titleLayout = (SkinQMUIConstraintLayout) rootView;

			// The order below fixes which id is reported. If notice_iv and rec_new_tv are both
			// missing, the error names notice_iv.
			id = R.id.notice_banner;
			Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
			if (noticeBanner == null) {
				break missingId;
			}

			id = R.id.notice_bg_view;
			View noticeBgView = ViewBindings.findChildViewById(rootView, id);
			if (noticeBgView == null) {
				break missingId;
			}

			id = R.id.notice_iv;
			ImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
			if (noticeIv == null) {
				break missingId;
			}

			id = R.id.rec_finish_tv;
			TextView recFinishTv = ViewBindings.findChildViewById(rootView, id);
			if (recFinishTv == null) {
				break missingId;
			}

			id = R.id.rec_new_tv;
			TextView recNewTv = ViewBindings.findChildViewById(rootView, id);
			if (recNewTv == null) {
				break missingId;
			}

			id = R.id.rec_rank_tv;
			TextView recRankTv = ViewBindings.findChildViewById(rootView, id);
			if (recRankTv == null) {
				break missingId;
			}

			id = R.id.rec_sort_tv;
			TextView recSortTv = ViewBindings.findChildViewById(rootView, id);
			if (recSortTv == null) {
				break missingId;
			}

			id = R.id.rec_update_tv;
			TextView recUpdateTv = ViewBindings.findChildViewById(rootView, id);
			if (recUpdateTv == null) {
				break missingId;
			}

			// The root is passed twice, once as rootView and once as titleLayout.
			return new NovelRecommendTitleLayoutBinding((SkinQMUIConstraintLayout) rootView,
					titleLayout, noticeBanner, noticeBgView, noticeIv, recFinishTv, recNewTv,
					recRankTv, recSortTv, recUpdateTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
