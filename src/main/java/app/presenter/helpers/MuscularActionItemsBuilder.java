/*
 * Converts a list of muscular actions into display items and emits that list once before
 * completing. Each item takes the action's name and coming-soon flag, the category given at
 * construction, and a favorite flag looked up through the presenter's favorites cache by the id of
 * the action's first video.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.presenter.MuscularActionsPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class MuscularActionItemsBuilder implements ObservableOnSubscribe {
  public final MuscularActionsPresenter presenter;
  public final List actions;
  public final String videoChapter;
  public final String category;

  public MuscularActionItemsBuilder(final MuscularActionsPresenter presenter,
      final List actions, final String videoChapter, final String category) {
    this.presenter = presenter;
    this.actions = actions;
    this.videoChapter = videoChapter;
    this.category = category;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    ArrayList list = new ArrayList<>();
    for (ActionCJ action : (List<ActionCJ>) this.actions) {
      String videoId = null;
      // Only the first video counts, so an action with no videos gets a null id and is never
      // marked as favorite.
      if (action.getVideos() != null && action.getVideos().size() > 0) {
        videoId = action.getVideos().get(0).getId();
      }
      MuscularActionItem item = new MuscularActionItem(this.videoChapter, action.getName(), "", "", true,
          action.isComingsoon(), 5, this.category,
          videoId != null && presenter.favoritesCacheManager.isInFavorites(this.videoChapter, videoId, "muscular"), videoId);
      // The item's video chapter is then set to the fixed muscular key, the same key passed to the
      // favorites lookup.
      item.setVideoChapter("muscular");
      item.setAction(action);
      list.add(item);
    }
    emitter.onNext(list);
    emitter.onComplete();
  }
}
