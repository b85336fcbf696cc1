/*
 * Produces the Download record for an exercise video. It finds the video by id in a refreshed
 * realm, reuses an existing download of type "exercise" if one is stored, or else builds and saves
 * a new one, and emits the result.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.Objects;

public final class VideoDownloader implements ObservableOnSubscribe {
    public final BaseFavoriteVideoModel model;
    public final String videoId;

    public VideoDownloader(BaseFavoriteVideoModel model, String videoId) {
        this.model = model;
        this.videoId = videoId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Objects.requireNonNull(model);
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        AssetExtendedEJ video = AppHelpers.findFirstWhere(realm, AssetExtendedEJ.class, "id", videoId);
        // An unknown video id ends the stream with an error message, and nothing is saved.
        if (video == null) {
            AppHelpers.emitErrorMessage("Sorry, can't download this video.", emitter);
            return;
        }

        Download existingDownload = (Download) AppHelpers.findFirstByTwo(
                realm.where(Download.class), "id", videoId, "type", "exercise");

        if (existingDownload != null) {
            // copyFromRealm detaches the stored record, so the emitted copy stays usable after the
            // realm changes or closes.
            emitter.onNext(realm.copyFromRealm(existingDownload));
            emitter.onComplete();
        } else {
            Download download = new Download(videoId, "exercise");
            download.setName(video.getName());
            download.setThumbUrl(video.getThumbUrl());
            // The thumbnail is preloaded and the download saved before emission; the emitted
            // object is the one built here.
            model.preloadImage(video.getThumbUrl());
            model.saveDownload(realm, download, null);
            emitter.onNext(download);
            emitter.onComplete();
        }
    }
}
