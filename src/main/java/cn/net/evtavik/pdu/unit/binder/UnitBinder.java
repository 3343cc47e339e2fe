package cn.net.evtavik.pdu.unit.binder;

import androidx.collection.ArrayMap;

/**
 * The unit registry: unit key → unit class (a BaseUnit annotated with its pager).
 * Cmd loads the implementation, UnitBindManager, by name.
 */
public interface UnitBinder {
    ArrayMap<String, Object> getArrayMap();

    ArrayMap<String, Object> getFragments();
}
