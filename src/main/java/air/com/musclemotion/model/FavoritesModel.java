/*
 * Turns stored favorites into VideoItems for the favorites screen. It also lists the two chapters
 * they are grouped under, exercises before theory, with titles taken from string resources.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorites screen's model: every favorite as a liked video item, in two chapters, exercises
 * and theory.
 */
public class FavoritesModel extends BaseFavoritesModel {

    public FavoritesModel(IFavoritesPA.MA presenter) {
        super(presenter);
    }

    @Override
    public VideoItem toVideoItem(FavoriteItem item) {
        // After the constructor, the setters copy the section, the chapter and the asset, audio
        // and subtitle URLs from the favorite.
        VideoItem videoItem = new VideoItem(item.getItemId(), item.getName(), "", item.getChapter(), true, 4,
                item.getThumbUrl(), true, item.getVideoId());
        videoItem.setVideoChapter(item.getChapter());
        videoItem.setSection(item.getSection());
        videoItem.setAssetUrl(item.getVideoUrl());
        videoItem.setAudioUrl(item.getAudioUrl());
        videoItem.setSubtitlesUrl(item.getSubtitlesUrl());
        return videoItem;
    }

    @Override
    public List<FavoriteChapter> getFavoriteChapters(Context context) {
        // A new list is built on each call. The keys are fixed strings; only the titles come from
        // the given context's resources.
        List<FavoriteChapter> chapters = new ArrayList<>();
        chapters.add(new FavoriteChapter("exercise", context.getString(R.string.drawer_exercises)));
        chapters.add(new FavoriteChapter("theory", context.getString(R.string.drawer_theory)));
        return chapters;
    }
}
