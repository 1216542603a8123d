/*
 * A bottom popup for recording an MP3 voice clip over a shown text, playing it back and handing it
 * to a publish listener. The field state (idle, recording, recorded or playing) decides what the
 * main button does: start recording after permission, stop it, or publish. A one-second Timer
 * counts recorded seconds and presses the main button itself at 120. Player callbacks move state
 * between recorded and playing and keep the play button in step. Closing with an unpublished file
 * on disk asks for confirmation first.
 */
package com.zenleno.ireader.book.component.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.DubbingViewUtils;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import theme.ThemeManager;

public class DubbingDialog extends BaseBottomPopupView {

    @BindView(R.id.ll_container)
    ConstraintLayout llContainer;
    @BindView(R.id.audio_waves_iv)
    ImageView audioWavesIv;
    @BindView(R.id.paly_stop_tv)
    TextView palyStopTV;
    @BindView(R.id.dubbing_stop_iv)
    ImageView dubbingStopIv;
    @BindView(R.id.dubbing_state_tv)
    TextView stateTv;
    @BindView(R.id.dubbing_tv)
    TextView dubbingTv;
    @BindView(R.id.dubbing_time_tv)
    TextView timeTV;
    @BindView(R.id.dubbing_content_tv)
    TextView contentTV;
    @BindView(R.id.record_tv)
    TextView recordTV;
    @BindView(R.id.dubbing_synchronize_cb)
    CheckBox checkBox;

    /**
     * Must be a FragmentActivity, because the permission request and runOnUiThread cast it. Any
     * other Context throws ClassCastException.
     */
    private Context context;

    private String content;

    private DubbingPushListener pushListener;

    /**
     * Incremented on the Timer thread, shown on the UI thread, and passed to onPublish as the
     * length.
     */
    private int dubbingSeconds;

    private Timer timer;

    private com.czt.mp3recorder.MP3Recorder mp3Recorder;

    AudioPlayer audioPlayer;

    /**
     * Empty means no recording. During permission handling it first holds the app directory, then
     * the full .mp3 path.
     */
    private String filePath;

    private final int stateIdle = 0;

    private final int stateRecording = 1;

    private final int stateRecorded = 2;

    private final int statePlaying = 3;

    private int state = stateIdle;

    /**
     * When true, dismiss closes without asking about the unsaved file.
     */
    private boolean published = false;

    private static final int REQUEST_CODE = 1001;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dubbing_bottom;
    }

    /**
     * A cancelled Timer cannot be scheduled again. The reference is therefore nulled so that
     * startTimer builds a new one.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Used when starting a recording fails. It removes the file, stops the recorder if running,
     * and returns the counter, time text and state to idle. The buttons are not reset here.
     */
    private void deleteRecording() {
        FileUtils.deleteFile(filePath);

        filePath = "";
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.stop();
        }
        cancelTimer();
        dubbingSeconds = 0;
        timeTV.setText("00:00");
        state = stateIdle;

    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // The result arrives later in onPermissionResult. By then, onViewClicked has already set
        // stateRecording and started the timer.
        new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) context).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted)throws Exception {
        // On grant, the app directory is created if missing, then a random UUID names the file so
        // each recording gets its own file. Denial, a failed mkdirs or a failed start all go
        // through deleteRecording, which cancels the timer and returns to idle.
        if (granted) {
            filePath = FileUtils.getAppPath();
            File file = new File(filePath);
            if (!file.exists()) {
                boolean mkdirs = file.mkdirs();
                if (!mkdirs) {
                    ToastUtils.showShort("配音失败，请重试");
                    deleteRecording();
                    return;
                }
            }
            filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
            mp3Recorder = new com.czt.mp3recorder.MP3Recorder(new File(filePath));
            mp3Recorder.setWaveSpeed(900);
            Paint p = new Paint();
            p.setColor(Color.GRAY);
            p.setStrokeWidth(4);
            try {
                mp3Recorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("录音出现异常");
                deleteRecording();
                return;
            }
            showRecordingUi();
        } else {
            deleteRecording();
            ToastUtils.showShort("需要开启录音权限");
        }


    }

    /**
     * Setting published first makes the nested dismiss take its closing branch instead of showing
     * the confirmation again.
     */
    private void onDiscardConfirmed() {
        published = true;
        dismiss();
    }

    /**
     * Player event 0 while playing returns to recorded with the play label and icon. Event -28
     * while playing only restores the label; in any other state it runs the re-record path of
     * onViewClicked. Event 2 switches to playing and shows the stop icon. Other codes are ignored.
     */
    private void onPlayerEvent(int eventType) {
        switch (eventType) {
            case 0:
                if (state == statePlaying) {
                    state = stateRecorded;
                    palyStopTV.setText("播放");
                    Drawable drawable = getContext().getDrawable(R.mipmap.play_icon_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    palyStopTV.setCompoundDrawables(null, drawable, null, null);
                }
                break;
            case -28:
                if (state == statePlaying) {
                    state = stateRecorded;
                    palyStopTV.setText("播放");
                } else onViewClicked(recordTV);
                break;
            case 2:
                state = statePlaying;
                palyStopTV.setText("停止");
                Drawable drawable = getContext().getDrawable(R.mipmap.dubbing_stop_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                palyStopTV.setCompoundDrawables(null, drawable, null, null);
                break;

        }
    }

    private AudioPlayer getAudioPlayer() {
        // Each call builds a fresh player bound to onPlayerEvent, so the caller releases the old
        // one first.
        return new AudioPlayer(getContext(), this::onPlayerEvent);
    }

    private void playRecording() {
        // Playback needs a non-empty path to an existing file. State only changes once the player
        // reports its events.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            if (audioPlayer != null) audioPlayer.release();
            audioPlayer = getAudioPlayer();
            audioPlayer.playUrl(filePath);
        } else {
            ToastUtils.showShort("文件不存在");
        }
    }

    /**
     * Shown once recording stops. The main button reads publish, the sync checkbox appears, and
     * re-record and play are enabled.
     */
    private void resetPublishUi() {
        dubbingTv.setCompoundDrawables(null, null, null, null);
        dubbingTv.setText("发布");
        dubbingStopIv.setVisibility(View.GONE);
        stateTv.setCompoundDrawables(null, null, null, null);
        stateTv.setText("最长2分钟");
        audioWavesIv.setVisibility(View.GONE);
        checkBox.setVisibility(View.VISIBLE);
        DubbingViewUtils.setEnabled(recordTV, true, 0);
        DubbingViewUtils.setEnabled(palyStopTV, true, 1);
    }

    /**
     * Back to the pre-recording look, with re-record and play disabled.
     */
    private void resetRecordUi() {
        dubbingTv.setCompoundDrawables(null, null, null, null);
        dubbingTv.setText("开始配音");
        dubbingStopIv.setVisibility(View.GONE);
        stateTv.setCompoundDrawables(null, null, null, null);
        stateTv.setText("最长2分钟");
        audioWavesIv.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        palyStopTV.setText("播放");
        Drawable drawable = getContext().getDrawable(R.mipmap.play_icon_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        palyStopTV.setCompoundDrawables(null, drawable, null, null);
        DubbingViewUtils.setEnabled(recordTV, false, 0);
        DubbingViewUtils.setEnabled(palyStopTV, false, 1);

    }

    private void showRecordingUi() {
        dubbingTv.setText("");
        dubbingStopIv.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getDrawable(R.mipmap.red_circle_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        stateTv.setCompoundDrawables(drawable, null, null, null);
        stateTv.setText("录音中");
        dubbingTv.setText("");
        audioWavesIv.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.GONE);
        DubbingViewUtils.setEnabled(recordTV, false, 0);
        DubbingViewUtils.setEnabled(palyStopTV, false, 1);
    }

    /**
     * The task runs on the Timer thread every second after a one-second delay, so UI work is
     * posted to the activity. At 120 seconds (02:00) it clicks the main button, which in the
     * recording state stops recording and cancels this timer.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dubbingSeconds++;
                ((Activity) context).runOnUiThread(this::refreshTime);
                if (dubbingSeconds >= 120) {
                    ((Activity) context).runOnUiThread(dubbingTv::callOnClick);
                }
            }

            private void refreshTime() {
                updateTimeText(dubbingSeconds);
            }
        }, 1000, 1000);
    }

    private void stopPlayback() {
        // Clearing filePath means dismiss no longer treats a recording as pending.
        filePath = "";
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
        resetRecordUi();
    }

    private void stopRecording() {
        resetPublishUi();
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.setPause(false);
            mp3Recorder.stop();
        }
    }

    public DubbingDialog(@NonNull Context context, String content, DubbingPushListener pushListener) {
        super(context);
        this.context = context;
        this.pushListener = pushListener;
        this.content = content;
    }


    @Override
    public void dismiss() {
        // With an unpublished file on disk, a confirm popup is shown and this popup stays open.
        // Confirming calls onDiscardConfirmed, while cancelling leaves everything as is.
        if (!published && !TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            new XPopup.Builder(context).hasNavigationBar(false).asConfirm("配音暂未发布，退出将不再保存该配音", "", "取消", "确定",
                    this::onDiscardConfirmed, null, false, R.layout.dialog_common).show();

        } else {
            cancelTimer();
            releaseMedia();
            super.dismiss();
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = llContainer.getLayoutParams();
        // The height is the app height minus 66dp, minus the navigation bar when the theme's
        // navigation mode is non-zero. For example, 2000px minus 198px (66dp at density 3) minus a
        // 120px bar gives 1682px.
        layoutParams.height = ScreenUtils.getAppSize()[1] - ScreenUtils.dpToPx(66) - (ThemeManager.getInstance().getNavigationBarMode() != 0 ? ScreenUtils.getNavigationBarHeight() : 0);
        llContainer.setLayoutParams(layoutParams);
        contentTV.setText(content);

    }

    /**
     * For the caller after a successful publish: it skips the discard confirmation and closes.
     */
    public void dismissAfterPublish() {
        published = true;
        dismiss();
    }

    private void updateTimeText(int seconds) {
        // Formats as mm:ss with one leading zero on minutes. For example, 7 gives 00:07, 75 gives
        // 01:15, and 120 gives 02:00.
        if (seconds < 60) {
            String sec = String.valueOf(seconds);
            if (sec.length() <= 1) sec = "0" + sec;
            timeTV.setText("00:" + sec);
        } else {
            int minute = seconds / 60;
            String sec = String.valueOf(seconds - minute * 60);
            if (sec.length() <= 1) sec = "0" + sec;
            timeTV.setText("0" + minute + ":" + sec);
        }
    }


    @OnClick({R.id.iv_close, R.id.dubbing_tv, R.id.record_tv, R.id.paly_stop_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_tv:
                // Re-record: drops the current path, resets the UI, counter and timer, and returns
                // to idle so the next main-button press records again.
                stopPlayback();
                dubbingSeconds = 0;
                cancelTimer();
                timeTV.setText("00:00");
                state = stateIdle;
                break;
            case R.id.dubbing_tv:
                switch (state) {
                    case stateIdle:
                        // State is set before the asynchronous permission request and the timer
                        // starts at once, so counting begins before permission is granted.
                        state = stateRecording;
                        requestPermissions();
                        startTimer();
                        break;
                    case stateRecording:
                        state = stateRecorded;
                        resetPublishUi();
                        stopRecording();
                        cancelTimer();
                        break;
                    // There is no break here. Clicking the play button in the playing state stops
                    // playback and sets recorded, then execution falls into the publish case.
                    case statePlaying:
                        palyStopTV.callOnClick();
                    case stateRecorded:
                        if (pushListener != null) {
                            pushListener.onPublish(filePath, dubbingSeconds, checkBox.isChecked());
                        }
                        break;
                }
                break;
            case R.id.paly_stop_tv:
                // Toggles playback: it stops and releases the player when playing, otherwise it
                // starts a new one. The switch to playing comes later from onPlayerEvent.
                if (state == statePlaying) {
                    audioPlayer.stop();
                    audioPlayer.release();
                    state = stateRecorded;
                    palyStopTV.setText("播放");
                    Drawable drawable = getContext().getDrawable(R.mipmap.play_icon_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    palyStopTV.setCompoundDrawables(null, drawable, null, null);
                } else playRecording();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * seconds is the timer count at publish time, and sync is the checkbox state.
     */
    public interface DubbingPushListener {
        /**
         * @param path 配音本地录音文件路径
         */
        void onPublish(String path, int seconds, boolean sync);
    }

    /**
     * Stops an active recording or playback without changing state. It is called from dismiss and
     * is open to outside callers.
     */
    public void releaseMedia() {
        if (state == stateRecording) stopRecording();
        if (state == statePlaying) {
            audioPlayer.stop();
            audioPlayer.release();
        }
    }
}
