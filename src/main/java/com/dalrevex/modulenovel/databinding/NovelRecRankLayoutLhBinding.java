/*
 * Wraps the novel_rec_rank_layout_lh layout. inflate builds the view tree and hands it to bind,
 * which looks up sixteen child views by id under a LinearLayout root and keeps each in a final
 * field. Callers then reach the ten radio buttons, two radio groups, two text views, the
 * horizontal scroll view and the list directly. A binding is built only after every lookup has
 * succeeded, so none of its fields is ever null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelRecRankLayoutLhBinding implements ViewBinding {
	/**
	 * The view handed to bind and returned by getRoot; every child field below was found under it.
	 */
	@NonNull private final LinearLayout rootView;
	/**
	 * Each public view field is set once in the constructor from a lookup in bind and is non-null
	 * in any built binding.
	 */
	@NonNull public final RadioButton allRbtn;
	@NonNull public final RadioButton gudianRbtn;
	@NonNull public final RadioButton hotRbtn;
	@NonNull public final RadioButton huanxiangRbtn;
	@NonNull public final RadioButton junshiRbtn;
	@NonNull public final RadioButton monthRbtn;
	@NonNull public final TextView moreTv;
	@NonNull public final RadioGroup rankRg;
	@NonNull public final TextView rankTitleTv;
	@NonNull public final HorizontalScrollView rankTypeHsv;
	@NonNull public final RadioGroup rankTypeRg;
	@NonNull public final RadioButton rewardRbtn;
	/**
	 * Found under the id rv, not an id that matches the field name.
	 */
	@NonNull public final RecyclerView recyclerView;
	@NonNull public final RadioButton updateRbtn;
	@NonNull public final RadioButton xiandaiRbtn;
	@NonNull public final RadioButton yuleRbtn;

	/**
	 * Private, so bind is the only way to create a binding, and it calls this only once all
	 * sixteen views are found.
	 */
	private NovelRecRankLayoutLhBinding(@NonNull LinearLayout rootView, @NonNull RadioButton allRbtn,
			@NonNull RadioButton gudianRbtn, @NonNull RadioButton hotRbtn,
			@NonNull RadioButton huanxiangRbtn, @NonNull RadioButton junshiRbtn,
			@NonNull RadioButton monthRbtn, @NonNull TextView moreTv, @NonNull RadioGroup rankRg,
			@NonNull TextView rankTitleTv, @NonNull HorizontalScrollView rankTypeHsv,
			@NonNull RadioGroup rankTypeRg, @NonNull RadioButton rewardRbtn,
			@NonNull RecyclerView recyclerView, @NonNull RadioButton updateRbtn,
			@NonNull RadioButton xiandaiRbtn, @NonNull RadioButton yuleRbtn) {
		this.rootView = rootView;
		this.allRbtn = allRbtn;
		this.gudianRbtn = gudianRbtn;
		this.hotRbtn = hotRbtn;
		this.huanxiangRbtn = huanxiangRbtn;
		this.junshiRbtn = junshiRbtn;
		this.monthRbtn = monthRbtn;
		this.moreTv = moreTv;
		this.rankRg = rankRg;
		this.rankTitleTv = rankTitleTv;
		this.rankTypeHsv = rankTypeHsv;
		this.rankTypeRg = rankTypeRg;
		this.rewardRbtn = rewardRbtn;
		this.recyclerView = recyclerView;
		this.updateRbtn = updateRbtn;
		this.xiandaiRbtn = xiandaiRbtn;
		this.yuleRbtn = yuleRbtn;
	}

	/**
	 * Returns the same LinearLayout that bind received, with the narrow type so callers need no
	 * cast.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NovelRecRankLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root gets no layout params from a container and is
		// attached nowhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NovelRecRankLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with false lets the inflater build layout params that suit the
		// parent's type, while the add itself is left to the step below.
		View root = inflater.inflate(R.layout.novel_rec_rank_layout_lh, parent, false);
		// A true attachToParent needs a non-null parent, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NovelRecRankLayoutLhBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a failed lookup can report it.
		int id;
		// Any break out of this labeled block skips the constructor call and falls through to the
		// throw after the block.
		missingId: {
			// Lookups run in this order and stop at the first miss. If both all_rbtn and more_tv
			// are absent, only all_rbtn is reported.
			id = R.id.all_rbtn;
			RadioButton allRbtn = ViewBindings.findChildViewById(rootView, id);
			if (allRbtn == null) {
				break missingId;
			}

			id = R.id.gudian_rbtn;
			RadioButton gudianRbtn = ViewBindings.findChildViewById(rootView, id);
			if (gudianRbtn == null) {
				break missingId;
			}

			id = R.id.hot_rbtn;
			RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
			if (hotRbtn == null) {
				break missingId;
			}

			id = R.id.huanxiang_rbtn;
			RadioButton huanxiangRbtn = ViewBindings.findChildViewById(rootView, id);
			if (huanxiangRbtn == null) {
				break missingId;
			}

			id = R.id.junshi_rbtn;
			RadioButton junshiRbtn = ViewBindings.findChildViewById(rootView, id);
			if (junshiRbtn == null) {
				break missingId;
			}

			id = R.id.month_rbtn;
			RadioButton monthRbtn = ViewBindings.findChildViewById(rootView, id);
			if (monthRbtn == null) {
				break missingId;
			}

			id = R.id.more_tv;
			TextView moreTv = ViewBindings.findChildViewById(rootView, id);
			if (moreTv == null) {
				break missingId;
			}

			id = R.id.rank_rg;
			RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
			if (rankRg == null) {
				break missingId;
			}

			id = R.id.rank_title_tv;
			TextView rankTitleTv = ViewBindings.findChildViewById(rootView, id);
			if (rankTitleTv == null) {
				break missingId;
			}

			id = R.id.rank_type_hsv;
			HorizontalScrollView rankTypeHsv = ViewBindings.findChildViewById(rootView, id);
			if (rankTypeHsv == null) {
				break missingId;
			}

			id = R.id.rank_type_rg;
			RadioGroup rankTypeRg = ViewBindings.findChildViewById(rootView, id);
			if (rankTypeRg == null) {
				break missingId;
			}

			id = R.id.reward_rbtn;
			RadioButton rewardRbtn = ViewBindings.findChildViewById(rootView, id);
			if (rewardRbtn == null) {
				break missingId;
			}

			id = R.id.rv;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.update_rbtn;
			RadioButton updateRbtn = ViewBindings.findChildViewById(rootView, id);
			if (updateRbtn == null) {
				break missingId;
			}

			id = R.id.xiandai_rbtn;
			RadioButton xiandaiRbtn = ViewBindings.findChildViewById(rootView, id);
			if (xiandaiRbtn == null) {
				break missingId;
			}

			id = R.id.yule_rbtn;
			RadioButton yuleRbtn = ViewBindings.findChildViewById(rootView, id);
			if (yuleRbtn == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a LinearLayout.
			return new NovelRecRankLayoutLhBinding((LinearLayout) rootView, allRbtn, gudianRbtn,
					hotRbtn, huanxiangRbtn, junshiRbtn, monthRbtn, moreTv, rankRg, rankTitleTv,
					rankTypeHsv, rankTypeRg, rewardRbtn, recyclerView, updateRbtn, xiandaiRbtn,
					yuleRbtn);
		}
		// Converts the numeric id to its full resource name in package:type/entry form, so the
		// message names the absent view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
