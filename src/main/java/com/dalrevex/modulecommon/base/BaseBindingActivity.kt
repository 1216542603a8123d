/*
 * Provides a base AppCompatActivity that inflates a subclass's ViewBinding into a shared frame
 * layout, applies the stored day/night status bar setting, and offers helpers for a loading
 * dialog, a state view and LiveData<Result<T>> observation. On a fresh start, onCreate sets the
 * shared layout, adds the generic binding to parentLayout at index 0, then calls initLate,
 * initView and initEarly in that order before styling the status bar and binding the first banner
 * box. observeData and its wrappers dismiss loading, run the success block, or on an ApiException
 * show its message and open the login route for code 401. observeDataWithStateView takes the same
 * path but can show an error state instead of a toast. Clicking a box removes its entry from
 * CommonBean.bannerList and asks every open BaseBindingActivity to rebind.
 */
package com.dalrevex.modulecommon.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.umeng.analytics.MobclickAgent
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.modulecommon.databinding.CommonBoxLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import skin.support.widget.SkinCompatSupportable
import com.dalrevex.union_basic.network.BaseRepository

/**
 * 限制了泛型的范围为，[ViewBinding]的子类
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    skin.support.widget.SkinCompatSupportable {

    /**
     * Set by showLoadingMessage; dismissLoading only calls dismiss once this flag has been set.
     */
    private var loading = false
    /**
     * Set inside the stateView lazy initializer, so it turns true only once the ViewStub is
     * inflated; checking it lets observers hide the view without forcing that inflation.
     */
    private var stateViewShown = false
    private var showErrorState = false

    /**
     * stateView 的顶部偏移量，为0时按 CommonTitleBarView 的底部偏移
     */
    private var topOffset: Int = 0

    /**
     * Assigned in onCreate only when there is no saved state; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * 标记是否已应用过顶部间距
     */
    private var marginsApplied = false

    /**
     * 初始化 loadingDialog
     */
    private val loadingDialog: QMUITipDialog by lazy {
        // Built on the first showLoadingMessage call and then reused, so the same dialog instance
        // is shown and dismissed every time.
        QMUITipDialog.Builder(this)
            .setIconType(1)
            .setTipWord("正在加载")
            .create()
    }

    /**
     * 父布局
     */
    private val parentLayout: FrameLayout by lazy { findViewById(R.id.parent_fl) }

    /**
     * stateView
     */
    private val stateView: StateView by lazy {
        // Because lazy runs once, the ViewStub is inflated only on first access. A positive
        // topOffset wins; otherwise the top margin is the bottom of the first direct
        // CommonTitleBarView child of binding.root, e.g. a title bar ending at 144px gives a 144px
        // margin, and with no title bar no margin is set.
        stateViewShown = true
        findViewById<ViewStub>(R.id.state_view).inflate().let { view ->
            val stateView = (view as? StateView)!!
            if (topOffset > 0) {
                stateView.setMargins(top = topOffset)
            } else {
                (binding.root as? ViewGroup)?.children?.firstOrNull { it is CommonTitleBarView }
                    ?.let { titleBarView -> stateView.setMargins(top = titleBarView.bottom) }
            }
            stateView
        }
    }

    /**
     * 加载弹窗消息
     */
    private var loadingMessage: String = ""

    /**
     * 判断当前系统是否为 Android 10(API 29)
     */
    private fun isAndroid10(): Boolean =
        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q

    /**
     * Only on API 29 does this set the context's class loader on the bundle and on each direct
     * Bundle value under the AndroidX saved-state registry key; a null bundle returns at once and
     * a null context leaves the bundle untouched.
     */
    private fun fixSavedStateClassLoader(context: Context?, bundle: Bundle?) {
        if (bundle == null) return
        val shouldFix = isAndroid10()

        if (context != null && shouldFix) {
            // 1) 先把当前 Activity 的 ClassLoader 写到这层 Bundle
            bundle.classLoader = context.javaClass.classLoader

            // 2) 取出AndroidX 保存的 “BundlableSavedStateRegistry” 的 Bundle
            //    这里严格类型与空安全，避免隐式类型推断为 Any?
            val saved: Bundle? =
                bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")

            // 3) 若存在，就把它里面“每个 key 对应的值”如果本身也是 Bundle，则补设 ClassLoader
            saved?.keySet()?.forEach { k ->
                val value: Any? = saved.get(k)
                // Only first-level nested Bundles get the loader; deeper nesting is not walked.
                if (value is Bundle) {
                    value.classLoader = context.javaClass.classLoader
                }
            }
        }
    }

    /**
     * 设置 stateView 的顶部偏移量
     */
    fun setTopOffset(offset: Int) {
        // Must be called before stateView is first used, because the lazy initializer reads
        // topOffset only once.
        topOffset = offset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a fresh start builds the UI; with saved state the app is relaunched instead, so
        // binding stays uninitialized for that instance.
        if (savedInstanceState == null) {
            LoggerManager.logDebug("class_name:${localClassName}")
            super.onCreate(savedInstanceState)
            // 初始化 Arouter
            ARouter.getInstance().inject(this)

            setContentView(R.layout.common_base_layout)
            // ViewBindingUtil resolves the VB type argument of the concrete subclass; adding it at
            // index 0 puts it beneath parent_fl's other children, which bindBoxView relies on when
            // it brings the box forward.
            binding = ViewBindingUtil.inflateWithGeneric(this, parentLayout)
            parentLayout.addView(binding.root, 0)
            // Defaults to light; when follow_system_model is true the system uiMode night bit
            // overrides it and is stored back, e.g. a UI_MODE_NIGHT_YES configuration stores and
            // uses true.
            var isDark = StorageUtil.getBoolean("skin_model_night", false)
            // 皮肤以系统设置为准
            if (StorageUtil.getBoolean("follow_system_model", false)) {
                val modeNightFlag: Int =
                    AppUtils.getCurrentApplication().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val currentIsDark = modeNightFlag == Configuration.UI_MODE_NIGHT_YES
                StorageUtil.put("skin_model_night", currentIsDark)
                isDark = currentIsDark
            }
            // The status bar becomes transparent and parentLayout is pushed down by its height;
            // applyTopMarginsToViews later takes that shift back.
            BarUtils.transparentStatusBar(this)
            BarUtils.addMarginTopEqualStatusBarHeight(parentLayout)
            // initLate runs before initView and initEarly after it, despite what the names
            // suggest.
            initLate()
            initView()
            initEarly()
            // Runs after the hooks, so a subclass that called applyTopMarginsToViews in them keeps
            // its status bar colour untouched.
            applyStatusBar(isDark)
            // Only the first banner is shown.
            if (CommonBean.bannerList.size > 0) bindBoxView(CommonBean.bannerList[0])

        } else com.blankj.utilcode.util.AppUtils.relaunchApp(true)

        // 启动Activity debug提示
        LoggerManager.logInfo("启动Activity:${this::class.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        // Reports the page pause to the Umeng analytics agent, paired with the onResume report
        // below.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun getDelegate(): AppCompatDelegate {
        // Hands AppCompat's delegate role to the skin-support library's implementation for this
        // activity.
        return androidx.appcompat.app.SkinAppCompatDelegateImpl.get(this, this)
    }

    /**
     * Left empty here; subclasses can override it to react to skin changes.
     */
    override fun applySkin() {
    }

    /**
     * 手动更新状态栏（用于切换深色/浅色模式时调用）
     */
    fun updateStatusBar(isDark: Boolean) {
        applyStatusBar(isDark)
    }

    /**
     * 为顶层2层布局添加顶部间距
     *
     * @param views 需要添加顶部间距的顶层View列表
     */
    fun applyTopMarginsToViews(vararg views: View) {
        // Set first so every later applyStatusBar call skips status bar colouring. Example with a
        // 63px status bar: parentLayout's 63px margin drops to 0, and a passed view with a 10px
        // margin moves to 73px.
        marginsApplied = true

        // 1. parentLayout 的顶部间距减去状态栏高度
        val parentTop = (parentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        parentLayout.setMargins(top = parentTop - BarUtils.getStatusBarHeight())

        // 2. 给所有传入的view加上状态栏高度的顶部间距
        for (view in views) {
            val viewTop = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            view.setMargins(top = viewTop + BarUtils.getStatusBarHeight())
        }
    }

    //    状态栏深色适配
    private fun applyStatusBar(isDark: Boolean) {
        // Light status bar mode, meaning dark icons, is used when the theme is not dark.
        BarUtils.setStatusBarLightMode(this, !isDark)
        // 如果已通过 applyTopMarginsToViews 处理，跳过状态栏颜色设置
        if (marginsApplied) return
        // The background colour matches the common background for the current mode.
        if (!isDark) {
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(R.color.common_bg_color)
            )
        } else {
            BarUtils.setStatusBarColor(
                this,
                ColorUtils.getColor(R.color.common_bg_color_night)
            )
        }
    }

    /**
     * 在 initView 之后调用
     */
    open fun initEarly() = Unit

    /**
     * 初始化
     */
    abstract fun initView()

    /**
     * 在 initView 之前调用
     */
    open fun initLate() = Unit

    /**
     * 展示加载弹窗
     */
    open fun showLoadingMessage(content: String = "") {
        // The dialog is shown before its text is set, so the text lookup works on the dialog's
        // existing decor view.
        loading = true
        loadingMessage = content
        loadingDialog.show()
        // The first TextView found depth-first receives the message; an empty message falls back
        // to the default tip word.
        loadingDialog.window?.decorView?.let { findTipTextView(it) }?.text =
            loadingMessage.ifEmpty { "正在加载" }
    }

    /**
     * Depth-first search in child order returning the first TextView, or null if the tree holds
     * none.
     */
    private fun findTipTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) view.children.forEach { child -> findTipTextView(child)?.let { return it } }
        return null
    }

    /**
     * Alias kept so callers can use either name; it forwards the content unchanged.
     */
    open fun showLoading(content: String = "") = showLoadingMessage(content)

    /**
     * 隐藏加载弹窗
     */
    open fun dismissLoading() {
        // Calls dismiss only if the dialog was ever shown through showLoadingMessage.
        if (loading) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 绑定盒子数据
     */
    fun refreshBoxView() {
        // Matching is by substring of localClassName, so any activity whose name contains one of
        // these strings is skipped.
        if (localClassName.contains("BoxActivity")) return
        if (localClassName.contains("TextContentActivity")) return
        if (localClassName.contains("SplashActivity")) return
        // Rebinds the first banner when one remains; otherwise hides the box layout.
        parentLayout.findViewById<View>(R.id.box_cl).let { view ->
            val binding = CommonBoxLayoutBinding.bind(view)
            if (CommonBean.bannerList.size > 0) {
                bindBoxView(CommonBean.bannerList[0])
            } else {
                binding.root.isVisible = false
            }
        }
    }

    // 通用的 LiveData 观察器
    // 泛型参数
    // data 是一个 LiveData<Result<T>>，其中 T 是接口返回的数据类型
    // hideLoading 参数用于控制是否隐藏加载框
    // onFailure 参数是一个 lambda 函数，用于处理失败时的结果
    // observeForever 参数用于控制是否持续观察数据的变化
    // block 参数是一个 lambda 函数，用于处理成功的结果
    // 使用 observeDataWithStateView 方法可以更方便地处理数据观察和状态视图更新
    fun <T> observeData(
        data: LiveData<Result<T>>,
        hideLoading: Boolean = true,
        onFailure: ((Result<T>) -> Unit)? = null,
        observeForever: Boolean = false,
        block: (Result<T>) -> Unit
    ) {
        // This path handles just the first emission and then removes itself; a null value is
        // skipped but still removes the observer, and the observer is not tied to the activity
        // lifecycle.
        if (observeForever) {
            // 假设 data 是一个 LiveData<Result<T>>
            data.observeForever(object : Observer<Result<T>> {
                override fun onChanged(result: Result<T>?) {
                    if (result != null) {
                        // On failure the dialog is dismissed again below, even when hideLoading is
                        // false.
                        if (hideLoading) dismissLoading()
                        if (result.isSuccess) {
                            block(result)  // 使用 Result<T> 来调用 block
                        } else {
                            dismissLoading()
                            onFailure?.invoke(result)
                            // Only an ApiException gets a toast and the 401 login navigation;
                            // other exceptions reach only onFailure.
                            result.exceptionOrNull()?.let { exception ->
                                (exception as? ApiException)?.apply {
                                    message?.showToast()
                                    if (code == 401) {
                                        ARouter.getInstance().build("/my/activity/login").navigation()
                                    }
                                }
                            }
                        }
                    }
                    // 移除观察者
                    data.removeObserver(this)
                }
            })
        } else {
            // 观察 LiveData<Result<T>>，每次获取到 Result<T> 时处理
            data.observe(this) { result ->
                if (hideLoading) dismissLoading()
                // Bound to this activity's lifecycle, so results are handled while it is at least
                // started and every emission is processed.
                if (result.isSuccess) {
                    block(result)  // 使用 Result<T> 来调用 block
                } else {
                    dismissLoading()
                    // onFailure runs before the toast and the 401 navigation.
                    onFailure?.invoke(result)
                    result.exceptionOrNull()?.let { exception ->
                        (exception as? ApiException)?.apply {
                            message?.showToast()
                            if (code == 401) {
                                ARouter.getInstance().build("/my/activity/login").navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * observeData on this LiveData; doOnError runs on a failure.
     */
    fun <T> LiveData<Result<T>>.observeKt(
        autoDismissLoading: Boolean = true,
        doOnError: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) = observeData(this, autoDismissLoading, { doOnError?.invoke() }, block = block)

    /**
     * observeData; needShowLoading false leaves the loading dialog as it is.
     */
    fun <T> observeKt(
        data: LiveData<Result<T>>,
        needShowLoading: Boolean = true,
        block: (Result<T>) -> Unit
    ) = observeData(data, needShowLoading, block = block)

    /**
     * The shortest form, using every default of observeData.
     */
    fun <T> LiveData<Result<T>>.observeData(block: (Result<T>) -> Unit) = observeData(this, block = block)

    /**
     * observeData that also runs onComplete after every result, success or failure (e.g. to stop
     * a pull-to-refresh).
     */
    fun <T> observeResult(
        data: LiveData<Result<T>>,
        hideLoading: Boolean = true,
        onComplete: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) = observeData(data, hideLoading, { onComplete?.invoke() }) { result ->
        block(result)
        // On success onComplete runs after block; on failure it runs through onFailure, so it
        // fires once per result.
        onComplete?.invoke()
    }

    /**
     * The member observeResult and this extension compile to the same JVM parameters, so this name
     * keeps their signatures apart.
     */
    @JvmName("observeResultOf")
    fun <T> LiveData<Result<T>>.observeResult(
        hideLoading: Boolean = true,
        onComplete: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) = observeResult(this, hideLoading, onComplete, block)

    // 观察数据并处理状态视图
    // 泛型参数
    // data 是一个 LiveData<Result<T>>，其中 T 是接口返回的数据类型
    // showErrorState 参数用于控制是否显示错误状态视图
    // hideLoading 参数用于控制是否隐藏加载框
    // onError 参数是一个 lambda 函数，用于处理错误时的操作
    // onRetry 参数是一个 lambda 函数，用于处理重试时的操作
    // block 参数是一个 lambda 函数，用于处理成功的结果
    fun <T> observeDataWithStateView(
        data: LiveData<Result<T>>,
        showErrorState: Boolean = false, // 是否显示错误状态视图
        hideLoading: Boolean = true,    // 是否隐藏加载框
        onError: (() -> Unit)? = null,  // 可选的错误处理函数
        onRetry: (() -> Unit)? = null,  // 可选的重试任务
        block: (Result<T>) -> Unit      // 成功处理逻辑
    ) {
        // 观察数据
        data.observe(this) { result ->
            // 如果状态视图已显示，隐藏状态视图
            if (stateViewShown) stateView.isVisible = false

            // 隐藏加载框
            if (hideLoading) dismissLoading()

            // 如果数据加载成功
            if (result.isSuccess) {
                // 成功处理逻辑
                block(result)
            } else {
                // 错误处理
                dismissLoading()
                // Unlike observeData, no toast is shown; onError runs before the 401 check.
                onError?.invoke()  // 自定义错误处理
                result.exceptionOrNull()?.let { exception ->
                    (exception as? ApiException)?.apply {
                        // 特殊处理 401 错误
                        if (code == 401) {
                            ARouter.getInstance().build("/my/activity/login").navigation()  // 跳转到登录页面
                        } else {
                            // The error state shows only for a non-401 ApiException when
                            // showErrorState is true.
                            if (showErrorState) {
                                // 如果需要显示错误状态视图
                                stateView.isVisible = true
                                // 根据不同的错误代码设置状态视图
                                val state = when (code) {
                                    // 404 maps to NO_FIND, BaseRepository.NET_ERROR_CODE to
                                    // NET_ERROR and any other code, e.g. 500, to SERVICE_ERROR.
                                    404 -> StateView.StateViewConfig.NO_FIND
                                    BaseRepository.NET_ERROR_CODE -> StateView.StateViewConfig.NET_ERROR
                                    else -> StateView.StateViewConfig.SERVICE_ERROR
                                }
                                // onRetry is passed to the state view so its retry action can
                                // rerun the request.
                                stateView.showState(state, onRetry = onRetry) // 配置状态视图
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 解析并绑定盒子views
     */
    fun bindBoxView(boxBean: BoxBean) {
        // The same class-name filter as refreshBoxView keeps the box off these screens.
        if (localClassName.contains("BoxActivity")) return
        if (localClassName.contains("TextContentActivity")) return
        if (localClassName.contains("SplashActivity")) return
        parentLayout.findViewById<View>(R.id.box_cl).let { view ->
            val binding = CommonBoxLayoutBinding.bind(view).apply {
                // Brings the box above the binding root, which was added at index 0.
                parentLayout.bringChildToFront(boxLayout)
            }
            binding.root.isVisible = true
            // The avatar and title come from the given bean; visibility is forced on even if
            // refreshBoxView hid it before.
            binding.avatarIfv.loadImage(this, boxBean.userHead)
            binding.contentTv.text = boxBean.title
            binding.root.setOnClickListener {
                MyUtils.runIfLoggedIn {
                    // The bean is removed first so that each refreshBoxView call below shows the
                    // next banner or hides the box.
                    CommonBean.bannerList.remove(boxBean)
                    ARouter.getInstance().build("/my/activity/my_box")
                        .withInt("boxId", boxBean.boxId)
                        .navigation()
                    // Only activities that are BaseBindingActivity instances are refreshed; others
                    // in the list are passed over.
                    ActivityUtils.getActivityList().forEach { activity ->
                        (activity as? BaseBindingActivity<*>)?.refreshBoxView()
                    }
                }
            }
        }
    }
}
