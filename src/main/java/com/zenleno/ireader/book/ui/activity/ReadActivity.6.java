package com.zenleno.ireader.book.ui.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.book.utils.DrawableUtil;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.ImagePressedView;
import com.warkiz.widget.IndicatorSeekBar;

import me.jessyan.autosize.internal.CustomAdapt;

import setting.ThemeManager;

import contract.ReadContract;

/**
 * Reader screen registered with ARouter under this path and styled through ReadPresenter.
 * CustomAdapt gives the activity its own AutoSize screen adaptation.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadContractView, CustomAdapt {

    /**
     * Unlike the views below, these two buttons are not bound by annotation. They must be
     * assigned, with a background and a right compound drawable, before applyPageStyle runs.
     */
    private TextView bottomButtonLeft;
    private TextView bottomButtonRight;

    /**
     * These ints hold resource ids written by applyPageStyle, not sizes or positions. They stay 0,
     * which is never a valid resource id, until the first call.
     */
    private int currentFontSize;
    private int cartSelectorRes;
    private int addSelectorRes;
    private int currentPageIndex;

    /**
     * Left compound drawables for tvTip and tvFollow, one pair per page style. Each needs its
     * bounds set before applyPageStyle hands it to setCompoundDrawables.
     */
    private Drawable drawableP;
    private Drawable drawableQ;
    private Drawable drawableR;
    private Drawable drawableS;
    private Drawable drawableU;
    private Drawable drawableV;
    private Drawable lightFollowNight;
    private Drawable goatFollowDrawable;
    private Drawable inkFollowDrawable;
    private Drawable lightFollowWhite;
    private Drawable flaxFollowDrawable;
    private Drawable inkTipDrawable;
    private Drawable flaxTipDrawable;
    private Drawable brownTipDrawable;

    /**
     * Bound fields are package-private because ButterKnife's generated binder assigns them
     * directly; a private field cannot be bound.
     */
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;
    @BindView(R.id.chapter_comment_tv)
    TextView chapterCommentTv;
    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;
    /**
     * This binding uses a raw integer id instead of an R constant. It must equal the id generated
     * for the intended view.
     */
    @BindView(2131297120)
    ImagePressedView ivBack;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_count)
    ImageView ivCount;
    @BindView(R.id.iv_font)
    ImageView ivFont;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.iv_listen_close)
    ImageView ivListenClose;
    @BindView(R.id.iv_more_setting)
    ImageView ivMoreSetting;
    @BindView(R.id.iv_option)
    ImagePressedView ivOption;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_interact)
    ImageView ivSupport;
    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_config)
    LinearLayout rlConfig;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_font)
    RelativeLayout rlFont;
    @BindView(R.id.rl_more_setting)
    RelativeLayout rlMoreSetting;
    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;
    /**
     * Bound by raw integer id; the value has to match the generated id of the balance text view.
     */
    @BindView(2131298462)
    TextView tvBalance;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    /**
     * Bound by raw integer id; the value has to match the generated id of the count text view.
     */
    @BindView(2131298531)
    TextView tvCount;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;
    @BindView(R.id.tv_listen_close)
    TextView tvListenClose;
    @BindView(R.id.tv_listen_fast)
    TextView tvListenFast;
    @BindView(R.id.tv_listen_slow)
    TextView tvListenSlow;
    @BindView(R.id.tv_more_setting)
    TextView tvMoreSetting;
    @BindView(R.id.tv_multi)
    TextView tvMulti;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_prev)
    TextView tvPrev;
    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;
    @BindView(R.id.tv_scroll_time)
    TextView tvScrollTime;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Applies the colours, drawables and layout resources of the given page style to the reader views.
     */
    public void applyPageStyle(PageStyle pageStyle) {
        // The read-area value is read before any styling and passed to setReadArea only after the
        // switch. That way it is applied on top of the backgrounds the chosen style has just set,
        // not overwritten by them.
        int screenOrientation = ThemeManager.getInstance().getReadArea();
        // viewMore receives the style before the switch, so it is updated even when no case
        // matches.
        viewMore.setPageStyle(pageStyle);
        // These defaults are used only when pageStyle matches no case. Every listed case
        // overwrites both. color tints the bottom button backgrounds; color1 tints their
        // right-hand icons and text.
        int color = getResources().getColor(R.color.color_book_tool_origin);
        int color1 = getResources().getColor(R.color.color_book_text_origin);
        // Each case must set every view it touches in the other cases. A view that one case leaves
        // out keeps whatever the previously applied style gave it. There is no default branch, so
        // an unmatched style changes no view inside the switch. It still tints the bottom buttons
        // with the defaults above and sets the window background from the barColorRes already
        // held.
        switch (pageStyle) {
            case BG_ORIGIN:
                color = getResources().getColor(R.color.color_prev_chapter_origin);
                color1 = getResources().getColor(R.color.color_book_text_origin);

                // The tick marks of the listen-speed bar are restyled along with the bar colours
                // so they stay visible against the new toolbar colour.
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_origin));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_origin));
                // The day/night icon is tinted with the style's text colour, like the other
                // toolbar icons below.
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_origin));

                // setCompoundDrawables draws each drawable at its current bounds. The drawable
                // fields passed here need setBounds called on them beforehand, or they render at
                // zero size. A null field simply leaves the left slot empty.
                tvTip.setCompoundDrawables(drawableP, null, null, null);
                tvFollow.setCompoundDrawables(drawableW, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_origin));

                // The layout ids are only stored; nothing in this method inflates them. Popups and
                // dialogs already showing keep their old layout.
                popupItemLayout = R.layout.popup_read_item_layout_origin;
                popupLayout = R.layout.popup_read_layout_origin;
                fontDialogLayout = R.layout.dialog_font_origin;
                countDialogLayout = R.layout.dialog_count_origin;

                barColorRes = R.color.color_book_tool_origin;

                // Despite the field names, each of these receives a drawable or mipmap resource id
                // for the current style. They are not font sizes, indices or offsets.
                currentFontSize = R.drawable.read_tag_origin_selector;
                cartSelectorRes = R.drawable.read_cart_origin_selector;
                addSelectorRes = R.drawable.read_add_origin_selector;
                lastSegmentIndex = R.mipmap.read_push_origin;
                lastLineIndex = R.mipmap.read_shell_origin;
                lastWordIndex = R.mipmap.read_share_origin;
                lastOffset = R.drawable.read_button_origin_selector;

                currentPageIndex = R.mipmap.read_report_origin;

                // Each view gets its own instance inflated from the shared background resource, so
                // the font, more-setting and count containers do not share drawable state.
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_origin);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_origin);

                rlFont.setBackgroundResource(R.drawable.bg_font_origin);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_origin);
                rlCount.setBackgroundResource(R.drawable.bg_font_origin);

                // Each bar gets its own getDrawable call, and so its own Drawable instance. One
                // instance shared by two SeekBars would carry a single progress level and
                // callback, so both bars would show the same fill.
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_origin);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_origin);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_origin);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_origin));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_origin));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_origin));
                // Every style tints the same base oval shape. Only the tint colour changes per
                // case.
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_origin));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_origin));

                // The style is passed explicitly rather than read back from state. This keeps the
                // balance text in step with the colours applied in this same case.
                updateBalanceText(PageStyle.BG_ORIGIN);

                // Each style selects a distinct speaker index: ORIGIN 0, GOAT 1, WHITE 2, NIGHT 3,
                // INK 4, FLAX 5, PINK 6, GREEN 7, BROWN 8. A new style needs its own number in
                // this sequence.
                setSpeakerSelected(0);
                break;

            case BG_FLAX:
                color = getResources().getColor(R.color.color_prev_chapter_flax);
                color1 = getResources().getColor(R.color.color_book_text_flax);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_flax));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_flax));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_flax));

                tvTip.setCompoundDrawables(flaxTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(flaxFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_flax));

                popupItemLayout = R.layout.popup_read_item_layout_flax;
                popupLayout = R.layout.popup_read_layout_flax;
                fontDialogLayout = R.layout.dialog_font_flax;
                countDialogLayout = R.layout.dialog_count_flax;

                barColorRes = R.color.color_book_tool_flax;

                currentFontSize = R.drawable.read_tag_flax_selector;
                cartSelectorRes = R.drawable.read_cart_flax_selector;
                lastLineIndex = R.mipmap.read_shell_flax;
                addSelectorRes = R.drawable.read_add_flax_selector;

                lastSegmentIndex = R.mipmap.read_push_flax;
                lastWordIndex = R.mipmap.read_share_flax;
                lastOffset = R.drawable.read_button_flax_selector;
                currentPageIndex = R.mipmap.read_report_flax;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_flax);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_flax);

                rlFont.setBackgroundResource(R.drawable.bg_font_flax);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_flax);
                rlCount.setBackgroundResource(R.drawable.bg_font_flax);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_flax);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_flax);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_flax);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_flax));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_flax));

                // Here the scroll bar takes the flax page colour. ORIGIN and GOAT give it their
                // toolbar colour instead.
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_flax));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_flax));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_flax));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_flax));

                updateBalanceText(PageStyle.BG_FLAX);

                setSpeakerSelected(5);

                break;
            case BG_GREEN:
                color = getResources().getColor(R.color.color_prev_chapter_green);
                color1 = getResources().getColor(R.color.color_book_text_green);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_green));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_green));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_green));

                tvTip.setCompoundDrawables(drawableS, null, null, null);
                tvFollow.setCompoundDrawables(drawableY, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_green));

                popupItemLayout = R.layout.popup_read_item_layout_green;
                popupLayout = R.layout.popup_read_layout_green;
                fontDialogLayout = R.layout.dialog_font_green;
                countDialogLayout = R.layout.dialog_count_green;

                barColorRes = R.color.color_book_tool_green;

                currentFontSize = R.drawable.read_tag_green_selector;
                cartSelectorRes = R.drawable.read_cart_green_selector;
                lastLineIndex = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;

                lastSegmentIndex = R.mipmap.read_push_green;
                lastWordIndex = R.mipmap.read_share_green;
                lastOffset = R.drawable.read_button_green_selector;
                currentPageIndex = R.mipmap.read_report_green;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);

                rlFont.setBackgroundResource(R.drawable.bg_font_green);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_green));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_green));
                // GREEN and BROWN both colour the balance text with color_title_fast rather than a
                // per-style content colour.
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_green));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_green));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_book_text_green));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_green));

                updateBalanceText(PageStyle.BG_GREEN);
                setSpeakerSelected(7);
                break;
            case BG_BROWN:
                color = getResources().getColor(R.color.color_prev_chapter_brown);
                color1 = getResources().getColor(R.color.color_book_text_brown);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_brown));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_brown));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_brown));

                tvTip.setCompoundDrawables(brownTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(drawableZ, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_brown));

                popupItemLayout = R.layout.popup_read_item_layout_brown;
                popupLayout = R.layout.popup_read_layout_brown;
                fontDialogLayout = R.layout.dialog_font_brown;
                countDialogLayout = R.layout.dialog_count_brown;

                barColorRes = R.color.color_book_tool_brown;

                // BROWN keeps its own text, toolbar and button colours, but from here on takes the
                // green selector, mipmap and background resources. It also takes the green
                // charge-tip colour. Changing one of those green assets changes the brown style as
                // well.
                currentFontSize = R.drawable.read_tag_green_selector;
                cartSelectorRes = R.drawable.read_cart_green_selector;
                lastLineIndex = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;

                lastSegmentIndex = R.mipmap.read_push_green;
                lastWordIndex = R.mipmap.read_share_green;
                lastOffset = R.drawable.read_button_green_selector;
                currentPageIndex = R.mipmap.read_report_green;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);

                rlFont.setBackgroundResource(R.drawable.bg_font_green);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_brown));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_book_text_brown));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_brown));

                updateBalanceText(PageStyle.BG_BROWN);
                setSpeakerSelected(8);
                break;
            case BG_NIGHT:
                color = getResources().getColor(R.color.color_prev_chapter_night);
                color1 = getResources().getColor(R.color.color_book_text_night);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_night));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_night));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_night));

                tvTip.setCompoundDrawables(drawableQ, null, null, null);
                tvFollow.setCompoundDrawables(lightFollowNight, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_night));

                popupItemLayout = R.layout.popup_read_item_layout_night;
                popupLayout = R.layout.popup_read_layout_night;
                fontDialogLayout = R.layout.dialog_font_night;
                countDialogLayout = R.layout.dialog_count_night;

                barColorRes = R.color.color_book_tool_night;

                currentFontSize = R.drawable.read_tag_night_selector;
                cartSelectorRes = R.drawable.read_cart_night_selector;
                lastLineIndex = R.mipmap.read_shell_night;
                addSelectorRes = R.drawable.read_add_night_selector;

                lastSegmentIndex = R.mipmap.read_push_night;
                lastWordIndex = R.mipmap.read_share_night;
                lastOffset = R.drawable.read_button_night_selector;
                currentPageIndex = R.mipmap.read_report_night;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_night);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_night);

                rlFont.setBackgroundResource(R.drawable.bg_font_night);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_night);
                rlCount.setBackgroundResource(R.drawable.bg_font_night);


                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_night);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_night);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_night);
                // NIGHT uses ali_blue for the multi-charge button text and the book description,
                // instead of a per-style button colour.
                tvMulti.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBookDesc.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBalance.setTextColor(getResources().getColor(R.color.color_time_night));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_night));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_night));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_night));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_night));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_night));

                updateBalanceText(PageStyle.BG_NIGHT);
                setSpeakerSelected(3);
                break;
            case BG_GOAT:
                color = getResources().getColor(R.color.color_prev_chapter_goat);
                color1 = getResources().getColor(R.color.color_book_text_goat);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_goat));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_goat));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_goat));

                tvTip.setCompoundDrawables(drawableU, null, null, null);
                tvFollow.setCompoundDrawables(goatFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_goat));

                popupItemLayout = R.layout.popup_read_item_layout_goat;
                popupLayout = R.layout.popup_read_layout_goat;
                fontDialogLayout = R.layout.dialog_font_goat;
                countDialogLayout = R.layout.dialog_count_goat;

                barColorRes = R.color.color_book_tool_goat;

                currentFontSize = R.drawable.read_tag_goat_selector;
                cartSelectorRes = R.drawable.read_cart_goat_selector;
                lastLineIndex = R.mipmap.read_shell_goat;
                addSelectorRes = R.drawable.read_add_goat_selector;

                lastSegmentIndex = R.mipmap.read_push_goat;
                lastWordIndex = R.mipmap.read_share_goat;
                lastOffset = R.drawable.read_button_goat_selector;
                currentPageIndex = R.mipmap.read_report_goat;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_goat);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_goat);

                rlFont.setBackgroundResource(R.drawable.bg_font_goat);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_goat);
                rlCount.setBackgroundResource(R.drawable.bg_font_goat);


                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_goat);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_goat);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_goat);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_goat));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_goat));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_goat));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_goat));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_goat));

                updateBalanceText(PageStyle.BG_GOAT);
                setSpeakerSelected(1);
                break;
            case BG_WHITE:
                color = getResources().getColor(R.color.color_prev_chapter_white);
                color1 = getResources().getColor(R.color.color_book_text_white);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_white));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_white));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_white));

                tvTip.setCompoundDrawables(drawableV, null, null, null);
                tvFollow.setCompoundDrawables(lightFollowWhite, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_white));

                popupItemLayout = R.layout.popup_read_item_layout_white;
                popupLayout = R.layout.popup_read_layout_white;
                fontDialogLayout = R.layout.dialog_font_white;
                countDialogLayout = R.layout.dialog_count_white;

                barColorRes = R.color.color_book_tool_white;

                currentFontSize = R.drawable.read_tag_white_selector;
                cartSelectorRes = R.drawable.read_cart_white_selector;
                lastLineIndex = R.mipmap.read_shell_white;
                addSelectorRes = R.drawable.read_add_white_selector;

                lastSegmentIndex = R.mipmap.read_push_white;
                lastWordIndex = R.mipmap.read_share_white;
                lastOffset = R.drawable.read_button_white_selector;
                currentPageIndex = R.mipmap.read_report_white;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_white);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_white);

                rlFont.setBackgroundResource(R.drawable.bg_font_white);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_white);
                rlCount.setBackgroundResource(R.drawable.bg_font_white);


                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_white);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_white);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_white);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_white));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_white));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_white));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_white));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_white));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_white));

                updateBalanceText(PageStyle.BG_WHITE);
                setSpeakerSelected(2);
                break;
            case BG_INK:
                color = getResources().getColor(R.color.color_prev_chapter_ink);
                color1 = getResources().getColor(R.color.color_book_text_ink);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_ink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_ink));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_ink));

                tvTip.setCompoundDrawables(inkTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(inkFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_ink));

                popupItemLayout = R.layout.popup_read_item_layout_ink;
                popupLayout = R.layout.popup_read_layout_ink;
                fontDialogLayout = R.layout.dialog_font_ink;
                countDialogLayout = R.layout.dialog_count_ink;

                barColorRes = R.color.color_book_tool_ink;

                currentFontSize = R.drawable.read_tag_ink_selector;
                cartSelectorRes = R.drawable.read_cart_ink_selector;
                lastLineIndex = R.mipmap.read_shell_ink;
                addSelectorRes = R.drawable.read_add_ink_selector;

                lastSegmentIndex = R.mipmap.read_push_ink;
                lastWordIndex = R.mipmap.read_share_ink;
                lastOffset = R.drawable.read_button_ink_selector;
                currentPageIndex = R.mipmap.read_report_ink;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_ink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_ink);

                rlFont.setBackgroundResource(R.drawable.bg_font_ink);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_ink);
                rlCount.setBackgroundResource(R.drawable.bg_font_ink);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_ink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_ink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_ink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_ink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_ink));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_ink));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_ink));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_ink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_ink));

                updateBalanceText(PageStyle.BG_INK);
                setSpeakerSelected(4);
                break;
            case BG_PINK:
                color = getResources().getColor(R.color.color_prev_chapter_pink);
                color1 = getResources().getColor(R.color.color_book_text_pink);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_pink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_pink));

                tvTip.setCompoundDrawables(drawableR, null, null, null);
                tvFollow.setCompoundDrawables(drawableX, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                // In PINK the day/night icon is tinted after the other icons. The order has no
                // effect, since each filter touches only its own view.
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_pink));


                popupLayout = R.layout.popup_read_layout_pink;
                popupItemLayout = R.layout.popup_read_item_layout_pink;
                fontDialogLayout = R.layout.dialog_font_pink;
                countDialogLayout = R.layout.dialog_count_pink;

                barColorRes = R.color.color_book_tool_pink;

                currentFontSize = R.drawable.read_tag_pink_selector;
                cartSelectorRes = R.drawable.read_cart_pink_selector;
                lastLineIndex = R.mipmap.read_shell_pink;
                addSelectorRes = R.drawable.read_add_pink_selector;

                lastSegmentIndex = R.mipmap.read_push_pink;
                lastWordIndex = R.mipmap.read_share_pink;
                lastOffset = R.drawable.read_button_pink_selector;
                currentPageIndex = R.mipmap.read_report_pink;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_pink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_pink);

                rlFont.setBackgroundResource(R.drawable.bg_font_pink);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_pink);
                rlCount.setBackgroundResource(R.drawable.bg_font_pink);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_pink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_pink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_pink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_pink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_pink));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_pink));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_pink));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_pink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_pink));

                updateBalanceText(PageStyle.BG_PINK);
                setSpeakerSelected(6);
                break;
        }

        // mutate() must come before setTint because every drawable inflated from the same resource
        // shares one constant state. Tinting without mutate() would recolour every other view that
        // uses the same background or icon, and the colour would leak into the next style applied.
        bottomButtonLeft.getBackground().mutate().setTint(color);
        // Index 2 of getCompoundDrawables() is the right-hand drawable (order is left, top, right,
        // bottom). Each bottom button must have a right drawable set, or this element is null and
        // the call throws.
        bottomButtonLeft.getCompoundDrawables()[2].mutate().setTint(color1);
        bottomButtonLeft.setTextColor(color1);
        bottomButtonRight.getBackground().mutate().setTint(color);
        bottomButtonRight.getCompoundDrawables()[2].mutate().setTint(color1);
        bottomButtonRight.setTextColor(color1);

        setReadArea(screenOrientation);
        // The window background comes last and uses the same toolbar colour resource chosen in the
        // switch, so the area behind the bars matches them.
        getWindow().setBackgroundDrawableResource(barColorRes);
    }

    /**
     * These two icons are declared after applyPageStyle but tinted in every case of it. They must
     * be bound before the first style is applied.
     */
    @BindView(R.id.ivLightLeft)
    ImageView ivLightLeft;
    @BindView(R.id.ivLightRight)
    ImageView ivLightRight;
}
