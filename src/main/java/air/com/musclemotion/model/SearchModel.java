/*
 * Supplies the general search screen with four video categories. It lists the category ids, builds
 * one SearchChapter per id from the base class's video getters, and maps each id to a localized
 * title through the presenter's Context.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.interfaces.presenter.ISearchPA;

import android.content.Context;
import android.util.SparseArray;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class SearchModel extends BaseSearchModel {

    public SearchModel(ISearchPA.MA ma) {
        super(ma);
    }

    @Override
    public final List<Integer> getCategoryIds() {
        // These ids must stay in step with the keys appended in collectVideosByCategories and the
        // cases in getCategoryTitle; an id missing there gets no chapter or an empty title.
        return Arrays.asList(
                1,
                2,
                3,
                4
        );
    }

    @Override
    public final Observable<SparseArray<SearchChapter>> collectVideosByCategories() {
        return Observable.create(e -> {
            // Subscribers get a single onNext carrying all four chapters; no onComplete is
            // signalled.
            e.onNext(new SparseArray<SearchChapter>() {{
                append(1, new SearchChapter(1, getExerciseVideos()));
                append(2, new SearchChapter(2, getMuscleVideos()));
                append(3, new SearchChapter(3, getSkeletalVideos()));
                append(4, new SearchChapter(4, getTheoryVideos()));
            }});
        });
    }

    @Override
    public final String getCategoryTitle(int categoryId) {
        Context context = getPresenter().getContext();
        // Without a context no resource can be read, so every id yields an empty title.
        if (context == null) return "";
        String title;
        switch (categoryId) {
            case 1:
                title = context.getString(R.string.drawer_exercises);
                break;
            case 2:
                title = context.getString(R.string.drawer_muscular);
                break;
            case 3:
                title = context.getString(R.string.bones_and_joints);
                break;
            case 4:
                title = context.getString(R.string.drawer_theory);
                break;
            default:
                title = "";
        }
        return title;
    }
}
