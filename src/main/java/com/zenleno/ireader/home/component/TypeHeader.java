/*
 * Builds the head of a type page from values fixed at construction. bindData fills the banner with
 * the books passed in. It also sets two links that carry typeId, typeName and sex to the tag wall
 * and filter routes.
 */
package com.zenleno.ireader.home.component;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.zenleno.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of a type's page (TypeActivity): a banner of the type's picked books (one opens its
 * detail), the links to the type's tag wall and to the filter page.
 */
public class TypeHeader extends BaseView {
    /**
     * Filled from the constructor argument. Changes the caller makes to its own list after that do
     * not reach the banner.
     */
    private final List<BookPoster> banners = new ArrayList<>();
    private int typeId;
    private String typeName;
    private int sex;

    public TypeHeader(Context context, List<BookPoster> banners, int typeId, String typeName, int sex) {
        super(context, null, 0);
        this.banners.addAll(banners);
        this.typeId = typeId;
        this.typeName = typeName;
        this.sex = sex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_type;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindData() {
        Banner<BookPoster, MyBannerAdapter<BookPoster>> banner = findViewById(R.id.banner);
        // The cast needs a context that is a LifecycleOwner, such as an activity; any other
        // context throws ClassCastException. A banner tap sends a new BookPoster holding only
        // novel_id, which is all a parcel carries anyway.
        banner.setAdapter(new MyBannerAdapter<>(getContext()))
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(((BookPoster) data).getNovel_id())).navigation());
        banner.setDatas(banners);
        TextView tagWall = findViewById(R.id.tv_tag_wall);
        tagWall.setOnClickListener(v -> ARouter.getInstance().build("/main/type_tag_wall")
                .withInt("id", typeId)
                .withString("type", "tag")
                .withString("type_name", typeName)
                .navigation());
        // The type id goes under "secondType", the channel under "type" and the name under
        // "title".
        findViewById(R.id.tv_filter).setOnClickListener(v -> ARouter.getInstance().build("/main/filter")
                .withInt("secondType", typeId)
                .withInt("type", sex)
                .withString("title", typeName)
                .navigation());
    }
}
