/*
 * Shows the listen-along control panel over the reader and drives read-aloud playback through
 * ReadAloud. fetchListens loads the speaker list and checks which voice files already exist in
 * listenDir. It then either shows a download dialog or calls playSpeaker, which runs initView,
 * shows the panel and starts playback. Playback status arrives on the "xf_status" event and sets
 * the play button and panel visibility. A sleep timer chosen in TimingDialog counts one-second
 * ticks on a Timer and stops reading when the chosen total is reached. The exited and initialized
 * flags are shared with the host through the public accessors.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.getActivity
import com.dalrevex.libfeatures.reader.xflistener.ReadAloud
import com.dalrevex.libfeatures.reader.xflistener.XFListenService
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutListenBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.activity.ReadActivity
import com.dalrevex.modulenovel.ui.dialog.DownLoadListenDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import com.dalrevex.union_basic.ext.no
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import util.dpToPx
import novel.NovelListen
import java.io.File
import java.util.Timer
import java.util.TimerTask

class NovelListenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Set once in init by invoking the generated static inflate method reflectively, with this
     * view as parent and attachment enabled.
     */
    private val binding: NovelLayoutListenBinding
    /**
     * Set true by stopReading and onDetachedFromWindow, and cleared only when playSpeaker runs
     * with initState true.
     */
    private var exited = false
    /**
     * Becomes true at the end of initView. While it is false, initAdapter does its work and
     * onDetachedFromWindow skips its cleanup.
     */
    private var initialized = false
    private var timingMode: Int
    /**
     * Number of one-second ticks before reading stops; 0 makes every tick return early, so the
     * timer never fires.
     */
    private var timingTotal: Int = 0
    /**
     * Reset to 0 each time startTimingTask runs and again after each stop.
     */
    private var timingElapsed = 0
    private var timerTask: TimerTask? = null
    private lateinit var mDownLoadListenDialog: DownLoadListenDialog

        /**
         * Uses the text after the last "/" as the file name inside listenDir, so
         * ".../voices/a.dat" maps to listenDir/a.dat. A url with no "/" gives lastIndexOf -1, so
         * the start index is 0 and the whole url is used.
         */
        private fun getListenFile(url:String):File{
           val fileName= url.substring(url.lastIndexOf("/")+1)
            return File(listenDir,fileName)
        }
    /**
     * Created on first use. Its callback stores the chosen mode and total and then restarts the
     * counting task, which resets the elapsed count.
     */
    private val mTimingDialog by lazy {
        TimingDialog(context) { mode, total ->
            this.timingMode = mode
            this.timingTotal = total
            startTimingTask()
        }.apply {
            showEpisode = false
        }
    }

    private val mBottomInAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.novel_slide_bottom_in)
    }

    private val mBottomOutAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.novel_slide_bottom_out)
    }


    /**
     * One Timer thread shared by every timing task; onDetachedFromWindow cancels it.
     */
    private val mTimer by lazy {
        Timer()
    }

    /**
     * Full speaker list from the server. The grid shows it from index 1, so adapter position p is
     * listens[p + 1].
     */
    private var listens: List<NovelListen> = mutableListOf()
    /**
     * When the tapped voice file is missing, a download dialog that cannot be dismissed opens for
     * that speaker alone, with mIsCommon false and mIndex as the adapter position. When the file
     * exists, the speaker is chosen and playback restarts at once.
     */
    private val speakerAdapter =
        SpeakerAdapter(R.layout.novel_item_speaker_layout).apply {
            setOnItemClickListener { adapter, view, position ->
                val dataItem=data.get(position)
                if(!getListenFile(dataItem.url).exists()){
                    initDownLoadDialog()
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(mDownLoadListenDialog.apply {
                            mIsCommon=false
                            mIndex=position
                            mListens=mutableListOf(dataItem)
                        })
                        .show()
                }else{
                    // fetchListens reads this key back to restore the chosen speaker.
                    StorageUtil.put("novel_listen_speak_key", data[position].url)
                    setPlayingIndex(position)
                    ReadAloud.play(context, true, true)
                }
            }
        }


    init {
        binding =
            NovelLayoutListenBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(
                null,
            LayoutInflater.from(context),
            this,
                true
        ) as NovelLayoutListenBinding
        // The mode is captured once here. The timer task only counts while TimingDialog.getTimeType()
        // still returns this value.
        timingMode = TimingDialog.getTimeType()
    }

    /**
     * Maps "xf_status" codes: 0 clears the play button and hides both the panel and the whole
     * view; 1 selects the button; 3 deselects it. Any other code is ignored.
     */
    private fun updatePlayState(it: Int) {
        when (it) {
            0 -> {
                binding.ivListenPlay.isSelected = false
                setPanelShown(false, false)
            }

            1 -> {
                binding.ivListenPlay.isSelected = true
            }

            3 -> {
                binding.ivListenPlay.isSelected = false
            }
        }
    }

    /**
     * Called from playSpeaker when initState is true. It wires the click handlers, the speed bar
     * and the status observer, and it marks the view initialized.
     */
    private fun initView() {
        initAdapter()
        setOnClickListener {
            onToggleClick(it)
        }

        binding.ivListenNext.setOnClickListener {
            onNextClick(it)
        }

        binding.ivListenLast.setOnClickListener {
            onPrevClick(it)
        }

        binding.listenTimingTv.setOnClickListener {
            onTimingClick(it)
        }
        binding.exitTv.setOnClickListener {
            onCloseClick(it)
        }

        binding.ivListenPlay.setOnClickListener {
            onPlayClick(it)
        }
        binding.cbListenFollowChapter.setOnCheckedChangeListener { buttonView, isChecked ->
            onFollowChapterChecked(buttonView, isChecked)
        }
        binding.cbListenFollowChapter.setButtonTintList(
            ColorStateList.valueOf(
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            )
        )
        // The speed is stored as the bar's thumb position, default 4, and shown as progress speed
        // * 11, so 4 gives 44.
        var speed = StorageUtil.getInt("novel_listen_speed_key", 4)
        binding.listenBar.setProgress((speed * 11).toFloat())
        binding.listenBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // The speed saved here is the last seekParams.thumbPosition seen while seeking, and playback
                // restarts so it takes effect.
                StorageUtil.put("novel_listen_speed_key", speed)
                ReadAloud.play(context, true, true)
            }

            override fun onSeeking(seekParams: SeekParams) {
                // Only remembered here; it is saved and applied when tracking stops.
                speed = seekParams.thumbPosition
            }
        })
        (context as? AppCompatActivity)?.let {
            // The observer is bound to the activity's lifecycle. It is only registered when the
            // context is an AppCompatActivity.
            LiveEventBus.get("xf_status", Int::class.javaObjectType).observe(it) {
                updatePlayState(it)
            }
        }
        initialized = true
    }

    //播放暂停
    private fun onPlayClick(it: View) {
        // The button's selected state follows playback through updatePlayState, so a selected
        // button means playing and a tap pauses.
        if (it.isSelected) {
            ReadAloud.pause(context)
        } else {
            ReadAloud.resume(context)
        }
    }

    //跟随章节
    private fun onFollowChapterChecked(buttonView: CompoundButton, isChecked: Boolean) {
        ReadAloud.setFollowChapter(isChecked)
    }

    //上一个
    private fun onPrevClick(it: View) {
        ReadAloud.prev(context)
    }

    //下一个
    private fun onNextClick(it: View) {
        ReadAloud.next(context)
    }

    //打开定时面板
    private fun onTimingClick(it: View) {
        XPopup.Builder(context)
            .asCustom(mTimingDialog)
            .show()
    }

    //退出听书
    private fun onCloseClick(it: View) {
        // Stops playback before asking a ReadActivity host to leave listening mode; other hosts
        // only get the stop.
        stopReading()
        getActivity(this@NovelListenView)?.run{
            if(this is ReadActivity){
                exitListen()
            }
        }
    }

    //点击切换听书面板
    private fun onToggleClick(it: View) {
        // Toggles only the inner panel; float true keeps the view itself visible.
        setPanelShown(binding.listenCl.visibility != View.VISIBLE, true)
    }

    //初始化适配器
    private fun initAdapter() = initialized.no {
        // Four-column grid with 10dp spacing. It runs only while initialized is false, so a
        // repeated initView adds no second decoration. The list skips entry 0 and needs at least
        // one entry, which fetchListens ensures by accepting only lists of two or more.
        val layoutManager = GridLayoutManager(context, 4)
        binding.styleRv.layoutManager = layoutManager
        binding.styleRv.adapter = speakerAdapter
        val spaceItemDecoration = SpaceItemDecoration(dpToPx(10))
        binding.styleRv.addItemDecoration(spaceItemDecoration)
        //跳过第一个
        speakerAdapter.setList(listens.subList(1,listens.size))
    }


    private fun  initDownLoadDialog(){
        // The dialog is created only once. Its callback reads mIndex when it fires, so it uses the
        // index set just before the most recent show.
        if(!::mDownLoadListenDialog.isInitialized){
            mDownLoadListenDialog=DownLoadListenDialog(context){
                playSpeaker(it, mDownLoadListenDialog.mIndex)
            }
        }
    }
    /**
     * position is an adapter position, one less than the index in listens, so the speaker at
     * listens[3] is position 2. When initState is true it first sets up the view, clears exited
     * and slides the panel in.
     */
    private fun playSpeaker(initState:Boolean,position: Int){
        initState.yes {
            initView()
            exited = false
            setPanelShown(
                true, true
            )
        }

        StorageUtil.put("novel_listen_speak_key", speakerAdapter.data[position].url)
        speakerAdapter.setPlayingIndex(position)
        ReadAloud.play(context, true, true)

    }

    companion object{
        /**
         * Built once when the companion is first loaded, from the app's external files directory.
         */
        private val listenDir = "${AppUtils.getCurrentApplication().getExternalFilesDir("")}/xunfei_listen"

        fun getListenDir()= listenDir
    }

    /**
     * Cancels any earlier task so only one counts at a time, then schedules ticks every 1000 ms
     * starting at once. The first tick runs immediately, so a total of 60 hits the limit about 59
     * seconds later. run executes on the Timer thread, not the main thread.
     */
    private fun startTimingTask() {
        timerTask?.cancel()
        timingElapsed = 0
        timerTask = object : TimerTask() {
            override fun run() {
                // The tick counts only while the dialog's current type still equals the captured
                // mode.
                if (timingMode != TimingDialog.getTimeType()) return
                if (timingTotal == 0) return
                timingElapsed++
                if (timingElapsed >= timingTotal) {
                    // Stopping resets the count, but the task stays scheduled and counts toward
                    // another stop while the mode still matches.
                    stopReading()
                    timingElapsed = 0
                }
            }
        }

        mTimer.schedule(timerTask, 0, 1000)
    }


    /**
     * shown animates listenCl in or out and sets its visibility. float controls whether the whole
     * view stays visible.
     */
    private fun setPanelShown(shown: Boolean, float: Boolean = true) {
        binding.listenCl.startAnimation(if (shown) mBottomInAnim else mBottomOutAnim)
        binding.listenCl.visibility = if (shown) View.VISIBLE else View.GONE
        visibility = if (float) View.VISIBLE else View.GONE
    }


    private fun stopReading() {
        ReadAloud.stop(context)
        exited = true
    }


    /**
     * Recolors the panel from ReadBookConfig. mutate() is needed so that changing the stroke or
     * tint does not alter other views that share the same drawable resource. compoundDrawables[0]
     * is the start/left drawable of exitTv, which this code expects to be set.
     */
    fun applyTheme() {
        binding.listenCl.setBackgroundColor(ReadBookConfig.backgroundLight)
        // 定时按钮边框
        (binding.listenTimingTv.background.mutate() as? GradientDrawable)
            ?.setStroke(dpToPx(1), ReadBookConfig.tint)

        binding.listenTimingTv.setTextColor(ReadBookConfig.tint)
        binding.slowTv.setTextColor(ReadBookConfig.tint)
        binding.fastTv.setTextColor(ReadBookConfig.tint)
        binding.exitTv.setTextColor(ReadBookConfig.tint)
        binding.exitTv.compoundDrawables[0].mutate()
            .setTint(ReadBookConfig.tint)
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs only after initView, since before that there is nothing playing or
        // scheduled.
        initialized.yes {
            exited = true
            stopReading()
            //取消定时器
            mTimer.cancel()
            timerTask?.cancel()
        }
        super.onDetachedFromWindow()
    }


    fun setExit(b: Boolean) {
        exited = b
    }

    fun setInit(a: Boolean) {
        initialized = a
    }

    fun isExited(): Boolean = exited

    fun isListening(): Boolean = ReadAloud.isRunning()

    fun isPaused(): Boolean = ReadAloud.isPaused()

    fun getBinding(): NovelLayoutListenBinding = binding

    fun isInitialized(): Boolean = initialized


    /**
     * Runs only when the context is a BaseBindingActivity. It acts only on code 200 with at least
     * two speakers, and it hands the list to XFListenService before any file checks.
     */
    fun fetchListens(){
        (context as? BaseBindingActivity<*>)?.let { activity->
            NovelRepository.getListenSpeakers().observe(activity){
                it.getOrNull()?.let {  response->
                    if(response.code==200 && response.data.listen.size>=2){
                        XFListenService.setListenList(response.data.listen)
                        listens=response.data.listen
                        //检查第一第二是否下载好了
                        if(getListenFile(listens[0].url).exists() && getListenFile(listens[1].url).exists()){
                            val speakUrl=StorageUtil.getString("novel_listen_speak_key")
                            if(!speakUrl.isNullOrEmpty()){
                                val speak= listens.find { it.url==speakUrl }
                                if(speak!=null){
                                    //检查是否已经下载
                                    if(!getListenFile(speakUrl).exists()){
                                        initDownLoadDialog()
                                        XPopup.Builder(context)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(mDownLoadListenDialog.apply {
                                                mIsCommon=true
                                                // A listens index minus one gives the adapter
                                                // position; a saved speaker at index 0 gives -1,
                                                // which setPlayingIndex turns into 0.
                                                mIndex=listens.indexOfFirst { it.url==speakUrl }-1
                                                listens.find { it.url==speakUrl }?.let {
                                                    mListens= mutableListOf(it)
                                                }
                                            }).show()
                                        return@observe
                                    }
                                    playSpeaker(true,listens.indexOfFirst { it.url==speakUrl }-1)
                                    return@observe
                                }
                            }
                            // With no saved speaker, or a saved url not in the list, playback
                            // starts at position 0, which is listens[1].
                            playSpeaker(true,0)
                        }else{
                            //前两个未下载时，弹出下载
                            initDownLoadDialog()
                            // Offers both of the first two voices for download, with mIndex 0 so
                            // the callback starts position 0.
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(mDownLoadListenDialog.apply {
                                    mIsCommon=true
                                    mIndex=0
                                    mListens= mutableListOf(
                                        response.data.listen[0],
                                        response.data.listen[1]
                                    )
                                }).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Grid adapter of speaker titles. It highlights the item at playingIndex.
     */
    class SpeakerAdapter(layoutResId: Int) : BaseQuickAdapter<NovelListen, BaseViewHolder>(
        layoutResId
    ) {

        private var playingIndex = 0

        /**
         * Refreshes the old row before moving the index, so both the old and new rows are redrawn.
         * A negative index becomes 0, so -1 highlights the first row.
         */
        fun setPlayingIndex(playingIndex: Int) {
            notifyItemChanged(this.playingIndex)
            if(playingIndex<0){
                this.playingIndex = 0
                notifyItemChanged(0)
            }else{
                this.playingIndex = playingIndex
                notifyItemChanged(playingIndex)
            }
        }

        fun getPlayingIndex(): Int = playingIndex

        /**
         * An item is selected when its layout position equals playingIndex, and selected text is
         * white; other text uses the theme tint.
         */
        override fun convert(holder: BaseViewHolder, item: NovelListen) {
            (holder.itemView as? TextView)?.let { tv ->
                tv.isSelected = holder.layoutPosition == playingIndex
                tv.setTextColor(
                    if (tv.isSelected) ContextCompat.getColor(
                        context, com.dalrevex.libfeatures.R.color.white
                    )
                    else ReadBookConfig.tint
                )
                // getStateDrawable needs API 29. On older versions the stroke and fill keep their
                // resource colors. State 0 gets a 1dp tinted stroke and state 1 gets a tinted
                // fill.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    (tv.background.mutate() as? StateListDrawable)
                        ?.getStateDrawable(0)?.let {
                        (it as? GradientDrawable)?.apply {
                            setStroke(dpToPx(1), ReadBookConfig.tint)
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    (tv.background.mutate() as? StateListDrawable)
                        ?.getStateDrawable(1)?.let { (it as? GradientDrawable)?.apply { setTint(
                            ReadBookConfig.tint
                        ) } }
                }


                tv.text = item.title
            }
        }

    }
}
