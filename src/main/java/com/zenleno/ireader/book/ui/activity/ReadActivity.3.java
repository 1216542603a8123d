package com.zenleno.ireader.book.ui.activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.adapter.SpeakerAdapter;
import com.zenleno.ireader.book.ui.adapter.itemdecroation.SpeakerDecoration;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.dialog.ArgeeDubbingDialog;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.ResourceManager;
import com.zenleno.libservice.manager.SpeechManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.room.ReadRecord;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import api.BaseUrl;

import readsetting.MobileDataManager;
import readsetting.ThemeManager;

import contract.ReadContract;

@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView , CustomAdapt {

    @Autowired(name = "book_mark")
    ReadRecord readRecord;

    @Autowired(name = "mChapter")
    Chapter chapter;

    @BindView(R.id.pageView)
    PageView mPageView;



    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;
    @BindView(R.id.tv_scroll_time)
    TextView tvScrollTime;

    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;
    @BindView(R.id.rl_scroll_content)
    RelativeLayout rlScrollContent;



    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;
    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.tv_font)
    TextView tvFont;
    @BindView(R.id.tv_balance)
    TextView tvBalance;



    @BindView(R.id.rv_speaker)
    MyRecyclerView rvSpeaker;


    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;

    private Animation animOut;

    private int contentTopMargin;

    private Animation slideInAnim;

    private boolean barVisible = false;

    int currentPosition = -1;

    private boolean isListening = false;

    private int listenSpeed = 4;

    private PageLoader pageController;



    private SpeechSynthesizer speechSynthesizer;


    private SpeakerAdapter speakerAdapter;


    private BookButtonAdapter bookButtonAdapter;

    public final static String[] speakerNames = {"标准男", "磁性男", "情感男", "稳重男", "标准女", "知性女", "甜美女", "温柔女"};


    /**
     * Positions the scroll-mode header and its content. In display mode 2 the header drops below
     * the status bar and the content loses its extra top margin. Any other mode pins the header to
     * the top and applies contentTopMargin, but only when it is positive.
     */
    private void adjustScrollMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
        if (ThemeManager.getInstance().getDisplayMode() == 2) {
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        } else {
            params.topMargin = 0;
        }

        // On notched screens the header height is fixed at 48dp, whatever the layout declares.
        if (ImmersionBar.hasNotchScreen(this)) {
            params.height = ScreenUtils.dpToPx(48);
        }

        rlScroll.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rlScrollContent.getLayoutParams();
        if (contentTopMargin > 0) {
            if (ThemeManager.getInstance().getDisplayMode() == 2) {
                params2.topMargin = 0;
            } else {
                params2.topMargin = contentTopMargin;
            }
        } else {
            params2.topMargin = 0;
        }

        // The chapter comment is bound before the content margins are applied.
        bindChapterComment();
        rlScrollContent.setLayoutParams(params2);
    }


    private void refreshPageState() {
        PageMode mode = ThemeManager.getInstance().getPageMode();
        if(chapter!=null && !TextUtils.isEmpty(chapter.getChapter_name())){
            tvScrollChapter.setText(chapter.getChapter_name().replace('　', ' ').trim());
        }
        tvScrollTime.setText(BookTextFormat.formatTime(System.currentTimeMillis(), "HH:mm"));

        // The scroll header exists only in SCROLL mode. Other modes hide it and skip the margin
        // work.
        if (mode == PageMode.SCROLL) {
            rlScroll.setVisibility(View.VISIBLE);
            adjustScrollMargins();
        }else{
            rlScroll.setVisibility(View.GONE);
        }
       if (mPageView != null) {
            mPageView.setPageConfig(ThemeManager.getInstance().getBackgroundIndex(), mode);
        }
        applyMargins();
    }


    private void updateBalanceText(PageStyle pageStyle) {
        // Each page background has its own balance template. A style not listed here leaves the
        // previous text in place.
        switch (pageStyle) {
            case BG_PINK:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_pink), UserManager.getInstance().getBalance())));
                break;
            case BG_GREEN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_green), UserManager.getInstance().getBalance())));
                break;
            case BG_BROWN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_brown), UserManager.getInstance().getBalance())));
                break;
            case  BG_NIGHT:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_night), UserManager.getInstance().getBalance())));
                break;
            case BG_ORIGIN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_origin), UserManager.getInstance().getBalance())));
                break;
            case BG_GOAT:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_goat), UserManager.getInstance().getBalance())));
                break;
            case  BG_WHITE:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_white), UserManager.getInstance().getBalance())));
                break;
            case  BG_INK:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_ink), UserManager.getInstance().getBalance())));
                break;
            case  BG_FLAX:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_flax), UserManager.getInstance().getBalance())));
                break;
        }
    }




    private void initSpeakerAdapter() {
        // The adapter is created once. Later calls do nothing, so the grid and the click listener
        // are never attached twice.
        if (speakerAdapter == null) {
            speakerAdapter = new SpeakerAdapter(this);
            rvSpeaker.setAdapter(speakerAdapter);
            // Four columns, so the eight speakers fill two rows.
            rvSpeaker.setLayoutManager(new GridLayoutManager(this, 4));
            speakerAdapter.setNewData(Arrays.asList(speakerNames));
            rvSpeaker.addItemDecoration(new SpeakerDecoration());
            speakerAdapter.setOnItemClickListener(this::onButtonClick);
        }
    }

    private void updateFontText() {
        // The font picker is shown only when the config lists at least four fonts and the first
        // four are all downloaded.
        if (ResourceManager.getInstance().getConfig() != null
                && ResourceManager.getInstance().getConfig().getFonts().size() >= 4
                && SpeechManager.getInstance().isFontReady((String) ResourceManager.getInstance().getConfig().getFonts().get(0))
                && SpeechManager.getInstance().isFontReady((String) ResourceManager.getInstance().getConfig().getFonts().get(1))
                && SpeechManager.getInstance().isFontReady((String) ResourceManager.getInstance().getConfig().getFonts().get(2))
                && SpeechManager.getInstance().isFontReady((String) ResourceManager.getInstance().getConfig().getFonts().get(3))) {
            tvFont.setVisibility(View.VISIBLE);
        } else {
            tvFont.setVisibility(View.GONE);
        }
        // Font types 1 to 5 have named labels. Any other value, including 0, is shown as the
        // system font.
        switch (ThemeManager.getInstance().getFontType()) {
            case 1:
                tvFont.setText("思源黑体");
                break;
            case 2:
                tvFont.setText("思源真黑");
                break;
            case 3:
                tvFont.setText("汇文明体");
                break;
            case 4:
                tvFont.setText("文鼎楷体");
                break;
            case 5:
                tvFont.setText("思源臻宋");
                break;
            default:
                tvFont.setText("系统字体");
                break;
        }
    }

    private void initSpeech() {
        SpeechUtility cloudUtility = SpeechUtility.getUtility();
        LogUtils.d("initSpeech:" + (cloudUtility == null));
        // The speech utility is created once per process. A non-null instance means it already
        // exists.
        if (cloudUtility == null) {
            // 设置你申请的应用appid
            StringBuffer param = new StringBuffer();
            param.append("appid=" + "YOUR_IFLYTEK_APP_ID");
            param.append(",");
            param.append("engine_mode" + "=" + "msc");
            SpeechUtility.createUtility(BaseApplication.getContext(), param.toString());

        }
    }


    private void setFontSize(int fontSize) {
        ThemeManager.getInstance().setFontSize(fontSize);
        tvFontSize.setText(String.valueOf(fontSize));
        // 12 and 40 are the ends of the size range. At an end the matching button is disabled and
        // dimmed to 0.4 alpha.
        if (fontSize == 12) {
            tvFontSmall.setEnabled(false);
            tvFontSmall.setAlpha(0.4f);
        } else if (fontSize == 40){
            tvFontLarge.setEnabled(false);
            tvFontLarge.setAlpha(0.4f);
        } else {
            tvFontSmall.setEnabled(true);
            tvFontLarge.setEnabled(true);
            tvFontLarge.setAlpha(1f);
            tvFontSmall.setAlpha(1f);
        }
        // The page loader may not exist yet. The size is still saved in ThemeManager and used once
        // it does.
        if (pageController!=null) {
            pageController.updateTextSize(fontSize);
        }

    }



    private void setListening(boolean listen) {
        isListening = listen;
        if (mPageView != null) {
            mPageView.setListen(listen);
        }
    }


    /**
     * isIgnoringBatteryOptimizations needs API 23. If PowerManager is unavailable, this reports
     * the app as restricted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isBatteryUnrestricted() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return false;
    }



    private void applySpeechParams() {
        // Without a synthesizer nothing changes, not even the speed bar.
        if (speechSynthesizer != null) {
            listenSpeed = ThemeManager.getInstance().getSpeed();
            // The bar shows the stored speed times 11, so speed 4 shows as 44.
            listenBar.setProgress(listenSpeed*11);
            speechSynthesizer.setParameter("params", null);
            speechSynthesizer.setParameter("engine_type", "purextts");
            speechSynthesizer.setParameter("speed", getPageText(listenSpeed));//语速
            speechSynthesizer.setParameter("pitch", "50");//音调
            speechSynthesizer.setParameter("volume", "50");//音量
            speechSynthesizer.setParameter("stream_type", "3");//播放器音频流类型
            // 设置播放合成音频打断音乐播放
            speechSynthesizer.setParameter("request_audio_focus", "true");
        }
    }


    /**
     * Returns true, after showing a toast, when landscape is requested. Callers should stop there.
     */
    private boolean checkLandscapeUnsupported() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ToastUtils.showShort("横屏模式下暂不可使用");
            return true;
        }
        return false;
    }

    /**
     * The voice resource for a start index sits at start + 1 in the listen list. Playback begins
     * at once if that file is already on disk; otherwise it is downloaded first.
     */
    private void playVoicePackage(int start) {
        if (!checkVoicePackage()) {
            return;
        }
        List<String> list = ResourceManager.getInstance().getConfig().getListen();
        if (SpeechManager.getInstance().isVoiceReady(list.get(start + 1))) {
            playListenAudio(list, start);
        } else {
            SpeechManager.getInstance().download(BaseUrl.baseUrl + list.get(start + 1), new SpeechManager.SpeechConfig() {

                // Only a changed percentage gets a toast, so repeated progress values do not stack
                // messages.
                private int lastProgress = 0;

                @Override
                public void onProgress(int progress) {
                    if (lastProgress != progress) {
                        lastProgress = progress;
                        ToastUtils.showShort("正在下载：" + lastProgress + "%");
                    }

                }

                @Override
                public void onFinish() {
                    ToastUtils.showShort("下载成功！");
                    // Readiness is checked again after download, and playback is posted to the UI
                    // thread whatever thread delivers onFinish.
                    if (SpeechManager.getInstance().isVoiceReady(list.get(start + 1))) {
                        runOnUiThread(() -> {
                            // 下载完成后，无提示的播放
                            playListenAudio(list, start);
                        });
                    }
                }
            });
        }
    }

    /**
     * With no config yet, a load is requested and false is returned without a toast, so the user
     * has to try again later. A listen list with fewer than 9 entries is treated as unavailable.
     */
    private boolean checkVoicePackage() {
        if (ResourceManager.getInstance().getConfig() == null) {
            ResourceManager.getInstance().requestLoad();
            return false;
        } else if (ResourceManager.getInstance().getConfig().getListen() == null
                || ResourceManager.getInstance().getConfig().getListen().size() < 9) {
            ToastUtils.showShort("无法获取语音包资源，请稍后再试");
            return false;
        }
        return true;
    }


    private void setSpeakerSelected(int speaker) {
        if (speakerAdapter != null) {
            speakerAdapter.setType(speaker);
        }
    }


    private void startListening(int start) {
        if (!checkVoicePackage()) {
            return;
        }
        List<String> list = ResourceManager.getInstance().getConfig().getListen();
        // When mobile data is not allowed, the user must confirm the download (about 80M) first.
        // Otherwise playback or download starts straight away.
        if (!MobileDataManager.getInstance().isAllowed()) {
            new XPopup.Builder(this).hasNavigationBar(false).
                    asConfirm("是否下载语音包？"
                            , "将使用80M左右，请注意流量控制", "取消"
                            , "确定", () -> startDownload(start, list), null, false, R.layout.dialog_common).show();
        } else {
            playVoicePackage(start);
        }
        // Once the voice package check passes, a paid chapter triggers the auto-subscribe request,
        // even while the download prompt is still open.
        if (chapter.isPay()) {
            requestAutoSubscribe();
        }
    }


    private void requestDubbing(int novelId, int chapterId, int segmentId, int userId, String content, boolean isScroll) {
        // Dubbing needs a logged-in user with a bound phone number. Without a login this returns
        // after opening login; without a phone it opens phone binding.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getPhone())) {
            ToastUtils.showShort("请先绑定手机号");
            ARouter.getInstance().build("/service/phone").navigation();
        }else{
            // The Hawk flag is keyed by the user id as a string and defaults to false. While it is
            // false, the agreement dialog is shown and its confirm action sends the content
            // directly.
            if (Hawk.get(UserManager.getInstance().getUserId()+"",false)) {
                showDubbingDialog(novelId, chapterId, segmentId, userId, content, isScroll);
            }else{
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ArgeeDubbingDialog(this, () ->
                                sendContent(novelId, chapterId, segmentId, userId, content, isScroll)))
                        .show();
            }
        }
    }


    private void openCustomReadBg(View view) {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
        } else {
            ARouter.getInstance().build("/main/custom_read_bg").navigation();
        }
        // The bottom bar is hidden on both paths.
        hideBottomIfVisible();
    }
}
