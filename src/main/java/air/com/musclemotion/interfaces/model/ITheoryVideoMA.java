/*
 * Theory video model calls keyed by id, type and section: loading, two download checks and
 * download removal, plus launch tracking for muscle, skeletal and theory sources.
 */
package air.com.musclemotion.interfaces.model;

public interface ITheoryVideoMA extends IBaseMA {

    void checkIsDownload(String id, String type, String section);

    void getIsDownload(String id, String type, String section);

    void loadTheory(String id, String type, String section);

    void removeFromDownloads(String id, String type, String section);

    void trackMuscleLaunch(String source);

    void trackSkeletalLaunch(String source);

    void trackTheoryLaunch(String source, String subItemId);
}
