/*
 * Narrows search to exercise videos only: category id 1 is the single category listed, the single
 * chapter built and the only id given a title.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.interfaces.presenter.ISearchPA;

import android.content.Context;
import android.util.SparseArray;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class SearchWorkoutExercisesModel extends BaseSearchModel {

    public SearchWorkoutExercisesModel(ISearchPA.MA ma) {
        super(ma);
    }

    @Override
    public final List<Integer> getCategoryIds() {
        // The list has one entry, so callers that iterate the ids see exactly one category; it
        // matches the key 1 used below.
        return Collections.singletonList(1);
    }

    @Override
    public final Observable<SparseArray<SearchChapter>> collectVideosByCategories() {
        return Observable.create(e -> {
            // Emits one map holding a single chapter of exercise videos; no completion is
            // signalled.
            e.onNext(new SparseArray<SearchChapter>() {{
                append(1, new SearchChapter(1, getExerciseVideos()));
            }});
        });
    }

    @Override
    public final String getCategoryTitle(int categoryId) {
        // The application context is enough for a string resource.
        Context context = App.getApp();
        // The title is empty when there is no context or the id is not 1.
        if (context == null) return "";
        String title;
        switch (categoryId) {
            case 1:
                // This is the same string SearchModel uses for id 1, so both search screens label
                // exercises alike.
                title = context.getString(R.string.drawer_exercises);
                break;
            default:
                title = "";
        }
        return title;
    }
}
