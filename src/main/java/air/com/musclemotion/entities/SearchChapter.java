/*
 * Holds the search results of one chapter, either as one flat list (first constructor, no section)
 * or split into theory and exercise lists (second constructor, which starts on THEORY). The
 * current section decides which list getCurrentSearchItems returns, and a null section means the
 * flat list. Filtering swaps each list reference for a new filtered list and never edits the old
 * lists. So a chapter copied by Factory.cloneSearchChapter, which shares the list references, can
 * be filtered while the source keeps its full results.
 */
package air.com.musclemotion.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SearchChapter {

    @Nullable
    private List<SearchVideoItem> defaultSearchVideoItems;
    @Nullable
    private List<SearchVideoItem> theorySearchVideoItems;
    @Nullable
    private List<SearchVideoItem> exercisesSearchVideoItems;
    @Nullable
    private Section currentSection;

    /**
     * Set once at construction, returned unchanged by getType, and copied by the factory.
     */
    private int type;

    public SearchChapter(int type, @Nullable List<SearchVideoItem> data) {
        this.defaultSearchVideoItems = data;
        this.type = type;
    }

    public SearchChapter(int type, @Nullable List<SearchVideoItem> theory, @Nullable List<SearchVideoItem> exercises) {
        this.theorySearchVideoItems = theory;
        this.exercisesSearchVideoItems = exercises;
        this.type = type;
        this.currentSection = Section.THEORY;
    }

    /**
     * These static accessors return the stored list references themselves, not copies, so changes
     * made through them reach this chapter.
     */
    public static int getTypeOf(SearchChapter searchChapter) {
        return searchChapter.type;
    }

    public static List getDefaultItemsOf(SearchChapter searchChapter) {
        return searchChapter.defaultSearchVideoItems;
    }

    public static List getTheoryItemsOf(SearchChapter searchChapter) {
        return searchChapter.theorySearchVideoItems;
    }

    /**
     * Goes through the private setter, which accepts a null list.
     */
    public static void setTheoryItemsOf(SearchChapter searchChapter, List items) {
        searchChapter.setTheorySearchVideoItems(items);
    }

    public static List getExercisesItemsOf(SearchChapter searchChapter) {
        return searchChapter.exercisesSearchVideoItems;
    }

    public static void setExercisesItemsOf(SearchChapter searchChapter, List items) {
        searchChapter.setExercisesSearchVideoItems(items);
    }

    public static Section getCurrentSectionOf(SearchChapter searchChapter) {
        return searchChapter.currentSection;
    }

    private void setExercisesSearchVideoItems(@Nullable List<SearchVideoItem> exercisesSearchVideoItems) {
        this.exercisesSearchVideoItems = exercisesSearchVideoItems;
    }

    private void setTheorySearchVideoItems(@Nullable List<SearchVideoItem> theorySearchVideoItems) {
        this.theorySearchVideoItems = theorySearchVideoItems;
    }

    /**
     * The query is not lowercased here but is matched against lowercased title and text, so
     * callers must pass it in lower case. With "Biceps" nothing matches, while "biceps" matches a
     * title "Biceps Curl". An empty query keeps every item, because every string contains "".
     */
    public void filterVideoItems(@NonNull String filterQuery) {
        defaultSearchVideoItems = filterVideoItems(defaultSearchVideoItems, filterQuery);
        theorySearchVideoItems = filterVideoItems(theorySearchVideoItems, filterQuery);
        exercisesSearchVideoItems = filterVideoItems(exercisesSearchVideoItems, filterQuery);
    }

    @Nullable
    private List<SearchVideoItem> filterVideoItems(@Nullable List<SearchVideoItem> items, @NonNull String filterQuery) {
        // A null list stays null, so a flat chapter keeps no theory or exercise list after
        // filtering and keeps its shape.
        if (items == null) return null;
        List<SearchVideoItem> filteredItems = new ArrayList<>();
        for (SearchVideoItem item : items) {
            // The title is dereferenced without a null check and must be non-null; the text may be
            // null and is then skipped.
            if (item.getTitle().toLowerCase().contains(filterQuery) ||
                    (item.getText() != null && item.getText().toLowerCase().contains(filterQuery))) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    /**
     * Builds a new list each call with the default, theory and exercise items in that order,
     * whatever the current section is.
     */
    public List<SearchVideoItem> getAllAvailableItems() {
        List<SearchVideoItem> items = new ArrayList<>();
        if (defaultSearchVideoItems != null) {
            items.addAll(defaultSearchVideoItems);
        }
        if (theorySearchVideoItems != null) {
            items.addAll(theorySearchVideoItems);
        }
        if (exercisesSearchVideoItems != null) {
            items.addAll(exercisesSearchVideoItems);
        }
        return items;
    }

    @Nullable
    public List<SearchVideoItem> getCurrentSearchItems() {
        // With no section the chapter counts as flat, so the default list is returned; it may be
        // null.
        if (currentSection == null) return defaultSearchVideoItems;
        switch (currentSection) {
            case THEORY:
                return theorySearchVideoItems;
            case EXERCISES:
                return exercisesSearchVideoItems;
        }
        // Reached for any Section value other than THEORY or EXERCISES.
        return null;
    }

    @Nullable
    public Section getCurrentSection() {
        return currentSection;
    }

    public int getType() {
        return type;
    }

    /**
     * True exactly when a section is set, so setting a null section makes a sectioned chapter
     * report no sections and serve its default list, which is null for chapters built with
     * sections.
     */
    public boolean isContainsSections() {
        return currentSection != null;
    }

    public void setCurrentSection(@Nullable Section currentSection) {
        this.currentSection = currentSection;
    }

    public static class Factory {
        /**
         * Copies the type, the three list references and the section; the lists themselves are
         * shared, not duplicated.
         */
        public static SearchChapter cloneSearchChapter(SearchChapter chapter) {
            int type = getTypeOf(chapter);
            List defaultItems = getDefaultItemsOf(chapter);
            List theorySearchVideoItems = getTheoryItemsOf(chapter);
            List exercisesSearchVideoItems = getExercisesItemsOf(chapter);
            // This constructor leaves the section null, so the later setCurrentSection call is
            // what keeps a sectioned source from turning into a flat copy.
            SearchChapter searchChapter = new SearchChapter(type, defaultItems);
            setTheoryItemsOf(searchChapter, theorySearchVideoItems);
            setExercisesItemsOf(searchChapter, exercisesSearchVideoItems);
            searchChapter.setCurrentSection(getCurrentSectionOf(chapter));
            return searchChapter;
        }
    }
}
