/*
 * Builds the navigation request that moves from the most-viewed videos screen to the video screen,
 * carrying a video array, a chapter and a title, plus an optional downloads flag. The static
 * factory creates an action object whose constructor checks and stores the three required values
 * in one shared map. Setters can overwrite those values or add the flag, and getArguments copies
 * the map into a Bundle under the same string keys. The navigation library reads the action id and
 * that Bundle, while equals, hashCode and toString all read through the getters.
 */
package air.com.musclemotion.ui.theory.most_viewed;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class MostViewedVideosFragmentDirections {
  private MostViewedVideosFragmentDirections() {
  }

  @NonNull
  public static ActionMostViewedVideosFragmentToVideoFragment actionMostViewedVideosFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionMostViewedVideosFragmentToVideoFragment(videoData, chapter, title);
  }

  public static class ActionMostViewedVideosFragmentToVideoFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; values go in as given and the getters cast them back, so
     * each key must always hold the type its getter expects.
     */
    private final HashMap arguments = new HashMap();

    private ActionMostViewedVideosFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      // Each required argument is checked before it is stored, so a null fails here with
      // IllegalArgumentException rather than later when the Bundle is built.
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionMostViewedVideosFragmentToVideoFragment setVideoData(
        @NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @NonNull
    public ActionMostViewedVideosFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @NonNull
    public ActionMostViewedVideosFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * A primitive needs no null check; until this is called the key is absent, and both
     * getArguments and getIsFromDownloads treat the flag as false.
     */
    @NonNull
    public ActionMostViewedVideosFragmentToVideoFragment setIsFromDownloads(
        boolean isFromDownloads) {
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Keys written here must match the names the destination reads; a key missing from the map
      // is skipped, except isFromDownloads, which is always written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
        // This call only compiles because VideoData is Parcelable, so the array is stored as a
        // Parcelable array.
        __result.putParcelableArray("videoData", videoData);
      }
      if (arguments.containsKey("chapter")) {
        String chapter = (String) arguments.get("chapter");
        __result.putString("chapter", chapter);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("isFromDownloads")) {
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      } else {
        __result.putBoolean("isFromDownloads", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action, which the navigation library uses to find the
      // target destination.
      return R.id.action_MostViewedVideosFragment_to_videoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoData[] getVideoData() {
      return (VideoData[]) arguments.get("videoData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChapter() {
      return (String) arguments.get("chapter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      // The containsKey check guards the unboxing cast, since casting a missing (null) value to
      // boolean would throw NullPointerException.
      return arguments.containsKey("isFromDownloads") && (boolean) arguments.get("isFromDownloads");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMostViewedVideosFragmentToVideoFragment that = (ActionMostViewedVideosFragmentToVideoFragment) object;
      // Equality first compares whether each key is present, then compares the values.
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
      // For the array, equals is Object identity, so only the same array instance matches here.
      if (getVideoData() != null ? !getVideoData().equals(that.getVideoData()) : that.getVideoData() != null) {
        return false;
      }
      if (arguments.containsKey("chapter") != that.arguments.containsKey("chapter")) {
        return false;
      }
      if (getChapter() != null ? !getChapter().equals(that.getChapter()) : that.getChapter() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // A flag that was set and a flag that is absent differ here even when both read as false, so
      // setIsFromDownloads(false) makes an action unequal to one never given the flag.
      if (arguments.containsKey("isFromDownloads") != that.arguments.containsKey("isFromDownloads")) {
        return false;
      }
      if (getIsFromDownloads() != that.getIsFromDownloads()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the array contents and yields 0 for null; each field folds in with
      // the 31 multiplier, for example a true flag adds 1 before the action id is added last.
      result = 31 * result + (Arrays.hashCode(getVideoData()));
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array prints through its default toString, which gives its type and identity hash
      // rather than its elements.
      return "ActionMostViewedVideosFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isFromDownloads=" + getIsFromDownloads()
          + "}";
    }
  }
}
