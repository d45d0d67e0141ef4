/*
 * Runtime-retained annotation for fields and methods that carries one string, so reflection can
 * read it while the app runs.
 */
package ad.config.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LookupKey {
    String value();
}
