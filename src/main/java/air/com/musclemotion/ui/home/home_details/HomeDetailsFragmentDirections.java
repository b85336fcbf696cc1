/*
 * Builds the two navigation actions from the home details screen, one to the video screen and one
 * to exercise details. Each static factory takes only the required arguments; optional ones are
 * added through chained setters that overwrite earlier values. Every action keeps its values in a
 * raw HashMap until getArguments copies them into a Bundle, filling defaults for optional keys
 * left unset, and getActionId names the navigation action to follow.
 */
package air.com.musclemotion.ui.home.home_details;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions leaving the home details screen. Each nested class is a NavDirections
 * carrying an action id and the argument Bundle for its destination.
 */
public class HomeDetailsFragmentDirections {
  private HomeDetailsFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException if any argument is null; isFromDownloads is left unset, so the
   * Bundle will carry false.
   */
  @NonNull
  public static ActionHomeDetailsFragmentToVideoFragment actionHomeDetailsFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionHomeDetailsFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Only exerciseId is required; the two optional strings get defaults in getArguments.
   */
  @NonNull
  public static ActionHomeDetailsFragmentToExerciseDetailsFragment actionHomeDetailsFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionHomeDetailsFragmentToExerciseDetailsFragment(exerciseId);
  }

  /**
   * Carries the video list, chapter and title, all required, plus an optional isFromDownloads
   * flag.
   */
  public static class ActionHomeDetailsFragmentToVideoFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a missing key means the argument was never set, which
     * getArguments and equals treat apart from a set value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeDetailsFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      // Each check runs before its put, so a null later in the list throws after earlier values
      // are stored, but the half-built object is never returned.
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

    /**
     * Setters replace the value under the same key and return this so calls can be chained; each
     * refuses null just as the constructor does.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      // Stored boxed in the raw map; getArguments and getIsFromDownloads unbox it.
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Keys go into the Bundle under the same names the getters use; videoData is written as a
      // Parcelable array.
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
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
      }
      else {
        // When never set, the Bundle still gets isFromDownloads=false, so the destination always
        // finds the key.
        __result.putBoolean("isFromDownloads", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeDetailsFragment_to_videoFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VideoData[] getVideoData() {
      return (VideoData[]) arguments.get("videoData");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getChapter() {
      return (String) arguments.get("chapter");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      // Unset reads as false, matching the Bundle default; the containsKey check avoids unboxing a
      // null.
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
      ActionHomeDetailsFragmentToVideoFragment that = (ActionHomeDetailsFragmentToVideoFragment) object;
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
      // Arrays do not override equals, so videoData matches only when both actions hold the very
      // same array instance.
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
      // Key presence is compared before the value, so an action where setIsFromDownloads(false)
      // was called is not equal to one where it never was, though both give the same Bundle.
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
      // Worked fold with video hash 5, chapter 3, title 2 and isFromDownloads true: 31+5=36,
      // 31*36+3=1119, 31*1119+2=34691, 31*34691+1=1075422, and the last step gives
      // 33338082+actionId.
      int result = 1;
      // Arrays.hashCode hashes the elements and gives 0 for null; equal actions share one array,
      // so they also share this hash.
      result = 31 * result + Arrays.hashCode(getVideoData());
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // videoData prints through the array's default toString, which shows its type and identity
      // hash, not the elements.
      return "ActionHomeDetailsFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isFromDownloads=" + getIsFromDownloads()
          + "}";
    }
  }

  /**
   * Carries a required exerciseId plus optional firstVideoUrl and deepLinkSenderId strings.
   */
  public static class ActionHomeDetailsFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Same raw map scheme as the video action, keyed by exerciseId and the two optional string
     * names.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeDetailsFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToExerciseDetailsFragment setExerciseId(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    /**
     * Optional; if never called, getArguments writes an empty string under firstVideoUrl.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeDetailsFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Both optional strings are always written, either the set value or an empty string, so the
      // destination never meets a missing key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      }
      else {
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      }
      else {
        __result.putString("deepLinkSenderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeDetailsFragment_to_ExerciseDetailsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFirstVideoUrl() {
      return (String) arguments.get("firstVideoUrl");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDeepLinkSenderId() {
      return (String) arguments.get("deepLinkSenderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeDetailsFragmentToExerciseDetailsFragment that = (ActionHomeDetailsFragmentToExerciseDetailsFragment) object;
      if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
        return false;
      }
      if (getExerciseId() != null ? !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
        return false;
      }
      // As in the video action, whether each optional key was set counts toward equality, apart
      // from its value.
      if (arguments.containsKey("firstVideoUrl") != that.arguments.containsKey("firstVideoUrl")) {
        return false;
      }
      if (getFirstVideoUrl() != null ? !getFirstVideoUrl().equals(that.getFirstVideoUrl()) : that.getFirstVideoUrl() != null) {
        return false;
      }
      if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
        return false;
      }
      if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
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
      // Unset optional strings contribute 0 through the null check; the action id is folded in
      // last.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset optional values print as null here, unlike the empty strings getArguments writes.
      return "ActionHomeDetailsFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
