/*
 * Shows one inter mark. The novel, chapter and segment ids come in through the route's Intent
 * extras, and the activity asks its presenter for the matching detail. It then shows the detail's
 * title in the bar and its HTML content in a rich-text view. initView sets the editor's font size
 * and picks day or night colors from ThemeManager. showInterMark is the contract callback that
 * receives the loaded detail.
 */
package com.zenleno.ireader.book.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.InterMarkDetail;
import com.zenleno.ireader.book.ui.presenter.InterMarkPresenter;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;

import theme.ThemeManager;

import com.zenleno.ireader.book.ui.contract.InterMarkContract;

@Route(path = "/main/activity_inter_mark")
public class InterMarkActivity extends BasePresenterActivity<InterMarkPresenter> implements InterMarkContract.InterMarkView {

    @BindView(R.id.bar_view)
    BarView barView;


    @BindView(R.id.richText)
    RichText richText;

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "chapter_id")
    int chapterId;
    @Autowired(name = "segment_id")
    int segmentId;


    @Override
    protected void initData() {
        super.initData();
        // Each id defaults to 0 when its extra is missing, so any zero id stops the request and
        // the screen stays empty.
        if (novelId == 0 || chapterId == 0 || segmentId == 0) {
            return;
        }
        getPresenter().getInterMark(novelId, chapterId, segmentId);
    }


    @Override
    public void showToast(String s) {
        ToastUtils.showShort(s);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_mark;
    }


    @Override
    protected void initView() {
        richText.setEditorFontSize(18);
        richText.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.color_background_night : R.color.color_background));
        richText.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.gray_333_night : R.color.gray_333));
    }

    @Override
    public void showInterMark(InterMarkDetail mark) {
        // mark is dereferenced without a check; its content is handed to the rich-text view as
        // HTML.
        barView.setTitle(mark.getTitle());
        richText.setHtml(mark.getContent());
    }
}
