package app.core.base.ui.unit.module.subject.widget

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.sylera.shikaobang.syn.ui.exercise.widget.ImagePreviewActivity

/** "image": shows the picture of the param "image" full screen, as "setImage" does. */
@UnitRoute(key = ImageWidget.KEY, pager = ImagePreviewActivity::class)
class ImageWidget : BaseUnit() {
    companion object {
        const val KEY = "image"
    }
}
