/*
 * Declares a plan item's read-only fields: ids, text, thumbnail, number of weeks, comment, creator
 * and two long timestamps.
 */
package air.com.musclemotion.interfaces.workout;

public interface IPlanItem {

    String getId();

    long getDisplayId();

    String getName();

    String getType();

    String getDescription();

    String getThumbUrl();

    int getNumberOfWeeks();

    String getComment();

    String getCreatorId();

    long getUpdatedAt();

    long getCreatedAt();
}
