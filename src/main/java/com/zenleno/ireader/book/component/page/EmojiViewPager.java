/*
 * Pager adapter over a fixed list of prebuilt views, one view per page. A page is attached to the
 * container when it is instantiated and removed when it is destroyed. The view itself is the
 * page's key.
 */
package com.zenleno.ireader.book.component.page;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The pages of the emoticon panel, one view each.
 */
public class EmojiViewPager extends PagerAdapter {
    private final List<View> views;

    public EmojiViewPager(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
