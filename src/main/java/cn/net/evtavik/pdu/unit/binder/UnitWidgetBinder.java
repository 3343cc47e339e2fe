package cn.net.evtavik.pdu.unit.binder;

import androidx.collection.ArrayMap;

/**
 * The widget registry: widget key → widget class (a BaseUnit annotated with its pager).
 * Cmd loads the implementation, UnitWidgetManager, by name.
 */
public interface UnitWidgetBinder {
    ArrayMap<String, Class<?>> getBindWidget();
}
