/*
 * Wraps the novel_recommend_imageview_lh layout, a FrameLayout root holding an ImageView and a
 * TextView. bind finds both children by id and builds the binding only if both exist. Otherwise it
 * throws, naming the missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelRecommendImageviewLhBinding implements ViewBinding {
	@NonNull private final FrameLayout rootView;
	@NonNull public final ImageView recommendPreIv;
	@NonNull public final TextView settingTv;

	private NovelRecommendImageviewLhBinding(@NonNull FrameLayout rootView,
			@NonNull ImageView recommendPreIv, @NonNull TextView settingTv) {
		this.rootView = rootView;
		this.recommendPreIv = recommendPreIv;
		this.settingTv = settingTv;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelRecommendImageviewLhBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelRecommendImageviewLhBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with the parent but attach set to false applies the parent's layout params to
		// the root, while attachment is left to addView below.
		View root = inflater.inflate(R.layout.novel_recommend_imageview_lh, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelRecommendImageviewLhBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a failed lookup can report it.
		int id;
		// A break from this block skips the constructor and reaches the throw after it.
		missingId: {
			// recommend_pre_iv is checked before setting_tv, so when both are missing only
			// recommend_pre_iv is named.
			id = R.id.recommend_pre_iv;
			ImageView recommendPreIv = ViewBindings.findChildViewById(rootView, id);
			if (recommendPreIv == null) {
				break missingId;
			}

			id = R.id.setting_tv;
			TextView settingTv = ViewBindings.findChildViewById(rootView, id);
			if (settingTv == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the root is not a FrameLayout.
			return new NovelRecommendImageviewLhBinding((FrameLayout) rootView, recommendPreIv,
					settingTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
