/*
 * Builds share requests for WeChat (web page or mini program), QQ and Weibo from a ShareBean and
 * hands them to each platform SDK. Each SDK client is created lazily from the current Application
 * on its first use and then reused by later calls. Bitmaps for WeChat and Weibo go through
 * zipBitmap. It crops a top-left square and lowers JPEG quality until the bytes fit in 32 KB, then
 * recycles the source bitmap. Callers must not use a bitmap again after passing it in.
 */
package com.dalrevex.libfeatures.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils as BasicAppUtils
import java.io.ByteArrayOutputStream

object ShareManager {
    /**
     * The WeChat client is created and registered with wxOpenAppId once, on the first getWxApi
     * call.
     */
    private val apiLazy = lazy {
        WXAPIFactory.createWXAPI(BasicAppUtils.getCurrentApplication(), CommonBean.wxOpenAppId, true).also {
            it?.registerApp(CommonBean.wxOpenAppId)
        }
    }

    /**
     * The Tencent instance is built on the first QQ share and reused afterwards.
     */
    private val tencentLazy = lazy {
        Tencent.createInstance(CommonBean.qqAppId, BasicAppUtils.getCurrentApplication())
    }

    /**
     * WeiboManager must be initialised before its api is read, so both steps stay together inside
     * the lazy block.
     */
    private val wbApiLazy = lazy {
        WeiboManager.getInstance().init(BasicAppUtils.getCurrentApplication())
        WeiboManager.getInstance().api
    }

    private fun getWxApi(): IWXAPI = apiLazy.value

    private fun getTencent() = tencentLazy.value

    private fun getWbApi() = wbApiLazy.value

    /**
     * scene true posts to Moments (timeline), false or omitted to a single chat (session). The
     * thumbnail comes from zipBitmap, which recycles bitmap.
     */
    fun shareToWeChat(shareBean: ShareBean, bitmap: Bitmap, scene: Boolean = false) {
        // 创建一个WXWebpageObject对象，用于封装url
        val webpage = WXWebpageObject().apply { webpageUrl = shareBean.link }

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage).apply {
            title = shareBean.title
            description = shareBean.content
            thumbData = zipBitmap(bitmap, true)
        }

        // 构造一个Req
        // transaction用于唯一标识一个请求（可自定义）
        val req = SendMessageToWX.Req().apply {
            // If the clock reads 123 ms, the transaction is "webpage123", so two calls in the same
            // millisecond get equal ids.
            transaction = appendTimestamp("webpage")
            message = msg
            this.scene = if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }

        // 调用api接口，发送数据到微信
        getWxApi().sendReq(req)
    }

    /**
     * A thumb over 128 * 1024 = 131072 bytes is passed through ImageUtils.bytes2Bitmap, then
     * ImageUtils.compressByQuality with that limit. Smaller thumbs are sent unchanged.
     */
    fun shareMiniProgram(shareBean: ShareBean, thumb: ByteArray) {
        //缩略图
        val smallThumb: ByteArray = if (thumb.size > 128 * 1024) {
            ImageUtils.compressByQuality(ImageUtils.bytes2Bitmap(thumb), 128 * 1024L)
        } else {
            thumb
        }

        // 创建一个WXMiniProgramObject对象
        val mini = WXMiniProgramObject().apply {
            //网页链接
            webpageUrl = shareBean.link
            // 正式版:0，测试版:1，体验版:2
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            // 对应小程序的原始id
            userName = "YOUR_MINI_PROGRAM_ID"
            // 小程序页面路径
            path = "pages/bookread/bookDetail?app=1&id=${shareBean.novelId}"
        }

        // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(mini).apply {
            title = shareBean.title
            description = shareBean.content
            thumbData = smallThumb
        }

        // 构造一个Req
        // transaction用于唯一标识一个请求（可自定义）
        val req = SendMessageToWX.Req().apply {
            transaction = appendTimestamp("webpage")
            message = msg
            // The mini-program card is always sent to a single chat, with no timeline option.
            scene = SendMessageToWX.Req.WXSceneSession
        }

        // 调用api接口，发送数据到微信
        getWxApi().sendReq(req)
    }

    /**
     * Unlike WeChat and Weibo, QQ gets the image as a URL built from UrlPrefix.UNION_IMAGE_API
     * plus imagUrl, so no bitmap is loaded or recycled here.
     */
    fun shareToQq(activity: Activity, shareBean: ShareBean) {
        val params = Bundle()

        //这条分享消息被好友点击后的跳转URL
        params.putString("targetUrl", shareBean.link)

        //分享的标题
        params.putString("title", shareBean.title)

        //分享的消息摘要
        params.putString("summary", shareBean.content)

        //分享的图片URL
        params.putString("imageUrl", UrlPrefix.UNION_IMAGE_API + shareBean.imagUrl)

        //应用名称
        params.putString("appName", AppUtils.getAppName())

        //分享的内容类型
        params.putInt("req_type", 1)

        getTencent().shareToQQ(activity, params, ShareQqListener())
    }

    fun shareToWeibo(activity: Activity, shareBean: ShareBean, bitmap: Bitmap) {

        // 1. 初始化微博的分享消息
        val weiboMessage = WeiboMultiMessage()

        // 2. 文本消息
        val textObject = TextObject()
        // Title and link are joined with no separator, e.g. title "Book" and link "x/1" give
        // "Bookx/1".
        textObject.text = shareBean.title + shareBean.link
        weiboMessage.textObject = textObject

        // 3. 图片消息
        val imageObject = ImageObject()
        // zipBitmap recycles bitmap here, so it cannot be drawn after this call.
        imageObject.imageData = zipBitmap(bitmap, true)
        weiboMessage.imageObject = imageObject

        // 4. 发送消息到微博，唤起微博分享界面
        getWbApi().shareMessage(activity, weiboMessage, true)
    }

    /**
     * 在字符串后拼接当前时间戳
     */
    private fun appendTimestamp(s: String?): String {
        // A null prefix yields the bare millisecond count.
        return if (s == null) {
            System.currentTimeMillis().toString()
        } else {
            s + System.currentTimeMillis()
        }
    }

    /**
     * 逐步降低压缩质量，直到数据不超过32KB
     */
    private fun zipBitmap(bitmap: Bitmap, recycle: Boolean): ByteArray {
        // Starts at the best quality so a small image is sent with no loss.
        var quality = 100

        var zipBytes = compressBitmap(bitmap, quality)

        LoggerManager.logDebug(">>>", "zipBitmap: quality=$quality   size=${zipBytes.size}")

        // Quality steps are 100, 90, …, 10, then 9, 8, …, 1. That is up to 19 encodes before
        // giving up.
        while (zipBytes.size > 32 * 1024) {
            if (quality > 10) {
                quality -= 10
            } else if (quality > 0) {
                quality--
            }

            // 失败情况会进入分支
            if (quality <= 0) {
                LoggerManager.logError(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=${zipBytes.size}")
                break
            }

            zipBytes = compressBitmap(bitmap, quality)

            LoggerManager.logDebug(">>>", "zipBitmap: quality=$quality   size=${zipBytes.size}")
        }

        // Recycling only after the loop is needed, because every pass re-encodes the same source
        // bitmap.
        if (recycle) {
            bitmap.recycle()
        }

        return zipBytes
    }

    /**
     * 截取以较短边为边长的正方形区域，压缩为JPEG
     *
     * @param quality 压缩程度: 0（生成最小尺寸）~ 100（质量最佳）
     */
    private fun compressBitmap(bitmap: Bitmap, quality: Int): ByteArray {
        // The side is the shorter edge. A 400×600 bitmap gives a 400×400 square, and a 600×400 one
        // also gives 400×400.
        var (width, height) = if (bitmap.height > bitmap.width) {
            Pair(bitmap.width, bitmap.width)
        } else {
            Pair(bitmap.height, bitmap.height)
        }

        // RGB_565 has no alpha channel, so transparent pixels are drawn onto black before JPEG
        // encoding.
        val bitmapTmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        val canvas = Canvas(bitmapTmp)
        // The source and target rects are the same, so the image is cropped to its top-left
        // square, not scaled.
        canvas.drawBitmap(bitmap, Rect(0, 0, width, height), Rect(0, 0, width, height), null)

        val output = ByteArrayOutputStream()

        //按quality把bitmap压缩到output对象里
        bitmapTmp.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // The temporary bitmap is freed right away. Only the caller's source bitmap is left for
        // zipBitmap to recycle.
        bitmapTmp.recycle()

        val zipBytes = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            width = bitmap.height
            height = bitmap.height
        }

        return zipBytes
    }

    /**
     * Passed to shareToQQ as its required callback. Every method is empty, so QQ results, errors
     * and cancels are ignored.
     */
    private class ShareQqListener : IUiListener {
        override fun onComplete(p0: Any?) {
        }

        override fun onError(p0: UiError?) {
        }

        override fun onCancel() {
        }

        override fun onWarning(p0: Int) {
        }
    }
}
