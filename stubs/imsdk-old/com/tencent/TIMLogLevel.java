// Stand-in for the old Tencent IM SDK API (com.tencent.TIM*, not served, native and a service): the SDK log levels.
package com.tencent;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}
