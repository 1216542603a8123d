/*
 * Wraps the novel_shelf_add_footview layout, whose root is a single TextView. The binding stores
 * only that root and has no child fields.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelShelfAddFootviewBinding implements ViewBinding {
	@NonNull private final TextView rootView;

	private NovelShelfAddFootviewBinding(@NonNull TextView rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelShelfAddFootviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelShelfAddFootviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with the parent for layout params but not attached until addView, which needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.novel_shelf_add_footview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelShelfAddFootviewBinding bind(@NonNull View rootView) {
		// The null check takes the place of a lookup, since there is no child id to report.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not a TextView.
		return new NovelShelfAddFootviewBinding((TextView) rootView);
	}
}
