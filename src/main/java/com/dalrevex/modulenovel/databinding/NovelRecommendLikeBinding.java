/*
 * Wraps the novel_recommend_like layout, which has a CustomQMUILinearLayout root holding a
 * TextView and a RecyclerView. bind looks up the two children by id and exposes the root twice,
 * once as the root and once as contentLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelRecommendLikeBinding implements ViewBinding {
	@NonNull private final CustomQMUILinearLayout rootView;
	@NonNull public final TextView changeTv;
	/**
	 * Refers to the root view itself rather than to a child.
	 */
	@NonNull public final CustomQMUILinearLayout contentLayout;
	/**
	 * Looked up under the id rv.
	 */
	@NonNull public final RecyclerView recyclerView;

	private NovelRecommendLikeBinding(@NonNull CustomQMUILinearLayout rootView,
			@NonNull TextView changeTv, @NonNull CustomQMUILinearLayout contentLayout,
			@NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.changeTv = changeTv;
		this.contentLayout = contentLayout;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public CustomQMUILinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelRecommendLikeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.novel_recommend_like, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelRecommendLikeBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a failed lookup can report it.
		int id;
		missingId: {
			// change_tv is looked up first, so it is the one named when both children are missing.
			id = R.id.change_tv;
			TextView changeTv = ViewBindings.findChildViewById(rootView, id);
			if (changeTv == null) {
				break missingId;
			}

			// Cast from the root with no lookup, so id is not changed here. If the root has
			// another type, this gives a ClassCastException, not the missing-id error.
			CustomQMUILinearLayout contentLayout = (CustomQMUILinearLayout) rootView;

			id = R.id.rv;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new NovelRecommendLikeBinding((CustomQMUILinearLayout) rootView, changeTv,
					contentLayout, recyclerView);
		}
		// Reached only by a break, with id holding change_tv or rv, whichever lookup returned null
		// first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
