/*
 * Builds the navigation directions that lead away from the theory screen. Two factories return
 * argument-free ActionOnlyNavDirections, and three return the nested direction classes below. Each
 * nested class keeps its arguments in a private map keyed by the Bundle key. A caller takes an
 * instance from a static factory and may chain setters to replace values or add optional ones.
 * Navigation then reads getActionId and getArguments, which copies the map into a new Bundle and
 * fills defaults for optional keys that were never set. Required arguments are null-checked in
 * both constructors and setters, which throw IllegalArgumentException.
 */
package air.com.musclemotion.ui.theory;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class TheoryFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factory methods.
   */
  private TheoryFragmentDirections() {
  }

  /**
   * categoryId is required; subCategoryId may be null and is still stored, so the subCategoryId
   * key is present from the start.
   */
  @NonNull
  public static ActionTheoryFragmentToSubCategoriesFragment actionTheoryFragmentToSubCategoriesFragment(
      @NonNull String categoryId, @Nullable String subCategoryId) {
    return new ActionTheoryFragmentToSubCategoriesFragment(categoryId, subCategoryId);
  }

  /**
   * The result carries only the action id and no arguments.
   */
  @NonNull
  public static NavDirections actionTheoryFragmentToSearchGraph() {
    return new ActionOnlyNavDirections(R.id.action_TheoryFragment_to_search_graph);
  }

  @NonNull
  public static NavDirections actionTheoryFragmentToMostViewedVideosFragment() {
    return new ActionOnlyNavDirections(R.id.action_TheoryFragment_to_MostViewedVideosFragment);
  }

  /**
   * All three parameters are required; isFromDownloads is not a parameter and can only be added
   * later through setIsFromDownloads.
   */
  @NonNull
  public static ActionTheoryFragmentToVideoFragment actionTheoryFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionTheoryFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Only exerciseId is needed here; firstVideoUrl and deepLinkSenderId are added only through
   * their setters.
   */
  @NonNull
  public static ActionTheoryFragmentToExerciseDetailsFragment actionTheoryFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionTheoryFragmentToExerciseDetailsFragment(exerciseId);
  }

  /**
   * Direction to the sub-categories destination with a required categoryId and a nullable
   * subCategoryId.
   */
  public static class ActionTheoryFragmentToSubCategoriesFragment implements NavDirections {
    /**
     * Raw map from argument name to value; getters cast values back, and whether a key is present
     * decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through the static factory, so the null check here is the first guard on
     * categoryId.
     */
    @SuppressWarnings("unchecked")
    private ActionTheoryFragmentToSubCategoriesFragment(@NonNull String categoryId,
        @Nullable String subCategoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      // Putting null still makes containsKey true, so the Bundle later receives a subCategoryId
      // entry that holds null.
      this.arguments.put("subCategoryId", subCategoryId);
    }

    /**
     * Applies the same null rule as the constructor, so categoryId stays non-null for the life of
     * the object; returns this so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToSubCategoriesFragment setCategoryId(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    /**
     * Accepts null without a check, because this argument is optional.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToSubCategoriesFragment setSubCategoryId(
        @Nullable String subCategoryId) {
      this.arguments.put("subCategoryId", subCategoryId);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call; the constructor stores both keys, so both are always
     * written here.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("subCategoryId")) {
        String subCategoryId = (String) arguments.get("subCategoryId");
        __result.putString("subCategoryId", subCategoryId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_TheoryFragment_to_SubCategoriesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubCategoryId() {
      return (String) arguments.get("subCategoryId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTheoryFragmentToSubCategoriesFragment that = (ActionTheoryFragmentToSubCategoriesFragment) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("subCategoryId") != that.arguments.containsKey("subCategoryId")) {
        return false;
      }
      if (getSubCategoryId() != null ? !getSubCategoryId().equals(that.getSubCategoryId()) : that.getSubCategoryId() != null) {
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
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + (getSubCategoryId() != null ? getSubCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTheoryFragmentToSubCategoriesFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", subCategoryId=" + getSubCategoryId()
          + "}";
    }
  }

  /**
   * Direction to the video destination with three required arguments and an optional
   * isFromDownloads flag.
   */
  public static class ActionTheoryFragmentToVideoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTheoryFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      // Each argument is checked before it is stored; a failed check throws from the constructor,
      // so a partly filled instance is never returned.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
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
        // Unboxes the Boolean that setIsFromDownloads stored.
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      } else {
        __result.putBoolean("isFromDownloads", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_theoryFragment_to_videoFragment;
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
      ActionTheoryFragmentToVideoFragment that = (ActionTheoryFragmentToVideoFragment) object;
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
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
      // Arrays.hashCode combines the element hashes and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getVideoData());
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The flag adds 1 when true and 0 when false or never set.
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTheoryFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isFromDownloads=" + getIsFromDownloads()
          + "}";
    }
  }

  /**
   * Direction to the exercise-details destination with a required exerciseId and two optional
   * string arguments.
   */
  public static class ActionTheoryFragmentToExerciseDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTheoryFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToExerciseDetailsFragment setExerciseId(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTheoryFragmentToExerciseDetailsFragment setDeepLinkSenderId(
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
      return R.id.action_TheoryFragment_to_ExerciseDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExerciseId() {
      return (String) arguments.get("exerciseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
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
      ActionTheoryFragmentToExerciseDetailsFragment that = (ActionTheoryFragmentToExerciseDetailsFragment) object;
      if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
        return false;
      }
      if (getExerciseId() != null ? !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
        return false;
      }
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
      // Optional arguments that were never set contribute 0, because their getters return null.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTheoryFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
