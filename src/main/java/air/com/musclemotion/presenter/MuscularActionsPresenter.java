/*
 * Loads muscular-action items per type and keeps a cache so that switching back to a type already
 * loaded needs no model call. On a cache miss, loadActions shows progress and asks the model to
 * load. The model's actionsLoaded callback builds display items on an IO thread through
 * MuscularActionItemsBuilder, stores them under the type and shows them on the main thread.
 * refreshActions empties the cache for every type before loading again. Like clicks are forwarded
 * to the model as favourite changes.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.MuscularActionItemsBuilder;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMuscularActionsMA;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.interfaces.view.IMuscularActionsVA;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MuscularActionsPresenter
        extends PullToRefreshPresenter
        implements IMuscularActionsPA.VA, IMuscularActionsPA.MA
{
    @Inject
    public FavoritesCacheManager favoritesCacheManager;
    /**
     * Maps an action type to the items last built for it. This map is the single cache for the
     * presenter and is returned as is by getCachedItems.
     */
    private Map<String, List<MuscularActionItem>> cachedActions = new HashMap<>();

    public MuscularActionsPresenter(@NotNull IMuscularActionsVA view)
    {
        super(view);
        // Field injection runs after the base constructor, so favoritesCacheManager is still null
        // during super(view).
        injector().inject(this);
    }

    private io.reactivex.Observable<List<MuscularActionItem>> createVideosItems(
            List<ActionCJ> actions,
            String muscleId,
            String type)
    {
        return io.reactivex.Observable.create(
                new MuscularActionItemsBuilder(this, actions, type, muscleId)
        );
    }

    @Override
    public void actionsLoaded(@Nullable List<ActionCJ> actions, String muscleId, String type)
    {
        // A null list means nothing to show, so the UI is unlocked and the cache is left
        // untouched.
        if (actions == null)
        {
            if (getView() != null)
            {
                ((IMuscularActionsVA) getView()).unlockUi();
            }
        }
        else
        {
            // Disposes every subscription held in the composite, including any build still running
            // for an earlier type, so only the latest build can reach the view.
            getCompositeSubscription().clear();
            getCompositeSubscription()
                    .add(createVideosItems(actions, muscleId, type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(muscularActionItems ->
                            {
                                // Items are cached even when no view is attached, so the next
                                // loadActions call for this type is served from memory.
                                cachedActions.put(type, muscularActionItems);
                                if (getView() != null)
                                {
                                    ((IMuscularActionsVA) getView()).displayActions(muscularActionItems, type);
                                }
                            }));
        }
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance()
    {
        return new MuscularActionsModel(this);
    }

    @Override
    public Map<String, List<MuscularActionItem>> getCachedItems()
    {
        // Returns the live map rather than a copy, so callers see later puts and clears.
        return cachedActions;
    }

    @Override
    public void likeClicked(MuscularActionItem item)
    {
        if (getModel() != null)
        {
            ((IMuscularActionsMA) getModel()).changeFavorite(item.isLiked(),
                    item.getLikedVideoId(),
                    item.getVideoChapter(),
                    item.getSection(),
                    AppUtils.clearId(item.getId()));
        }
    }

    @Override
    public void onViewCreated()
    {
    }

    @Override
    public void loadActions(String type)
    {
        // A hit displays the cached list directly and shows no progress view.
        if (cachedActions.containsKey(type))
        {
            if (getView() != null)
            {
                ((IMuscularActionsVA) getView()).displayActions(cachedActions.get(type), type);
            }
        }
        else
        {
            if (null != getView())
            {
                ((IMuscularActionsVA) getView()).showProgressView();
            }
            if (null != getModel())
            {
                ((IMuscularActionsMA) getModel()).loadActions(type, getContext());
            }
        }
    }

    @Override
    public void onItemsRefreshed(List<MuscularActionItem> items)
    {
        if (getView() != null)
        {
            ((IMuscularActionsVA) getView()).refreshChangedItems(items);
        }
    }

    @Override
    public void refreshActions(String type)
    {
        // Clears the cache for every type, not just the one requested, so any type shown later is
        // loaded fresh.
        cachedActions.clear();
        loadActions(type);
    }

    @Override
    public void syncFinishedSuccessfully()
    {
        if (getView() != null)
        {
            ((IMuscularActionsVA) getView()).refreshDataInDatabase();
        }
    }
}
