/*
 * Turns a list of search video items into section data for an alphabet index, emitting one
 * CombinedResult and then completing. The items are scanned in the order given, and a header item
 * is inserted before each run of titles that share a first letter. Each header is also recorded as
 * an AlphabetItem that points at the first real item of its run. Grouping follows consecutive
 * runs, so a letter that shows up again after a different letter gets a second header.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.model.BaseSearchModel;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class AlphabetIndexBuilder implements ObservableOnSubscribe<BaseSearchModel.CombinedResult> {
    public final List<SearchVideoItem> items;

    public AlphabetIndexBuilder(List<SearchVideoItem> items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<BaseSearchModel.CombinedResult> e) {
        final List<SearchVideoItem> items = this.items;
        final List<AlphabetItem> alphabetItems = new ArrayList<>();
        final List<SearchVideoItem> searchableItems = new ArrayList<>();
        // Counts only real items, not headers, so each AlphabetItem position is an index among
        // real items. For example, "apple", "avocado", "banana" gives headers A at 0 and B at 2.
        int globalPosition = 0;
        String lastFirstLetter = null;
        if (items != null) {
            for (SearchVideoItem item : items) {
                final String title = item.getTitle();
                // Items with a null or empty title are dropped completely: they get no header, no
                // list entry and no position.
                if (TextUtils.isEmpty(title)) {
                    continue;
                }
                if (title.length() <= 0) {
                    continue;
                }
                // The letter is lower-cased for comparison, so "Apple" and "avocado" share one
                // header, which is labelled upper-case "A".
                final String firstLetter = String.valueOf(title.charAt(0)).toLowerCase();
                if (!firstLetter.equals(lastFirstLetter)) {
                    searchableItems.add(SearchVideoItem.createHeaderItem(firstLetter.toUpperCase()));
                    // The flag is true only for the first group, because globalPosition is still 0
                    // only before any item has been counted.
                    alphabetItems.add(new AlphabetItem(globalPosition, firstLetter.toUpperCase(), globalPosition == 0));
                    lastFirstLetter = firstLetter;
                }
                searchableItems.add(item);
                globalPosition++;
            }
        }
        final BaseSearchModel.CombinedResult result = new BaseSearchModel.CombinedResult(
                alphabetItems, searchableItems);
        // The result is emitted even when items is null, in which case both lists are empty.
        e.onNext(result);
        e.onComplete();
    }
}
