/*
 * Wraps the novel_recommend_imageview layout, which is a lone ImageView at the root. inflate
 * creates it, and bind casts it and stores it both as the root and as imageView.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelRecommendImageviewBinding implements ViewBinding {
	@NonNull private final ImageView rootView;
	/**
	 * Same object as rootView, since the layout consists of the ImageView alone.
	 */
	@NonNull public final ImageView imageView;

	private NovelRecommendImageviewBinding(@NonNull ImageView rootView,
			@NonNull ImageView imageView) {
		this.rootView = rootView;
		this.imageView = imageView;
	}

	@Override
	@NonNull
	public ImageView getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelRecommendImageviewBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent to supply layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelRecommendImageviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.novel_recommend_imageview, parent, false);
		// A true attachToParent requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelRecommendImageviewBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A view of any other type makes this cast throw ClassCastException.
		ImageView imageView = (ImageView) rootView;

		return new NovelRecommendImageviewBinding((ImageView) rootView, imageView);
	}
}
