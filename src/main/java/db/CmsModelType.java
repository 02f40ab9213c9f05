package db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a CMS model class with the module code it is parsed from; the CMS registries (KW$$KTemplate$$…, KW$$KCmsModel$$…) list the classes so
 * marked under that code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CmsModelType {

    String value();
}
