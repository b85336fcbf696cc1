/*
 * Builds the navigation actions that leave SubCategoriesFragment: one toward the exercise details
 * screen and one toward the video screen. Each static factory takes the required arguments and
 * returns an action object. That object stores them in a map keyed by name and offers chaining
 * setters for the optional ones. It implements NavDirections, so a NavController reads getActionId
 * and getArguments from it. getArguments turns the map into a Bundle, filling defaults for
 * optional arguments that were never set, and required arguments are null-checked in both the
 * constructor and their setters.
 */
package air.com.musclemotion.ui.theory.sub_category;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class SubCategoriesFragmentDirections {
  private SubCategoriesFragmentDirections() {
  }

  /**
   * Only exerciseId is required; firstVideoUrl and deepLinkSenderId are added afterwards through
   * the returned object's setters.
   */
  @NonNull
  public static ActionSubCategoriesFragmentToExerciseDetailsFragment actionSubCategoriesFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionSubCategoriesFragmentToExerciseDetailsFragment(exerciseId);
  }

  /**
   * All three parameters are required; the action's constructor throws IllegalArgumentException on
   * the first null among them, in the order videoData, chapter, title.
   */
  @NonNull
  public static ActionSubCategoriesFragmentToVideoFragment actionSubCategoriesFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionSubCategoriesFragmentToVideoFragment(videoData, chapter, title);
  }

  public static class ActionSubCategoriesFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Holds only what the constructor or a setter stored; optional keys stay absent until set, and
     * getArguments and equals both depend on that absence.
     */
    private final HashMap arguments = new HashMap();

    private ActionSubCategoriesFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @NonNull
    public ActionSubCategoriesFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @NonNull
    public ActionSubCategoriesFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @NonNull
    public ActionSubCategoriesFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores exerciseId, so this branch is taken for every instance.
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("deepLinkSenderId")) {
        String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
        __result.putString("deepLinkSenderId", deepLinkSenderId);
      } else {
        __result.putString("deepLinkSenderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which NavController uses to find the destination;
      // equals and hashCode include it.
      return R.id.action_SubCategoriesFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
      // Returns null when setFirstVideoUrl was never called, although getArguments sends an empty
      // string in that case; getDeepLinkSenderId behaves the same way.
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionSubCategoriesFragmentToExerciseDetailsFragment that = (ActionSubCategoriesFragmentToExerciseDetailsFragment) object;
      if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
        return false;
      }
      if (getExerciseId() != null ? !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
        return false;
      }
      // Presence is compared first, so an action whose firstVideoUrl was set to an empty string is
      // not equal to one where it was never set, even though both produce the same Bundle.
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
      // Same 31-based mixing as the args class, with the action id as the final term.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubCategoriesFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }

  public static class ActionSubCategoriesFragmentToVideoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSubCategoriesFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      // Each argument is stored only after its own null check passes, and a failed check throws
      // before the object is returned.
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
    public ActionSubCategoriesFragmentToVideoFragment setVideoData(
        @NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @NonNull
    public ActionSubCategoriesFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @NonNull
    public ActionSubCategoriesFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionSubCategoriesFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      // The boolean is autoboxed into the map; until this is called the key is absent.
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
        // putParcelableArray accepts the array because VideoData is Parcelable, so the elements
        // travel in the Bundle as parcelables.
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
      return R.id.action_sub_categories_fragment_to_videoFragment;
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
      // Short-circuits to false when the key is absent, so the unboxing cast runs only on a stored
      // value.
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
      ActionSubCategoriesFragmentToVideoFragment that = (ActionSubCategoriesFragmentToVideoFragment) object;
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
      // VideoData[] uses the array's own equals, which compares references, so two actions holding
      // separate arrays with equal elements are not equal.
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
      // An isFromDownloads explicitly set to false still differs from an unset one here, even
      // though getIsFromDownloads returns false for both.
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
      // Arrays.hashCode combines the elements' hash codes and returns 0 for a null array, so no
      // null guard is needed.
      result = 31 * result + java.util.Arrays.hashCode(getVideoData());
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The boolean contributes 1 when true and 0 when false.
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // videoData is concatenated with the array's default toString, so the output shows the array
      // type and identity hash rather than its elements.
      return "ActionSubCategoriesFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isFromDownloads=" + getIsFromDownloads()
          + "}";
    }
  }
}
