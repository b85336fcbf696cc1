/*
 * Selection by string id: select an id, unselect it, and read back the selected set.
 */
package air.com.musclemotion.interfaces;

import java.util.Set;

public interface IPlansCheckListener {
	void selectId(String id);
	void unSelectId(String id);
	Set<String> getSelectedIds();
}
