/*
 * Builds a filter drawer of three grids, three items to a line: the types, the sub-types of the
 * chosen type and the progress. The fields second, third and process hold positions in those
 * grids. secondId holds the type id asked for, so setFilter can choose it again once the types
 * arrive. Choosing a type rebuilds the sub-type grid and clears its choice. Tapping tv_done turns
 * the current choices into a FilterRequest and hands it to the listener, if one is set.
 */
package com.zenleno.ireader.home.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.Filter;
import com.zenleno.ireader.home.server.entity.SecondFilter;
import com.zenleno.ireader.home.server.entity.ThirdFilter;
import com.zenleno.ireader.home.server.request.FilterRequest;
import com.zenleno.ireader.home.ui.adapter.FilterSecondAdapter;
import com.zenleno.ireader.home.ui.adapter.FilterTagAdapter;
import com.zenleno.ireader.home.ui.adapter.FilterThirdAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The filter drawer of FilterActivity: the channel's types, the chosen type's sub-types and the
 * progress (全部, 连载, 完本); 确定 hands the choice on as a FilterRequest.
 */
public class FilterView extends LinearLayout {
    /** The progress choices; the index is novel_process (0: any). */
    private static final List<String> PROCESS = Arrays.asList("全部", "连载", "完本");

    public interface OnFilterDoneListener {
        void onFilterDone(FilterRequest request);
    }

    private final FilterSecondAdapter secondAdapter;
    private final FilterThirdAdapter thirdAdapter;
    private final FilterTagAdapter processAdapter;
    private OnFilterDoneListener listener;
    private int sex;
    /**
     * Position in the type grid; -1 means no type chosen yet.
     */
    private int second = -1;
    /**
     * Position in the sub-type grid; -1 means none, and request then leaves third unset.
     */
    private int third = -1;
    private int process = 0;
    /**
     * A type_id, not a position. It is kept so the choice made before the types loaded can be
     * applied later.
     */
    private int secondId;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_filter, this, true);
        secondAdapter = new FilterSecondAdapter(context);
        thirdAdapter = new FilterThirdAdapter(context);
        processAdapter = new FilterTagAdapter(context);
        grid(R.id.rv_second, secondAdapter);
        grid(R.id.rv_third, thirdAdapter);
        grid(R.id.rv_process, processAdapter);
        // The adapter gets its own ArrayList rather than the fixed-size list from Arrays.asList.
        // Selecting position 0 matches the starting value of process.
        processAdapter.setNewData(new ArrayList<>(PROCESS));
        processAdapter.setSelectedPosition(0);
        secondAdapter.setOnItemClickListener((a, view, position) -> selectSecond(position));
        // Choosing a sub-type only moves the highlight; the type and progress stay as they are.
        thirdAdapter.setOnItemClickListener((a, view, position) -> {
            third = position;
            thirdAdapter.setSelectedPosition(position);
        });
        processAdapter.setOnItemClickListener((a, view, position) -> {
            process = position;
            processAdapter.setSelectedPosition(position);
        });
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilterDone(request());
            }
        });
    }

    private void grid(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
    }

    /** The channel's types (type: the channel, 1 boys, 2 girls); the type set before is chosen. */
    public void setFilter(Filter filter, int type) {
        sex = type;
        secondAdapter.setNewData(filter.getType() == null ? new ArrayList<>() : new ArrayList<>(filter.getType()));
        // This applies the type id remembered from an earlier setSecondIndex. While secondId is
        // still 0, a type is chosen only if one has type_id 0.
        setSecondIndex(secondId);
    }

    /** Chooses the type of this id (once the types are there). */
    public void setSecondIndex(int secondType) {
        // The id is stored before the search, so a call made before setFilter still counts.
        // Example: with type ids [5, 8, 12], setSecondIndex(8) calls selectSecond(1). With no
        // match, the previous choice stays.
        secondId = secondType;
        List<SecondFilter> types = secondAdapter.getData();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getType_id() == secondType) {
                selectSecond(i);
                return;
            }
        }
    }

    private void selectSecond(int position) {
        second = position;
        // A sub-type position from the old type would point into the new type's list, so it is
        // cleared.
        third = -1;
        secondAdapter.setSelectedPosition(position);
        List<ThirdFilter> sons = secondAdapter.getData().get(position).getSon();
        thirdAdapter.setNewData(sons == null ? new ArrayList<>() : new ArrayList<>(sons));
        thirdAdapter.setSelectedPosition(-1);
    }

    public void setOnFilterDoneListener(OnFilterDoneListener listener) {
        this.listener = listener;
    }

    private FilterRequest request() {
        // isSign and isCharge are always -1 here. Example: type at position 1 with id 8, third -1
        // and process 2 gives second 8 with its name, novel_process 2 and no third.
        FilterRequest.Builder builder = new FilterRequest.Builder().sex(sex).novel_process(process).isSign(-1).isCharge(-1);
        if (second >= 0) {
            SecondFilter type = secondAdapter.getData().get(second);
            builder.second(type.getType_id()).secondName(type.getType_name());
        }
        if (third >= 0) {
            builder.third(thirdAdapter.getData().get(third).getType_id());
        }
        return builder.build();
    }
}
