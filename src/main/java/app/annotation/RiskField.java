/*
 * Marks a field, at run time, with an EventType and an int code; both must be given, since neither
 * has a default.
 */
package app.annotation;

import com.quarinex.component.riskcontrol.EventType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface RiskField {
    EventType eventType();
    int code();
}
