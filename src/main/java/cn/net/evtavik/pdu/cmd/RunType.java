/*
 * A runtime-visible marker annotation with no elements, for parameters and fields, that also holds
 * five string constants naming actions: open, close, back, open widget and run a function.
 */
package cn.net.evtavik.pdu.cmd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.PARAMETER, ElementType.FIELD })
public @interface RunType {
    String OPEN = "openUnit";
    String CLOSE = "closeUnit";
    String BACK = "back";
    String OPEN_WIDGET = "openWidget";
    String FUNCTION = "doFunction";
}
