/*
 * Recolours a settings panel to match the reader's page style. The binding class fills the four
 * view fields from the inflated layout. setPageStyle then gives the top and bottom views the
 * style's line colour, the title its text colour and the content container its tool colour.
 * Nothing is recoloured until setPageStyle is called, and the fields must be bound before that
 * call.
 */
package com.zenleno.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.libbase.base.view.BaseView;

public class MoreSettingView extends BaseView  {


    /**
     * These fields are package-private so MoreSettingView_ViewBinding, in the same package, can
     * assign them directly. They stay null until that binding runs, and they are null again after
     * unbind.
     */
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.tv_more_setting)
    TextView tvMoreSetting;
    @BindView(R.id.ll_more_content)
    LinearLayout llMoreContent;

    /**
     * Both shorter constructors delegate to the three-argument one, so construction from code and
     * construction from XML go through the same super call.
     */
    public MoreSettingView(Context context) {
        this(context,null);
    }

    public MoreSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Does nothing. Colours are applied only when setPageStyle is called, so until then the four
     * views keep the colours the layout gives them.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain viewTop, viewBottom, tv_more_setting and ll_more_content,
        // because the binding looks up each of them as a required view.
        return R.layout.view_setting_more;
    }

    /**
     * Every case follows one pattern: viewTop and viewBottom share the style's line colour, the
     * label takes its text colour and the content container takes its tool colour. For example,
     * BG_NIGHT selects color_book_line_night, color_book_text_night and color_book_tool_night. A
     * null pageStyle throws NullPointerException at the switch, and the views must already be
     * bound or the setters throw.
     */
    public void setPageStyle(PageStyle pageStyle) {
        switch (pageStyle) {
            case BG_WHITE:
                // Colours are read through the view's context resources on every call, so each
                // call picks up the values for the current configuration instead of values cached
                // earlier.
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_white));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_white));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_white));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_white));
                break;
            case BG_ORIGIN:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_origin));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_origin));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_origin));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_origin));
                break;
            case BG_FLAX:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_flax));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_flax));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_flax));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_flax));
                break;
            case BG_PINK:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_pink));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_pink));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_pink));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_pink));
                break;

            case BG_GREEN:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_green));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_green));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_green));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_green));
                break;
            case BG_BROWN:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_brown));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_brown));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_brown));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_brown));
                break;
            case BG_GOAT:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_goat));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_goat));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_goat));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_goat));
                break;
            case BG_INK:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_ink));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_ink));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_ink));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_ink));
                break;
            // The night case uses the same four-part pattern. To add a style, copy one case and
            // change all four resource suffixes together so the lines, text and background stay
            // matched.
            case BG_NIGHT:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_night));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_night));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_night));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_night));
                break;

            // A style without its own case leaves all four colours as they were. A new PageStyle
            // constant is therefore recoloured only once a matching case is added here.
            default:
                break;
        }
    }

}
