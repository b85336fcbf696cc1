/*
 * SparseArray that fills four search chapters, keyed 1 to 4, from a SearchModel as soon as it is
 * constructed. Because chapter 2 ends in blockingFirst, construction waits on that chain.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.SearchChapter;

import android.util.SparseArray;

import java.util.List;

public class SearchModel$1 extends SparseArray<SearchChapter> {
  public final SearchModel searchModel;
  
  public SearchModel$1(SearchModel model) {
    this.searchModel = model;
    // Keys are appended in ascending order, which SparseArray.append stores without a search.
    append(1, new SearchChapter(1, model.loadExercises()));
    // Muscles are loaded synchronously, refreshed from the server first when needed
    append(2, new SearchChapter(2, (List) model.dataManager.isNeedUpdateFromServer("muscular/submuscles")
        .flatMap(new BaseSearchModel$4(model))
        .flatMap(new BaseSearchModel$3(model))
        .map(new BaseSearchModel$2(model))
        .blockingFirst()));
    // These chapters are added only after chapter 2's chain has returned.
    append(3, new SearchChapter(3, model.loadBonesAndJoints()));
    append(4, new SearchChapter(4, model.loadTheory()));
  }
}
