/*
 * Lets the user pick reading preferences for one channel. PreferencePresenter loads the channel's
 * types into a three-column grid, and each tap toggles a type in the adapter's chosen set. The
 * button sends the channel and the chosen names to the presenter. The presenter answers through
 * showTypes and onSaved, and a successful save closes the hosting activity.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.SecondFilter;
import com.zenleno.ireader.home.ui.contract.PreferenceContract;
import com.zenleno.ireader.home.ui.presenter.PreferencePresenter;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reading preferences of one channel ("/main/fragment_preference", extra type: 1 boys, 2 girls):
 * the channel's types in a grid, tapped to choose; the button saves the channel and the chosen
 * types as the user's preference. Nothing chosen is refused.
 */
@Route(path = "/main/fragment_preference")
public class PreferenceFragment extends BasePresenterFragment<PreferencePresenter> implements PreferenceContract.View {
    RecyclerView rv;
    Button ensureBtn;

    @Autowired(name = "type")
    int type = 1;

    private TypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preference;
    }

    @Override
    protected void initView() {
        adapter = new TypeAdapter(getActivity());
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> adapter.toggle(position));
        ensureBtn.setOnClickListener(v -> {
            if (adapter.chosen.isEmpty()) {
                ToastUtils.showShort("请至少选择一个偏好");
                return;
            }
            // Names are joined in the order they were first chosen: picking A and then B sends "A,
            // B".
            getPresenter().save(type, String.join(", ", adapter.chosen));
        });
    }

    @Override
    protected void initData() {
        getPresenter().loadTypes(type);
    }

    @Override
    public void showTypes(List<SecondFilter> types) {
        // The types are copied into a new ArrayList. chosen is not cleared, so names already
        // picked stay selected after a reload.
        adapter.setNewData(new ArrayList<>(types));
    }

    @Override
    public void onSaved() {
        ToastUtils.showShort("偏好设置成功");
        // getActivity returns null once the fragment is detached, so it is checked before
        // finishing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /** The channel's types; a chosen one shows selected. */
    static class TypeAdapter extends BaseAdapter<SecondFilter, BaseViewHolder> {
        /**
         * The chosen type names. LinkedHashSet keeps the tap order for saving and holds a repeated
         * name once.
         */
        final Set<String> chosen = new LinkedHashSet<>();

        TypeAdapter(@NonNull Context context) {
            super(context, R.layout.item_preference);
        }

        void toggle(int position) {
            String name = getData().get(position).getType_name();
            // remove returns false when the name was not chosen, so this one call unchecks a
            // chosen type and otherwise adds it.
            if (!chosen.remove(name)) {
                chosen.add(name);
            }
            // Adapter positions count header views, so the data index is shifted by the header
            // count to redraw the right cell.
            notifyItemChanged(position + getHeaderLayoutCount());
        }

        @Override
        protected void convertItem(BaseViewHolder helper, SecondFilter item) {
            TextView name = helper.getView(R.id.tv_name);
            name.setText(item.getType_name());
            // Selection is keyed by type name, so rows that share a name share a state.
            name.setSelected(chosen.contains(item.getType_name()));
        }
    }
}
