/*
 * Builds the table from widget keys to widget classes that the UnitWidgetBinder interface exposes.
 * Each call to getBindWidget returns a new ArrayMap of eight camel-case keys mapped to Class<?>
 * values.
 */
package cn.net.evtavik.pdu.unit.binder;

import androidx.annotation.Keep;

import androidx.collection.ArrayMap;

import app.core.base.ui.unit.module.evaluation.widget.EvaluationWidget;
import app.core.base.ui.unit.module.image.widget.SetImageWidget;
import app.core.base.ui.unit.module.miniprogram.widget.MiniProgramWidget;
import app.core.base.ui.unit.module.share.SetShareWidget;
import app.core.base.ui.unit.module.subject.widget.ImageWidget;
import app.core.base.ui.unit.module.subject.widget.LoadDialogWidget;
import app.core.base.ui.unit.module.subject.widget.SetSubjectWidget;
import app.core.base.ui.unit.module.subject.widget.exam.SetExamWidget;

@Keep
public class UnitWidgetManager implements UnitWidgetBinder {

    @Override
    public ArrayMap<String, Class<?>> getBindWidget() {
        // The capacity of 8 equals the eight puts below. Keys match exactly, so "setImage" and
        // "image" are separate entries for different classes, and a repeated key would replace the
        // earlier class.
        final ArrayMap<String, Class<?>> linkedHashMap = new ArrayMap<>(8);
        linkedHashMap.put("evaluation", EvaluationWidget.class);
        linkedHashMap.put("setImage", SetImageWidget.class);
        linkedHashMap.put("setExam", SetExamWidget.class);
        linkedHashMap.put("setSubject", SetSubjectWidget.class);
        linkedHashMap.put("loadDialog", LoadDialogWidget.class);
        linkedHashMap.put("image", ImageWidget.class);
        linkedHashMap.put("setShare", SetShareWidget.class);
        linkedHashMap.put("miniProgram", MiniProgramWidget.class);
        return linkedHashMap;
    }
}
