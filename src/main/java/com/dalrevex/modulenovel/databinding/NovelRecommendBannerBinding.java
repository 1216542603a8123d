/*
 * Wraps the novel_recommend_banner layout. Its root is itself a Banner, so bind does no child
 * lookups and only checks and casts the view it is given.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class NovelRecommendBannerBinding implements ViewBinding {
	@NonNull private final Banner rootView;
	/**
	 * Holds the same object as rootView, because the layout's root is the banner.
	 */
	@NonNull public final Banner banner;

	private NovelRecommendBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
		this.rootView = rootView;
		this.banner = banner;
	}

	@Override
	@NonNull
	public Banner getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.novel_recommend_banner, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelRecommendBannerBinding bind(@NonNull View rootView) {
		// Checks the argument directly, since there is no lookup whose miss could report an id.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the view is not a Banner.
		Banner banner = (Banner) rootView;

		return new NovelRecommendBannerBinding((Banner) rootView, banner);
	}
}
