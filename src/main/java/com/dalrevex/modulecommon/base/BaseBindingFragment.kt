/*
 * Wraps a subclass's ViewBinding layout inside a shared frame that also holds a StateView, and
 * routes LiveData<Result<T>> observation through common loading, toast, login-redirect and
 * error-state handling. onCreateView builds the frame and binding first. The state view is
 * inflated from the frame's ViewStub only on first access. Loading calls go to the host activity
 * when it is a BaseBindingActivity. Data loading waits for the first onResume, and onDestroyView
 * drops the view references.
 */
package com.dalrevex.modulecommon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.network.BaseRepository

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * viewBinding and binding return the same object. Either one throws if read before
     * onCreateView or after onDestroyView.
     */
    val viewBinding get() = _binding!!

    val binding get() = _binding!!

    var initialized = false
    /**
     * Lets observers hide an existing state view without inflating it just to hide it.
     */
    private var stateViewInflated = false

    // Inflated on first use and moved below the title bar, if the layout has one
    private var _stateView: StateView? = null

    /**
     * The first read inflates the ViewStub from parentFrame, so it needs onCreateView to have run.
     * Only direct children of the binding root are searched for a CommonTitleBarView, and that
     * bar's bottom becomes the top margin.
     */
    val stateView: StateView get() = _stateView ?: run {
        stateViewInflated = true
        (parentFrame.findViewById<ViewStub>(R.id.state_view_fragment)
            .inflate() as? StateView)!!.apply {
                ((_binding!!.root as? ViewGroup)?.children?.toList()
                    ?.find {
                        it is CommonTitleBarView
                    })?.let {
                        setMargins(top = it.bottom)
                    }
            }
    }.also { _stateView = it }

    private lateinit var parentFrame: FrameLayout

    /**
     * Does nothing when the host activity is not a BaseBindingActivity.
     */
    open fun showLoading() {
        (activity as? BaseBindingActivity<*>)?.showLoading()
    }

    open fun dismissLoading() {
        (activity as? BaseBindingActivity<*>)?.dismissLoading()
    }

    /**
     * The fragment itself, not its view, is the lifecycle owner of the observer.
     */
    fun <T> LiveData<Result<T>>.observeKt(
        autoDismissLoading: Boolean = true,
        doOnError: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) {
        observe(this@BaseBindingFragment) { result ->
            if (autoDismissLoading) {
                dismissLoading()
            }
            if (result.isSuccess) {
                block.invoke(result)
            } else {
                // Runs on failure even when autoDismissLoading is false, so a failed result always
                // clears loading.
                dismissLoading()
                doOnError?.invoke()

                result.exceptionOrNull()?.let {
                    if (it is ApiException) {
                        it.message?.showToast()

                        // A 401 goes to the login route. Other ApiException codes only show the
                        // toast. Non-ApiException failures only reach doOnError.
                        if (it.code == 401) {
                            ARouter.getInstance()
                                .build("/my/activity/login")
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * observeKt that also runs onComplete after every result, success or failure (e.g. to stop a
     * pull-to-refresh).
     */
    @JvmName("observeResultOf")
    fun <T> LiveData<Result<T>>.observeResult(
        autoDismissLoading: Boolean = true,
        onComplete: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) = observeKt(autoDismissLoading, onComplete) { result ->
        block(result)
        // On failure, observeKt already runs onComplete as its doOnError. Calling it here on
        // success makes it run once per result.
        onComplete?.invoke()
    }

    /**
     * Same as the extension form, for callers that pass the LiveData as an argument.
     */
    fun <T> observeResult(
        data: LiveData<Result<T>>,
        autoDismissLoading: Boolean = true,
        onComplete: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) = data.observeResult(autoDismissLoading, onComplete, block)

    fun <T> LiveData<Result<T>>.observeKtStateView(
        doOnStateView: Boolean = true,
        autoDismissLoading: Boolean = true,
        doOnError: (() -> Unit)? = null,
        casting: (() -> Unit)? = null,
        errorTipResId: Int = 0,
        stateMessage: String = "",
        block: (Result<T>) -> Unit
    ) {
        observe(this@BaseBindingFragment) { result ->
            if (stateViewInflated) {
                stateView.visibility = View.GONE
            }

            if (autoDismissLoading) {
                dismissLoading()
            }

            if (result.isSuccess) {
                block.invoke(result)
            } else {
                dismissLoading()
                doOnError?.invoke()

                result.exceptionOrNull()?.let {
                    if (it is ApiException) {
                        it.message?.showToast()

                        if (it.code == 401) {
                            ARouter.getInstance()
                                .build("/my/activity/login")
                                .navigation()
                        } else if (doOnStateView) {
                            // A 401 never gets here, because the branch above handles it.
                            stateView.visibility = View.VISIBLE
                            // Example: code 404 maps to NO_FIND, 4005 to DEFAULT and 500 to
                            // SERVICE_ERROR.
                            val errorState = when (it.code) {
                                404 -> StateView.StateViewConfig.NO_FIND
                                BaseRepository.NET_ERROR_CODE -> StateView.StateViewConfig.NET_ERROR
                                4005 -> StateView.StateViewConfig.DEFAULT
                                else -> StateView.StateViewConfig.SERVICE_ERROR
                            }
                            // casting, errorTipResId and stateMessage are passed to StateView
                            // unchanged.
                            stateView.showState(errorState, errorTipResId, stateMessage, casting)
                        }
                    }
                }
            }
        }
    }

    abstract fun initData()
    open fun afterInitData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injects ARouter fields before any subclass code can read them.
        ARouter.getInstance().inject(this)

        val rootView = inflater.inflate(R.layout.common_base_fragment_layout, null)
        parentFrame = rootView.findViewById(R.id.parent_fl)
        _binding =
            ViewBindingUtil.inflateWithGeneric(this, parentFrame)
        // Index 0 puts the binding root below the frame's other children, so the state view draws
        // on top of it.
        parentFrame.addView(_binding!!.root, 0)

        LoggerManager.logInfo("启动Fragment:${this::class.simpleName}")
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets a fresh binding and state view, and the stub is inflated again.
        _binding = null
        _stateView = null
        stateViewInflated = false
    }

    override fun onResume() {
        super.onResume()
        // initialized is not reset in onDestroyView. initData therefore runs once per fragment
        // instance, even when its view is rebuilt.
        if (!initialized) {
            initData()
            afterInitData()
            initialized = true
        }
    }
}
