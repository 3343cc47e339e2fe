package app.core.base.ui.unit.module.image.widget

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.sylera.shikaobang.syn.ui.exercise.widget.ImagePreviewActivity

/**
 * "setImage": a tapped picture (of a question, a web page, a search) shown full screen; its param
 * "image" is the picture's address, which ImagePreviewActivity reads.
 */
@UnitRoute(key = SetImageWidget.KEY, pager = ImagePreviewActivity::class)
class SetImageWidget : BaseUnit() {
    companion object {
        const val KEY = "setImage"
    }
}
