/*
 * Source-retained annotation with two string constants naming client sort orders: by day added and
 * by name.
 */
package air.com.musclemotion.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link #BY_DAY_ADDED}<br>
 * {@link #BY_NAME}<br>
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ClientOrderType {
	String BY_DAY_ADDED = "by_day_added";
	String BY_NAME = "by_name";
}
