/*
 * Captures one theory-video view as an immutable value. Every field is final and is set once by
 * the constructor, so the object can wait until it is reported without being changed. The getters
 * only read the fields back.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.EntryPointType;

/**
 * One view of a theory video, kept until it is reported to analytics: where it was opened from,
 * which video and how long it was watched.
 */
public class TheoryVideoView {
    private final String entryPoint;
    /**
     * The entry point is kept twice, as free text and as an EntryPointType, so a reader can take
     * either form.
     */
    private final EntryPointType mixpanelEntryPoint;
    private final String theorySubChapter;
    private final String theorySubSubChapter;
    private final String videoId;
    private final String videoName;
    private final long viewTime;
    private final long videoLength;

    /**
     * Argument order matters: viewTime and videoLength are both long, and the four strings after
     * the EntryPointType sit side by side, so a swapped pair still compiles.
     */
    public TheoryVideoView(String entryPoint, EntryPointType mixpanelEntryPoint, String theorySubChapter,
                           String theorySubSubChapter, String videoId, String videoName, long viewTime,
                           long videoLength) {
        this.entryPoint = entryPoint;
        this.mixpanelEntryPoint = mixpanelEntryPoint;
        this.theorySubChapter = theorySubChapter;
        this.theorySubSubChapter = theorySubSubChapter;
        this.videoId = videoId;
        this.videoName = videoName;
        this.viewTime = viewTime;
        this.videoLength = videoLength;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public EntryPointType getMixpanelEntryPoint() {
        return mixpanelEntryPoint;
    }

    public String getTheorySubChapter() {
        return theorySubChapter;
    }

    public String getTheorySubSubChapter() {
        return theorySubSubChapter;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public long getViewTime() {
        return viewTime;
    }

    public long getVideoLength() {
        return videoLength;
    }
}
