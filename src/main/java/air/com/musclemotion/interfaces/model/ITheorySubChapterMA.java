/*
 * Pull-to-refresh model contract that loads one sub-chapter from a name and a constant string.
 */
package air.com.musclemotion.interfaces.model;

public interface ITheorySubChapterMA extends IPullToRefreshMA {
    void loadSubChapter(String name, String constant);
}
