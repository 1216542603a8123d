/*
 * A title bar that repeats BarView's structure and handlers but inflates view_bar_day. It reads
 * the same BarView attribute set, so the same XML attributes configure both bars. Setup follows
 * the same inflate, read-attributes, bind order; here rightVisible governs both the right image
 * and the right text, and the background is always white. The child-view bindings are released
 * when the view leaves the window and restored when it is attached again. The listener fields use
 * BarView's interfaces, so one implementation serves both bars.
 */
package com.zenleno.libbase.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenleno.libbase.R;
import com.zenleno.libbase.R2;

@SuppressWarnings("unused")
public class DayBarView extends RelativeLayout {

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
    /**
     * Null while detached; onAttachedToWindow checks for null to know it must bind again.
     */
    private Unbinder unbinder;



    private String subtitle;


    private String title;
    private int titleColor;
    private int leftSrc;
    private int rightSrc;
    private int rightSrcSec;
    private String rightText;
    private String leftText;
    private String leftTextSub;
    private int leftTextColor;
    private int rightTextColor;
    private boolean rightVisible;
    private boolean leftVisible;
    private boolean lineVisible;
    private BarView.OnLeftClickListener onLeftClickListener;
    private BarView.OnRightClickListener onRightClickListener;
    private BarView.OnRightTextClickListener onRightTextClickListener;

    private boolean whiteBar;

    public DayBarView(Context context) {
        this(context, null);
    }

    public DayBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        // 导入属性
        readAttributes(attrs);
        setupViews();
    }

    private void initView() {
        // 注解设置为true时，控件会响应onClick()事件
        setClickable(true);
        inflate(getContext(), R.layout.view_bar_day, this);
    }

    /**
     * init attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // Built from code, leftVisible and lineVisible take the same defaults as the XML
        // attributes.
        if (attrs == null) {
            leftVisible = true;
            lineVisible = true;
            // rightVisible keeps its false default here, so setupViews shows neither a right image
            // nor a right text for a bar built in code.
            return;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BarView);


        title = ta.getString(R.styleable.BarView_title);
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
        // Without the attribute, the right side is visible whenever an image or text was given;
        // for example, rightText "Save" alone gives true. This default needs rightSrc and
        // rightText to be read above.
        rightVisible = ta.getBoolean(R.styleable.BarView_rightVisible, rightSrc != 0 ||
                !TextUtils.isEmpty(rightText));
        lineVisible = ta.getBoolean(R.styleable.BarView_lineVisible, true);
        whiteBar = ta.getBoolean(R.styleable.BarView_whiteBar, false);

        ta.recycle();
    }

    private void setupViews() {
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
        if (rightVisible && rightSrc != 0) {
            // rightVisible false keeps both the image and the text from being shown; when both are
            // given, the image still wins.
            mIvRight.setVisibility(VISIBLE);
        }else if (rightVisible && !TextUtils.isEmpty(rightText)){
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
            // Any right text hides the second image, even when rightSrcSec is set.
            mIvRightSec.setVisibility(GONE);
        }

        // leftText
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setVisibility(VISIBLE);
            // Replaced by the unconditional listener set further down; both listeners finish the
            // host Activity.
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
            // With no sub text, the view is GONE and setLeftTextSub later only changes its text.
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
            // Only right text present at inflation gets a click listener.
            mTvRight.setOnClickListener(this::onRightTextClick);
        }

        // lineVisible
        if (lineVisible) {
            mLine.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the line's space in the layout.
            mLine.setVisibility(INVISIBLE);
        }

        // whiteBar
        if (whiteBar) {
            mTvRight.setTextColor(Color.parseColor("#ffffff"));
        }
        if (rightTextColor != 0){
            // Comes after whiteBar, so an explicit rightTextColor overrides the white.
            mTvRight.setTextColor(rightTextColor);
        }

        // Always white; no night-mode flag is read in this bar.
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void onLeftTextClick(View view) {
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
        // Taps are dropped while rightSrc is 0, so the listener needs an image from XML or from
        // setRightSrc.
        if (onRightClickListener != null && rightSrc != 0) {
            onRightClickListener.onRightClick();
        }
    }

    private void onRightSecImageClick(View view) {
        if (onRightClickListener != null && rightSrcSec != 0) {
            onRightClickListener.onRightSecClick();
        }
    }

    private void onRightTextClick(View view) {
        if (onRightTextClickListener != null) {
            onRightTextClickListener.onClick();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already bound once, so the first attach skips this. A view
        // re-attached after onDetachedFromWindow binds again, pointing the fields back at the same
        // child views, which keep their text and listeners.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view fields are null until the view is attached again, so setters called while
        // detached throw NullPointerException.
        if (unbinder != null) {
            // unbind throws when called twice, so unbinder is nulled right away to keep detach and
            // attach paired.
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setLeftText(String text){
        this.leftText=text;
        mTvLeft.setText(leftText);
    }
    public void setLeftTextSub(String text){
        this.leftTextSub=text;
        mTvLeftSub.setText(leftTextSub);
    }

    public void setLeftVisible(boolean visible) {
        this.leftVisible = visible;
        // INVISIBLE keeps the arrow's space reserved.
        mIvLeft.setVisibility(leftVisible?VISIBLE:INVISIBLE);
    }

    public void setLineVisible(boolean visible) {
        this.lineVisible = visible;

    }

    public void setOnLeftClickListener(BarView.OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(BarView.OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public void setOnRightTextClickListener(BarView.OnRightTextClickListener onRightTextClickListener) {
        this.onRightTextClickListener = onRightTextClickListener;
    }

    public void setRightSrc(int src) {
        // Storing src lets onRightImageClick fire; the image is shown whatever rightVisible holds.
        this.rightSrc = src;
        mIvRight.setImageResource(src);
        mIvRight.setVisibility(View.VISIBLE);
    }

    public void setRightSrcSec(int src) {
        this.rightSrcSec = src;
        // Shows the second image even when right text is present.
        mIvRightSec.setImageResource(src);
        mIvRightSec.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        this.rightText = text;
    }

    public void setRightVisible(boolean visible) {
        this.rightVisible = visible;
    }

    public void setSubTitle(String text) {
        this.subtitle = text;
        mTvSub.setText(subtitle);
        // Always makes the subtitle visible, even for null or empty text.
        mTvSub.setVisibility(VISIBLE);
    }



    public void setTitle(String text) {
        this.title = text;
        // Null and empty text are both ignored, leaving the previous title on screen, so an empty
        // string cannot clear it here.
        if (!TextUtils.isEmpty(text)) {
            mTvTitle.setText(title);
        }
    }

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnRightTextClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onRightSecClick();
        void onRightClick();
    }
}
