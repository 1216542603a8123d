/*
 * Shows a book's catalogue and bookmarks as two tabs, built from one argument Bundle that carries
 * the injected book and chapter index. A page listener shows the order toggle only on the
 * catalogue tab. A non-null markTitle opens the bookmarks tab directly. Tapping the toggle flips
 * one flag, relabels the toggle and passes the new order to the catalogue fragment only.
 */
package com.zenleno.ireader.book.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTabs;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.ui.fragment.BookMarkFragment;
import com.zenleno.ireader.book.ui.fragment.ChapterFragment;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 目录与书签: a book's catalogue (ChapterFragment, volumes that expand to their chapters) and its
 * bookmarks (BookMarkFragment) in two tabs. The reader passes the chapter it shows ("index"); the
 * bookmarks page of the me tab passes "markTitle" and opens on the bookmarks.
 */
@Route(path = "/main/book_option")
public class BookOptionActivity extends BaseRxActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    @Autowired(name = "book")
    BookDetail bookDetail;
    /**
     * -1 means no chapter was passed; the value is handed to both fragments unchanged.
     */
    @Autowired(name = "index")
    int chapterIndex = -1;
    @Autowired(name = "markTitle")
    String markTitle;

    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;
    private ChapterFragment chapterFragment;
    private boolean descending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_option;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Both fragments read "book" from their arguments, so without one the screen closes.
        if (bookDetail == null) {
            finish();
        }
    }

    @Override
    protected void initView() {
        // A single Bundle is given to both fragments, so both receive the same "book" and "index".
        Bundle args = new Bundle();
        args.putParcelable("book", bookDetail);
        args.putInt("index", chapterIndex);
        chapterFragment = new ChapterFragment();
        chapterFragment.setArguments(args);
        BookMarkFragment markFragment = new BookMarkFragment();
        markFragment.setArguments(args);
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addTitledFragment(chapterFragment, "目录");
        fragmentAdapter.addTitledFragment(markFragment, "书签");
        BookTabs.bind(this, magicIndicator, viewPager, fragmentAdapter);
        // the order applies to the catalogue only
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tab 0 is the catalogue; any other tab hides the toggle.
                tvOrder.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Any non-null value counts, even an empty string; the toggle is hidden here as well, so
        // it does not show while the bookmarks tab is selected.
        if (markTitle != null) {
            viewPager.setCurrentItem(1);
            tvOrder.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_order, R.id.fl_back})
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        } else if (view.getId() == R.id.tv_order) {
            // Starts false; the first tap makes it true and sets the label to "正序", so the label
            // names the order the next tap will switch to.
            descending = !descending;
            tvOrder.setText(descending ? "正序" : "倒序");
            // Only the catalogue is told; the bookmarks fragment keeps its own order.
            chapterFragment.setDescending(descending);
        }
    }
}
