/*
 * Runs a bottom-sheet flow that records an MP3 of up to two minutes for one text segment, plays it
 * back, uploads it and publishes it as a segment comment. An integer state decides what the main
 * button does. Recording starts through a permission request, and a one-second Timer counts the
 * length and forces a stop at 120 seconds. Publishing uploads the file, then sends a request with
 * the returned path and the elapsed seconds, reports mSegmentId through mAddDubbingCall and
 * closes. mAudioPath and mPublished decide whether closing asks for confirmation first.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrevex.libfeatures.listener.AudioPlayer
import com.dalrevex.libfeatures.listener.record.MP3Recorder
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelDialogDubbingBottomBinding
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.utils.AnimationUtil
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.permission.PermissionUtil
import app.util.DensityUtils
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Callers set mSegmentContent, mNid, mChapterId and mSegmentId before showing the dialog, because
 * onShow and the publish request read them.
 */
class DubbingDialog(context: Context) : BottomPopupView(context) {
    // dialog states
    private val stateIdle = 0
    private val stateRecording = 1
    private val statePublish = 2
    private val statePlaying = 3

    /**
     * The state moves from idle to recording in RecordStartAction and from recording to publish in
     * stopRecording. It moves between publish and playing through the player callbacks and
     * palyStopTv, and back to idle through resetUi.
     */
    private var mState = stateIdle
    /**
     * Created on the first recording and reused afterwards; only the output path changes.
     */
    private var mMP3Recorder: MP3Recorder? = null
    /**
     * Replaced on every playAudio call, because the audioPlayer getter builds a new player each
     * time it is read.
     */
    private var mAudioPlayer: AudioPlayer? = null
    /**
     * Set back to null by cancelTimer, because a cancelled java.util.Timer cannot schedule again.
     */
    private var mTimer: Timer? = null
    /**
     * Counted up on the timer thread and sent as the recording length when publishing.
     */
    private var mElapsedSeconds = 0
    private var mPublished = false
    lateinit var binding: NovelDialogDubbingBottomBinding

    /** 段落 */
    var mSegmentContent = ""

    var mNid = 0
    var mChapterId = 0
    var mSegmentId = 0
    /**
     * Called with mSegmentId after the server answers with code 200, before the dialog closes.
     */
    var mAddDubbingCall: ((segmentId: Int) -> Unit)? = null

    /**
     * An empty value means there is no recording; dismiss() and playAudio also check that the file
     * exists.
     */
    private var mAudioPath = ""

    // inflates the binding into the bottom container
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // with attach set to true, which adds the layout to bottomPopupContainer. binding is
        // lateinit, so this must run before any other method reads it.
        binding = NovelDialogDubbingBottomBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as NovelDialogDubbingBottomBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            dubbingTv.setOnClickListener {
                when (mState) {
                    stateIdle -> {
                        (context as? FragmentActivity)?.let {
                            // RecordStartAction is passed as the action for this request. A
                            // context that is not a FragmentActivity makes the click do nothing.
                            PermissionUtil.requestPermissions(it,
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                RecordStartAction(this@DubbingDialog, this),
                            )

                        }
                    }
                    stateRecording -> {
                        stopRecording()
                    }
                    statePublish -> {

                        mLoadingPopupView.show()
                        // The progress listener sets the loading title and starts the publish step
                        // once the upload succeeds.
                        UploadManager.getInstance().uploadAudio(context,0,"audio/",File(mAudioPath),
                            UploadProgressListener(this@DubbingDialog, this))


                    }
                    else -> {}
                }
            }
            recordTv.setOnClickListener {
                // Only playback stops here. The file and mAudioPath are kept, so closing still
                // prompts while the file exists.
                if (mState == statePlaying) {
                    mAudioPlayer!!.pause()
                    mAudioPlayer!!.release()
                }
                mElapsedSeconds = 0
                resetUi(this)
            }
            palyStopTv.setOnClickListener {
                // Starting playback switches to playing only when the player reports PREPARED.
                if (mState == statePlaying) {
                    mAudioPlayer!!.pause()
                    mAudioPlayer!!.release()
                    mState = statePublish
                    palyStopTv.text = "播放"
                    val drawable = context.getDrawable(R.mipmap.play_icon_white)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    palyStopTv.setCompoundDrawables(null, drawable, null, null)
                } else {
                    playAudio()
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        binding.dubbingContentTv.text = mSegmentContent
    }

    override fun getMaxHeight(): Int {
        // For example, on a 2000 px screen at density 3, this gives 2000 - 258 = 1742 px.
        return ScreenUtils.getScreenHeight() - DensityUtils.dp2px(86)
    }

    /**
     * While an unpublished recording file still exists, closing asks the user first. Confirming
     * sets mPublished and calls dismiss() again, which then skips the prompt and really closes.
     */
    override fun dismiss() {
        // RecordStartAction creates the file before recording starts, so closing during a
        // recording also prompts, and the recorder keeps running until the user confirms.
        if (!mPublished && !TextUtils.isEmpty(mAudioPath) && java.io.File(mAudioPath)
                .exists()
        ) {
            XPopup.Builder(context)
                .asConfirm("配音暂未发布，退出将不再保存该配音",
                    "",
                    "取消",
                    "确定",
                    {
                        // Setting the flag first makes the nested dismiss() skip this branch and
                        // close.
                        mPublished = true
                        dismiss()
                    },
                    null,
                    false,
                    com.dalrevex.modulecommon.R.layout.common_dialog_common).show()

            return
        }
        // This cleanup runs only on a real close.
        cancelTimer()
        if (mState == stateRecording) {
            stopRecording()
        }
        if (mState == statePlaying) {
            mAudioPlayer!!.pause()
            mAudioPlayer!!.release()
        }
        super.dismiss()
    }

    private fun stopRecording() {
        // If no recorder exists, nothing changes and the state stays as it was.
        mMP3Recorder?.let {
            it.setPause(false)
            it.stop()
            showPublishUi(binding)
        }
    }

    /**
     * Each read builds a new AudioPlayer whose callback turns player status into dialog state.
     */
    private val audioPlayer: AudioPlayer
        get() = AudioPlayer(context) { state ->

            when (state) {
                AudioPlayer.STATUS_COMPLETED -> {
                    if (mState == statePlaying) {
                        mState = statePublish
                        binding.palyStopTv.text = "播放"
                        val drawable = context.getDrawable(R.mipmap.play_icon_white)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        binding.palyStopTv.setCompoundDrawables(null, drawable, null, null)
                    }
                }
                // The dialog switches to playing here rather than in playAudio, so a file that
                // never prepares never shows the stop label.
                AudioPlayer.STATUS_PREPARED -> {
                    mState = statePlaying
                    binding.palyStopTv.text = "停止"
                    val drawable = context.getDrawable(R.mipmap.dubbing_stop_icon)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    binding.palyStopTv.setCompoundDrawables(null, drawable, null, null)
                }
                // An error during playback returns to publish and resets only the label. An error
                // in any other state clears the path and the UI through resetAll.
                AudioPlayer.STATUS_ERROR -> {
                    if (mState == statePlaying) {
                        mState = statePublish
                        binding.palyStopTv.text = "播放"
                    } else {
                        resetAll()
                    }
                }
            }
        }

    private fun cancelTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }

    private fun resetUi(binding: NovelDialogDubbingBottomBinding) {
        // mElapsedSeconds is left untouched; callers reset it themselves.
        mState = stateIdle
        cancelTimer()
        binding.dubbingTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingTv.text = "开始配音"
        binding.dubbingStopIv.visibility = View.GONE
        binding.dubbingStateTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingStateTv.text = "最长2分钟"
        binding.audioWavesIv.visibility = View.GONE
        binding.dubbingTimeTv.text = "00:00"
        binding.dubbingSynchronizeCb.visibility = View.GONE
        binding.palyStopTv.text = "播放"
        val drawable = context.getDrawable(R.mipmap.play_icon_white)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.palyStopTv.setCompoundDrawables(null, drawable, null, null)
        AnimationUtil.slide(binding.recordTv, false, 0)
        AnimationUtil.slide(binding.palyStopTv, false, 1)
    }

    private fun showRecordingState(binding: NovelDialogDubbingBottomBinding) {
        // This is called only after the recorder started without an IOException.
        mState = stateRecording
        binding.dubbingTv.text = ""
        binding.dubbingStopIv.visibility = View.VISIBLE
        var drawable = context.getDrawable(R.mipmap.red_circle_icon)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.dubbingStateTv.setCompoundDrawables(drawable, null, null, null)
        }
        binding.dubbingStateTv.text = "录音中"
        binding.dubbingTv.text = ""
        binding.audioWavesIv.visibility = View.VISIBLE
        binding.dubbingSynchronizeCb.visibility = View.GONE
        AnimationUtil.slide(binding.recordTv, false, 0)
        AnimationUtil.slide(binding.palyStopTv, false, 1)
    }

    private fun showPublishUi(binding: NovelDialogDubbingBottomBinding) {
        // Stopping the timer freezes mElapsedSeconds at the length that the publish request sends
        // later.
        cancelTimer()
        mState = statePublish
        binding.dubbingTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingTv.text = "发布"
        binding.dubbingStopIv.visibility = View.GONE
        binding.dubbingStateTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingStateTv.text = "最长2分钟"
        binding.audioWavesIv.visibility = View.GONE
        binding.dubbingSynchronizeCb.visibility = View.GONE
        AnimationUtil.slide(binding.recordTv, true, 0)
        AnimationUtil.slide(binding.palyStopTv, true, 1)
    }

    private fun discardRecording() {
        // With the path cleared, dismiss() no longer prompts about this file.
        FileUtils.delete(mAudioPath)
        mAudioPath = ""
        mMP3Recorder?.run {
            if (isRecording()) {
                stop()
            }
        }
    }

    private fun playAudio() {
        // resetAll or discardRecording may have cleared the path. A missing file only shows a
        // toast and leaves the state unchanged.
        if (!TextUtils.isEmpty(mAudioPath) && java.io.File(mAudioPath)
                .exists()
        ) {
            mAudioPlayer = audioPlayer
            mAudioPlayer!!.playFile(mAudioPath)
        } else {
            ToastUtils.showShort("文件不存在")
        }
    }

    private fun startTimer() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        // The first tick comes after one second and then every second. View updates are posted to
        // the UI thread.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mElapsedSeconds++
                ThreadUtils.runOnUiThread { updateTimerText(mElapsedSeconds) }
                // At 120 seconds the click runs the recording branch, which stops recording and
                // cancels the timer.
                if (mElapsedSeconds >= 120) {
                    ThreadUtils.runOnUiThread { binding.dubbingTv.callOnClick() }
                }
            }
        }, 1000, 1000)
    }

    private fun updateTimerText(seconds: Int) {
        var minuteStr: String
        var secondStr: String
        // Seconds are zero-padded: 7 becomes 00:07.
        if (seconds < 60) {
            minuteStr = "00"
            secondStr = seconds.toString()
            if (secondStr.length <= 1) {
                secondStr = "0$secondStr"
            }
            binding.dubbingTimeTv.text = "$minuteStr:$secondStr"
        } else {
            // 75 gives minute 1 and second 15, shown as 01:15. The timer stops at 120, so the
            // fixed leading 0 only ever yields 01 or 02.
            val minute = seconds / 60
            val second = seconds - minute * 60
            minuteStr = minute.toString()
            secondStr = second.toString()
            if (secondStr.length <= 1) {
                secondStr = "0$secondStr"
            }
            binding.dubbingTimeTv.text = "0$minuteStr:$secondStr"
        }
    }

    /**
     * Clearing mAudioPath also stops dismiss() from prompting about an unsaved recording.
     */
    private fun resetAll() {
        // The file is forgotten here, not deleted.
        mAudioPath = ""
        mElapsedSeconds = 0
        if (mAudioPlayer != null) {
            mAudioPlayer?.pause()
        }
        resetUi(binding)
    }


    /**
     * Built once and reused for every upload. Touching outside does not close it, so only the
     * upload failure and the publish result dismiss it.
     */
    private val mLoadingPopupView: LoadingPopupView by lazy {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asLoading("正在提交···")
    }

    /**
     * Picks a new file named after the current time in milliseconds, under the app's internal
     * cache, then creates the file and starts recording.
     */
    private class RecordStartAction(
        private val dialog: DubbingDialog,
        private val binding: NovelDialogDubbingBottomBinding,
    ) : () -> Unit {
        override fun invoke() {
            dialog.mAudioPath = PathUtils.getInternalAppCachePath() + "/${System.currentTimeMillis()}.mp3"
            // If the file cannot be created, the path is cleared so dismiss() and playAudio ignore
            // it.
            if (!FileUtils.createOrExistsFile(dialog.mAudioPath)) {
                ToastUtils.showShort("配音失败，请重试")
                dialog.discardRecording()
                return
            }
            if (dialog.mMP3Recorder == null) {
                dialog.mMP3Recorder = MP3Recorder()
            }
            dialog.mMP3Recorder!!.setOutputPath(dialog.mAudioPath)
            try {
                dialog.mMP3Recorder!!.start()
                dialog.startTimer()
                dialog.showRecordingState(binding)
                "开始录音".showToast()
            } catch (e: IOException) {
                // A failed start returns to idle, deletes the new file and stops the recorder if
                // it reports recording.
                dialog.resetUi(binding)
                dialog.discardRecording()
                e.printStackTrace()
            }
        }
    }

    private class UploadProgressListener(
        private val dialog: DubbingDialog,
        private val binding: NovelDialogDubbingBottomBinding,
    ) : UploadManager.UploadCallback {
        override fun onProgress(pos: Int, currentSize: Long, totalSize: Long) {
            // Integer percentage: 512 of 2048 bytes gives 25 %.
            dialog.mLoadingPopupView.setTitle("上传进度 ${currentSize * 100 / totalSize} %")
        }

        override fun onFailure(code: Int) {
            // The state stays publish, so the next click uploads again.
            dialog.mLoadingPopupView.dismiss()
            "上传失败".showToast()
        }

        override fun onSuccess(i: Int, s: String?, audioPath: String?) {
            val publish = PublishRequestAction(dialog, audioPath, binding)
            // The publish action registers an observer with the dialog as owner, so it is posted
            // to the UI thread.
            ThreadUtils.runOnUiThread { publish() }
        }

    }

    private class PublishRequestAction(
        private val dialog: DubbingDialog,
        private val path: String?,
        private val binding: NovelDialogDubbingBottomBinding,
    ) : () -> Unit {
        override fun invoke() {
            CommentRepository.request {
                // Sends the ids, the segment text, the path returned by the upload and
                // mElapsedSeconds as the length.
                CommentRepository.executeResp(
                    CommentRepository.api.addSegmentComment(
                        dialog.mNid, dialog.mChapterId, dialog.mSegmentId, null, dialog.mSegmentContent,
                        "", null, path, dialog.mElapsedSeconds
                    )
                )
            }.observe(dialog) {
                // A failed result or a code other than 200 leaves the dialog open in the publish
                // state. The loading popup closes in every case.
                it.getOrNull()?.run {
                    if (code == 200) {
                        // Resets the UI through the re-record button. mPublished is set before dismiss()
                        // so that closing skips the unsaved-recording prompt.
                        binding.recordTv.callOnClick()
                        "发表成功".showToast()
                        dialog.mPublished = true
                        dialog.mAddDubbingCall?.invoke(dialog.mSegmentId)
                        dialog.dismiss()
                    }
                }
                dialog.mLoadingPopupView.dismiss()
            }
        }

    }
}
