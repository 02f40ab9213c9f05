package route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route(s) under which the Router reaches a class: an activity, a fragment or a
 * provider. Written either as {@code @Route("name")}, {@code @Route(value = {"a", "b"})} or
 * {@code @Route(path = "name")}. The routes themselves are listed in
 * {@code com.quarinex.android.annotation.values.KW$$KRoute$$common}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {

    String[] value() default {};

    String path() default "";
}
