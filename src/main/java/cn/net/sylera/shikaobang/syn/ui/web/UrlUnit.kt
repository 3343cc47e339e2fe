/*
 * Binds the key Web to UrlActivity and handles share requests passed in as JSON. start puts url
 * and showShare into the params of an open command. shareInvite parses the JSON into ShareData and
 * either copies the link to the clipboard or passes the data to share. share builds a web share
 * with title and description fallbacks, loads the thumbnail on an IO coroutine and then starts the
 * share action on the main thread.
 */
package cn.net.sylera.shikaobang.syn.ui.web

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.ui.share.data.ShareData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.util.ToastUtil

@UnitRoute(key = UrlUnit.KEY, pager = UrlActivity::class)
/**
 * 网页的跳转单元
 */
class UrlUnit : BaseUnit() {

    @Keep
    fun shareInvite(cxt: Context, param: String) {
        try {
            val jsonObjet = JsonUtil.fromJson(param, JsonObject::class.java)

            val data = ShareData()
            // get returns null for a missing key, so each of the five keys must be present;
            // otherwise asString throws, the catch below logs it and nothing is shared.
            data.shareTitle = jsonObjet.get("title").asString
            data.shareDescription = jsonObjet.get("description").asString
            data.shareImage = jsonObjet.get("img").asString
            data.shareUrl = jsonObjet.get("url").asString
            val shareType = jsonObjet.get("type").asString
            shareType?.let {
                // A type value matching none of the branches does nothing.
                when (shareType) {
                    "CopyLink" -> {
                        (cxt.getSystemService("clipboard") as ClipboardManager?)?.setPrimaryClip(
                            ClipData.newRawUri(
                                "TikuShareUrl",
                                Uri.parse(data.shareUrl)
                            )
                        )
                        val msg = TextConfig.getText("widget.setShare", "copyLinkTip")
                        // If no tip text is configured, an empty toast is shown.
                        ToastUtil.show(msg ?: "")
                    }
                    "WXCircle" -> share(cxt, SHARE_MEDIA.WEIXIN_CIRCLE, data = data)
                    "WXFriend" -> share(cxt, SHARE_MEDIA.WEIXIN, data = data)
                    "Weibo" -> share(cxt, SHARE_MEDIA.SINA, data = data)
                    "QQZone" -> share(cxt, SHARE_MEDIA.QZONE, data = data)
                    "QQFriend" -> share(cxt, SHARE_MEDIA.QQ, data = data)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun share(context: Context, media: SHARE_MEDIA, name: String? = null, data: ShareData? = null) {
        data?.let {
            val shareWeb = UMWeb(it.shareUrl)
            shareWeb.title = if (!it.shareTitle.isNullOrEmpty()) data.shareTitle else ""
            // An empty description falls back to the title; for example, a description of "" with
            // the title "Quiz" gives the description "Quiz".
            shareWeb.description = if (!it.shareDescription.isNullOrEmpty()) data.shareDescription else data.shareTitle
            // 在后台线程加载缩略图，再回到主线程发起分享
            GlobalScope.launch(Dispatchers.IO) {
                if (!data.shareImage.isNullOrEmpty()) {
                    try {
                        // get() blocks until the bitmap is ready, which is why it runs on the IO
                        // dispatcher; any load failure is swallowed and the share goes ahead
                        // without a thumbnail.
                        val bitmap = Glide.with(context).load(data.shareImage).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        shareWeb.setThumb(UMImage(context, bitmap))
                    } catch (exception: Exception) {
                    }
                }
                launch(Dispatchers.Main) {
                    // ShareAction needs an Activity, so the context passed to shareInvite must be
                    // one.
                    ShareAction(context as Activity)
                        .setPlatform(media)
                        .withMedia(shareWeb)
                        .setCallback(object : UMShareListener {
                            override fun onResult(media: SHARE_MEDIA?) {

                            }

                            override fun onCancel(media: SHARE_MEDIA?) {
                            }

                            override fun onStart(media: SHARE_MEDIA?) {
                            }

                            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                            }

                        })
                        .share()
                }
            }

        }
    }

    companion object {
        const val KEY = "Web"

        /**
         * 打开网页，url 为地址，showShare 为是否显示分享
         */
        @JvmStatic
        fun start(context: Context, url: String? = "", showShare: Boolean? = false) {
            // Null arguments are stored as null; omitted ones default to an empty url and false.
            Cmd.open(context, KEY).setParams(ArrayMap<String, Any?>().apply {
                put("url", url)
                put("showShare", showShare)
            }).execute()
        }
    }
}
