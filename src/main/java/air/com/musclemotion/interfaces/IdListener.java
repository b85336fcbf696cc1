/*
 * Generic accessor for an id of type L, plus text and a description that may be null.
 */
package air.com.musclemotion.interfaces;

import androidx.annotation.Nullable;

public interface IdListener<L> {
	L getId();
	@Nullable
	String getDescription();
	String getText();
}
