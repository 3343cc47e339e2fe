/*
 * Binds one row of a list of JobHotItemData, giving four views shadowed rounded backgrounds,
 * loading two icons and building a label from the item's text with its "-" replaced by the item's
 * content. The constructor's applynum list is shared by every row and only feeds a footer on the
 * last row. getSpannableString enlarges and darkens the substituted value, and sp() turns its
 * sizes into pixels.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.sylera.shikaobang.syn.databinding.JobJobdetailBaokaoItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobHotItemData

import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.themeColor
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.drawable.ColorStateDrawable
import cn.net.sylera.shikaobang.syn.util.shadow.ShadowHelper

/**
 * applynum defaults to an empty list, which shows no footer; a null list skips the footer
 * entirely.
 */
class JobBaokaoListItemView(val applynum: MutableList<JobHotItemData>? = ArrayList()
) : CommonItemView<JobHotItemData, JobJobdetailBaokaoItemBinding>() {

    private fun getShadowDrawable(): Drawable {
        // Draws a white fill with a gray4 stroke at 30% alpha and 7.5dp corners; onBindViewHolder
        // calls it once for each of the four views.
        return ShadowHelper.createDrawable(
                fillColor = "white".themeColor(), strokeColor = ColorStateDrawable.withAlpha(
        0.3f, "gray4".themeColor()
    ), cornerRadius = dp(7.5f)
        );
    }

    /**
     * Expects content to end with suffix and then exactly two more characters. With content
     * "a12xy" and suffix "12", the length is 5 and startIndex is 5-4=1, so chars 1..3 ("12")
     * become 18sp in gray1 while the whole string is 14sp.
     */
    private fun getSpannableString(content: String, suffix: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder();
        try {
            // The suffix value is followed by a two-character unit; only the value is enlarged and coloured
            val startIndex = content.length - (suffix.length + 2)
            stringBuilder.append(content);
            stringBuilder.setSpan(
                AbsoluteSizeSpan(
                    sp(14)
                ),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            stringBuilder.setSpan(
                AbsoluteSizeSpan(
                    sp(18)
                ),
                startIndex,
                content.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    "gray1".themeColor()
                ),
                startIndex,
                content.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } catch (e: Exception) {
            // content is appended before any span is set, so a setSpan that throws (for example a
            // negative startIndex when content is shorter than suffix plus two) still returns the
            // text, perhaps with only the 14sp span.
            if (stringBuilder.isEmpty()) stringBuilder.append(content);
        }
        return stringBuilder;
    }

    override fun onBindViewHolder(vh: CommonViewHolder, bind: JobJobdetailBaokaoItemBinding, data: JobHotItemData) {
        bind.itemjsjobtypePoint.text = "•";
        ShadowHelper.setupShadow(bind.itemjsjobtypelistBomborder1);
        ShadowHelper.setupShadow(bind.itemjsjobtypelistBomborder2);
        ShadowHelper.setupShadow(bind.itemjsjobtypelistBomline2);
        ShadowHelper.setupShadow(bind.itemjsjobtypelistDatall);
        bind.itemjsjobtypelistBomborder1.background = getShadowDrawable()
        bind.itemjsjobtypelistBomborder2.background = getShadowDrawable()
        bind.itemjsjobtypelistBomline2.background = getShadowDrawable()
        bind.itemjsjobtypelistDatall.background = getShadowDrawable()
        // Both footer rows are hidden first so a recycled holder does not keep a footer from an
        // earlier position.
        bind.itemjsjobtypelistBomline.visibility = View.GONE
        bind.itemjsjobtypelistBomline2.visibility = View.GONE
        if (applynum != null) {
            // Only the last adapter position shows the footer; with no bound adapter the item
            // count falls back to 0.
            if (vh.bindingAdapterPosition == (vh.bindingAdapter?.itemCount ?: 0) - 1) {
                // Two entries fill the two-column row and one entry fills the single row; any
                // other size leaves both hidden.
                if (applynum!!.size == 2) {
                    bind.itemjsjobtypelistBomline.visibility = View.VISIBLE
                    bind.itemjsjobtypePplabel.text = applynum[0].text
                    bind.itemjsjobtypePplabel1.text = applynum[1].text
                    bind.itemjsjobtypePptext.text = applynum[0].content
                    bind.itemjsjobtypePptext1.text = applynum[1].content
                } else if (applynum.size == 1) {
                    bind.itemjsjobtypelistBomline2.visibility = View.VISIBLE
                    bind.itemjsjobtypePplabel2.text = applynum[0].text
                    bind.itemjsjobtypePptext2.text = applynum[0].content
                }
            }
        }
        // Writes "0" back into the item itself, so later binds of this item also see "0".
        if (TextUtils.isEmpty(data.content)) data.content = "0"
        // Cleared first so a null text leaves no label from a recycled row.
        bind.itemjsjobtypelistDatalabel.text = ""
        data.text?.let {
            // Every "-" becomes content, which is then passed as the suffix whose span is styled.
            bind.itemjsjobtypelistDatalabel.text = getSpannableString(it.replace("-",data.content!!),data.content!!)
        }

        bind.itemjsjobtypelistDataicon.loadImage(data.left_icon)
        bind.itemjsjobtypelistDataicon2.loadImage(data.right_icon)

    }

    /**
     * Uses the system display metrics, not the view's context, and truncates the result: at
     * scaledDensity 3.0, sp(14) is 42 px and sp(18) is 54 px.
     */
    private fun sp(value: Int): Int = (value * android.content.res.Resources.getSystem().displayMetrics.scaledDensity).toInt()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup,
        viewType: Int
    ): JobJobdetailBaokaoItemBinding {
        return JobJobdetailBaokaoItemBinding.inflate(inflater,root,false)
    }
}
