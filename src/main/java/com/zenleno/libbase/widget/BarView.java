/*
 * A title bar built on RelativeLayout. It inflates a fixed layout holding a left arrow, two left
 * texts, a title, a subtitle, two right images, a right text and a divider line, and configures
 * them from XML attributes. The constructor inflates first, then reads the attributes, then runs
 * setupViews, because setupViews binds the child views through ButterKnife and that binding needs
 * the inflated children. Attribute values stay in fields that setupViews, the click handlers and
 * the public setters all read or update. Taps on the left texts finish the host Activity, the left
 * image does so only when no OnLeftClickListener is set, and taps on the right side go to the
 * caller's listeners.
 */
package com.zenleno.libbase.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.R;
import com.zenleno.libbase.R2;
import com.zenleno.libbase.utils.ScreenUtils;

@SuppressWarnings("unused")
public class BarView extends RelativeLayout {

    @BindView(R2.id.left_image)
    ImagePressedView mIvLeft;
    @BindView(R2.id.title)
    TextView mTvTitle;
    @BindView(R2.id.sub_title)
    TextView mTvSub;
    @BindView(R2.id.right_image)
    ImagePressedView mIvRight;
    @BindView(R2.id.right_image_sec)
    ImagePressedView mIvRightSec;
    @BindView(R2.id.right_text)
    TextView mTvRight;

    @BindView(R2.id.left_text_sub)
    TextView mTvLeftSub;

    @BindView(R2.id.left_text)
    TextView mTvLeft;
    @BindView(R2.id.line)
    View mLine;
    private Unbinder unbinder;



    private String subtitle;


    private String title;
    /**
     * 0 means the attribute was absent, and setupViews then leaves the title color from the
     * layout.
     */
    private int titleColor;
    private int leftSrc;
    /**
     * 0 means there is no right image, and onRightImageClick ignores taps while it is 0.
     */
    private int rightSrc;
    private int rightSrcSec;
    private String rightText;
    private String leftText;
    private String leftTextSub;
    private int leftTextColor;
    private int rightTextColor;
    /**
     * Only setupViews reads this, and there it decides only whether the right image is shown, not
     * the right text.
     */
    private boolean rightVisible;
    private boolean leftVisible;
    private boolean lineVisible;
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;
    private OnRightTextClickListener onRightTextClickListener;

    private boolean whiteBar;

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        // 导入属性
        readAttributes(attrs);
        setupViews();
    }

    /**
     * A clickable view consumes touches on its empty area, so taps on the bar do not reach views
     * behind it. The layout is then inflated with this view as parent, so the later id lookups
     * find the children inside the bar.
     */
    private void initView() {
        // 注解设置为true时，控件会响应onClick()事件
        setClickable(true);
        inflate(getContext(), R.layout.view_bar, this);
    }

    /**
     * init attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // A bar built in code has no attributes, so every field keeps its Java default. The three
        // visibility flags are false, which leaves the left image and the line INVISIBLE and shows
        // no right image.
        if (attrs == null) {
            return;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BarView);


        title = ta.getString(R.styleable.BarView_title);
        // getColor falls back to 0, and setupViews treats 0 as unset, so an explicit fully
        // transparent color such as #00000000 is ignored just like a missing one.
        titleColor = ta.getColor(R.styleable.BarView_titleColor, 0);
        leftSrc = ta.getResourceId(R.styleable.BarView_leftSrc, 0);
        rightSrc = ta.getResourceId(R.styleable.BarView_rightSrc, 0);
        rightSrcSec = ta.getResourceId(R.styleable.BarView_rightSrcSec, 0);
        rightText = ta.getString(R.styleable.BarView_rightText);
        leftTextSub = ta.getString(R.styleable.BarView_leftTextSub);

        subtitle = ta.getString(R.styleable.BarView_subtitle);
        leftText = ta.getString(R.styleable.BarView_leftText);
        rightTextColor = ta.getColor(R.styleable.BarView_rightTextColor, 0);
        leftTextColor = ta.getColor(R.styleable.BarView_leftTextColor, 0);
        leftVisible = ta.getBoolean(R.styleable.BarView_leftVisible, true);
        rightVisible = ta.getBoolean(R.styleable.BarView_rightVisible, true);
        lineVisible = ta.getBoolean(R.styleable.BarView_lineVisible, true);
        whiteBar = ta.getBoolean(R.styleable.BarView_whiteBar, false);

        // Recycling returns the array to the shared pool, so it must come after the last read.
        ta.recycle();
    }

    private void setupViews() {
        // ButterKnife.bind finds BarView_ViewBinding and fills the @BindView fields; every line
        // below uses those fields, so this call comes first.
        unbinder = ButterKnife.bind(this);

        // title
        mTvTitle.setText(title);

        // titleColor
        if (titleColor != 0) {
            mTvTitle.setTextColor(titleColor);
        }
        mIvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);
        // leftSrc
        if (leftSrc != 0) {
            mIvLeft.setImageResource(leftSrc);
        }

        // rightSrc
        if (rightSrc != 0 && rightVisible) {
            // The image wins over the text: when both are given, only the image is made visible.
            // The text branch does not check rightVisible, so rightSrc set, rightVisible false and
            // rightText "Done" shows the text. When neither branch runs, both views keep their
            // visibility from the layout.
            mIvRight.setVisibility(VISIBLE);
        }else if (!TextUtils.isEmpty(rightText)){
            mTvRight.setVisibility(VISIBLE);
        }

        // rightSrcSec
        if (rightSrcSec != 0) {
            mIvRightSec.setVisibility(VISIBLE);
        } else {
            mIvRightSec.setVisibility(GONE);
        }
        // rightText
        if (!TextUtils.isEmpty(rightText)) {
            // Runs after the rightSrcSec branch, so any right text hides the second image even
            // when rightSrcSec is set.
            mIvRightSec.setVisibility(GONE);
        }

        // leftText
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setVisibility(VISIBLE);
            // The unconditional setOnClickListener further down replaces this listener; both
            // listeners finish the host Activity.
            mTvLeft.setOnClickListener(this::onLeftTextClick);
        }
        // rightSrc
        if (rightSrc != 0) {
            mIvRight.setImageResource(rightSrc);
        }
        if (rightSrcSec != 0) {
            mIvRightSec.setImageResource(rightSrcSec);
        }
        // rightText
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
        }
        if (!TextUtils.isEmpty(leftTextSub)){
            mTvLeftSub.setText(leftTextSub);
            mTvLeftSub.setVisibility(VISIBLE);
            mTvLeftSub.setOnClickListener(this::onLeftSubClick);
        }else {
            // With no sub text, the view is GONE and gets no listener; setLeftTextSub later only
            // changes its text, so the view stays hidden.
            mTvLeftSub.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(leftText)){
            mTvLeft.setText(leftText);
        }

        mIvLeft.setOnClickListener(this::onLeftImageClick);
        mTvLeft.setOnClickListener(this::onLeftTextDefaultClick);
        mIvRight.setOnClickListener(this::onRightImageClick);
        mIvRightSec.setOnClickListener(this::onRightSecImageClick);

        if (!TextUtils.isEmpty(rightText)){
            // Only right text present at inflation gets a listener here; setRightText does not
            // attach one.
            mTvRight.setOnClickListener(this::onRightTextClick);
        }

        // lineVisible
        if (lineVisible) {
            mLine.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the line's space in the layout, while setLineVisible(false) uses
            // GONE.
            mLine.setVisibility(INVISIBLE);
        }

        // whiteBar
        if (whiteBar) {
            mTvRight.setTextColor(Color.parseColor("#ffffff"));
        }
        // Applied after whiteBar, so an explicit rightTextColor overrides the white.
        if (rightTextColor != 0){
            mTvRight.setTextColor(rightTextColor);
        }

        // Reads the stored night-mode flag through Hawk, defaulting to day. Only the background
        // follows the flag here; setBgNight also switches the title, line and arrow.
        boolean isNight = Hawk.get("modeNight", false);
        setBackgroundColor(getResources().getColor(isNight?R.color.color_bar_night:R.color.white));
    }

    private void onLeftTextClick(View view) {
        // Finishes only when the context is an Activity; a bar created with a wrapping context
        // such as a ContextThemeWrapper does nothing on tap.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onLeftSubClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onLeftImageClick(View view) {
        // Setting an OnLeftClickListener replaces the default finish completely.
        if (onLeftClickListener == null) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else {
            onLeftClickListener.onClick();
        }
    }

    private void onLeftTextDefaultClick(View view) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }


    private void onRightImageClick(View view) {
        // Taps are dropped while rightSrc is 0, so the listener fires only after an image came
        // from XML or from setRightSrc.
        if (onRightClickListener != null && rightSrc != 0) {
            onRightClickListener.onRightClick();
        }
    }

    private void onRightSecImageClick(View view) {
        // Both right images report to the same listener, and the method called tells them apart.
        if (onRightClickListener != null && rightSrcSec != 0) {
            onRightClickListener.onRightSecClick();
        }
    }

    private void onRightTextClick(View view) {
        if (onRightTextClickListener != null) {
            onRightTextClickListener.onClick();
        }
    }


    public TextView getLeftTextSub() {
        return mTvLeftSub;
    }

    public ImagePressedView getRightIv() {
        return mIvRight;
    }

    public ImagePressedView getRightSecIv() {
        return mIvRightSec;
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    /**
     * Switches the background, title color, line color and left arrow together; the arrow resource
     * replaces any leftSrc image given in XML.
     */
    public void setBgNight(boolean isNight){
        if (isNight){
            setBackgroundColor(getResources().getColor(R.color.color_bar_night));
            mTvTitle.setTextColor(getResources().getColor(R.color.color_title_night));
            mLine.setBackgroundColor(getResources().getColor(R.color.color_bar_line_night));
            mIvLeft.setImageResource(R.drawable.bar_arrow_bg_night);
        }else {
            setBackgroundColor(getResources().getColor(R.color.white));
            mTvTitle.setTextColor(getResources().getColor(R.color.color_title));
            mLine.setBackgroundColor(getResources().getColor(R.color.color_bar_line));
            mIvLeft.setImageResource(R.drawable.bar_arrow_bg);
        }
    }


    /**
     * Visibility is left as it is, so on a bar built without leftText the text shows only if the
     * layout already makes the view visible.
     */
    public void setLeftText(String text){
        leftText=text;
        mTvLeft.setText(leftText);
    }
    public void setLeftTextSub(String text){
        leftTextSub=text;
        mTvLeftSub.setText(leftTextSub);
    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
        mIvLeft.setVisibility(leftVisible?VISIBLE:INVISIBLE);
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
        mLine.setVisibility(lineVisible?VISIBLE:GONE);
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener onRightTextClickListener) {
        this.onRightTextClickListener = onRightTextClickListener;
    }

    /**
     * Storing src lets onRightImageClick fire. The image is shown even if rightVisible was false,
     * and any right text stays visible beside it.
     */
    public void setRightSrc(int src) {
        rightSrc = src;
        mIvRight.setImageResource(src);
        mIvRight.setVisibility(View.VISIBLE);
    }

    public void setRightSrcPadding(int padding){
        // Each of the four sides gets the same value, passed through ScreenUtils.dpToPx.
        mIvRight.setPadding(ScreenUtils.dpToPx(padding),ScreenUtils.dpToPx(padding),ScreenUtils.dpToPx(padding),ScreenUtils.dpToPx(padding));
    }

    /**
     * Shows the second image even when right text is present, undoing the hiding that setupViews
     * applied.
     */
    public void setRightSrcSec(int src) {
        rightSrcSec = src;
        mIvRightSec.setImageResource(src);
        mIvRightSec.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        rightText = text;
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(rightText);
    }

    public void setRightTextBackgroundResource(@DrawableRes int resId) {
        mTvRight.setBackgroundResource(resId);
    }

    public void setRightTextSrc(@DrawableRes int resId) {
        // The drawable goes on the end (right) side at its intrinsic size; the padding of 5 is in
        // pixels, not dp.
        Drawable drawable = getResources().getDrawable(resId);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvRight.setCompoundDrawablePadding(5);
    }

    /**
     * Affects only the right image, hiding it with GONE; the right text is not touched.
     */
    public void setRightVisible(boolean visible) {
        rightVisible = visible;
        mIvRight.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Always makes the subtitle visible, even for null or empty text.
     */
    public void setSubTitle(String text) {
        subtitle = text;
        mTvSub.setText(subtitle);
        mTvSub.setVisibility(VISIBLE);
    }



    /**
     * Null is stored but not shown, so the previous title stays on screen; an empty string does
     * clear it.
     */
    public void setTitle(String text) {
        title = text;
        if (text!=null) {
            mTvTitle.setText(title);
        }
    }

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onRightSecClick();
        void onRightClick();

    }

    public interface OnRightTextClickListener {
        void onClick();
    }
}
