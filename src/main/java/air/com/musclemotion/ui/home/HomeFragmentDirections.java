/*
 * Builds the navigation requests the home screen can issue. Four static factories each wrap their
 * required arguments in a NavDirections object, and callers can add optional values through
 * chained setters before passing it to navigation. Each direction keeps its values in a private
 * raw HashMap keyed by argument name. getArguments copies those entries into a Bundle under the
 * same keys, and getActionId supplies the action resource. Required arguments are checked for null
 * both at construction and in their setters, so a bad value throws IllegalArgumentException at the
 * call site. equals, hashCode and toString are built from the same map entries plus the action id.
 */
package air.com.musclemotion.ui.home;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories and the nested direction types; the private constructor stops anyone
 * from creating an instance.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * type is required; a null value throws IllegalArgumentException from the constructor, before
   * any object is returned.
   */
  @NonNull
  public static ActionHomeFragmentToHomeDetailsFragment actionHomeFragmentToHomeDetailsFragment(
      @NonNull String type) {
    return new ActionHomeFragmentToHomeDetailsFragment(type);
  }

  /**
   * categoryId must be non-null, but subCategoryId may be null; both are stored either way, so the
   * resulting Bundle always has a subCategoryId key.
   */
  @NonNull
  public static ActionHomeFragmentToSubCategoriesFragment actionHomeFragmentToSubCategoriesFragment(
      @NonNull String categoryId, @Nullable String subCategoryId) {
    return new ActionHomeFragmentToSubCategoriesFragment(categoryId, subCategoryId);
  }

  /**
   * All three values are required; isFromDownloads can only be added later through its setter and
   * otherwise reaches the Bundle as false.
   */
  @NonNull
  public static ActionHomeFragmentToVideoFragment actionHomeFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionHomeFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Only exerciseId is required; firstVideoUrl and deepLinkSenderId can be added through setters
   * and otherwise go into the Bundle as empty strings.
   */
  @NonNull
  public static ActionHomeFragmentToExerciseDetailsFragment actionHomeFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionHomeFragmentToExerciseDetailsFragment(exerciseId);
  }

  /**
   * Direction for the home-details action that carries a single type string.
   */
  public static class ActionHomeFragmentToHomeDetailsFragment implements NavDirections {
    /**
     * Maps argument name to value. Raw types force the unchecked casts in the getters, and the
     * presence of a key, not just its value, is what getArguments and equals test.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToHomeDetailsFragment(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToHomeDetailsFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so editing the returned Bundle does not change this
      // object.
      Bundle __result = new Bundle();
      // The constructor always stores type, so this branch runs for every instance.
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; equals and hashCode both include it.
      return R.id.action_HomeFragment_to_homeDetailsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getType() {
      // Never null here, because the constructor and the setter both reject null.
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToHomeDetailsFragment that = (ActionHomeFragmentToHomeDetailsFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the type hash and action id with multiplier 31; for type "a" (hash 97) that is
      // 31*(31*1+97)+actionId = 3968+actionId, with a null type adding 0.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToHomeDetailsFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  /**
   * Direction to the sub-categories action, carrying a required categoryId and a nullable
   * subCategoryId.
   */
  public static class ActionHomeFragmentToSubCategoriesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToSubCategoriesFragment(@NonNull String categoryId,
        @Nullable String subCategoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      // Stored even when null, so containsKey stays true and getArguments puts a null string under
      // subCategoryId.
      this.arguments.put("subCategoryId", subCategoryId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToSubCategoriesFragment setCategoryId(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToSubCategoriesFragment setSubCategoryId(
        @Nullable String subCategoryId) {
      // Accepts null without a check; the key stays present in the map either way.
      this.arguments.put("subCategoryId", subCategoryId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      // Always true after construction, because the constructor puts this key even when its value
      // is null.
      if (arguments.containsKey("subCategoryId")) {
        String subCategoryId = (String) arguments.get("subCategoryId");
        __result.putString("subCategoryId", subCategoryId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_HomeFragment_to_SubCategoriesFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSubCategoryId() {
      // Returns null when null was passed to the constructor or the setter.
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
      ActionHomeFragmentToSubCategoriesFragment that = (ActionHomeFragmentToSubCategoriesFragment) object;
      // Both keys are present on every instance, so these presence checks always agree and only
      // the values and action id decide equality.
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
      // A null subCategoryId adds 0 here, so it hashes the same as any other null field.
      result = 31 * result + (getSubCategoryId() != null ? getSubCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToSubCategoriesFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", subCategoryId=" + getSubCategoryId()
          + "}";
    }
  }

  /**
   * Direction to the video action, carrying a VideoData array, chapter and title plus an optional
   * isFromDownloads flag.
   */
  public static class ActionHomeFragmentToVideoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      // Checks run in argument order, so videoData is stored before chapter is checked; a later
      // null still throws, and the partly filled object is never returned.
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
    public ActionHomeFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      // The boolean is autoboxed into the raw map; getArguments and the getter unbox it.
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
        // The array goes in with putParcelableArray, which takes a VideoData[] only because
        // VideoData is a Parcelable type.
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
      // When setIsFromDownloads was never called, the Bundle still gets false under this key, so
      // the destination always finds it.
      if (arguments.containsKey("isFromDownloads")) {
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      }
      else {
        __result.putBoolean("isFromDownloads", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that this direction triggers.
      return R.id.action_homeFragment_to_videoFragment;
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
      // Falls back to false when the flag was never set, matching the default in getArguments.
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
      ActionHomeFragmentToVideoFragment that = (ActionHomeFragmentToVideoFragment) object;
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
      result = 31 * result + Arrays.hashCode(getVideoData());
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // true adds 1, while false or an unset flag adds 0, matching getIsFromDownloads.
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isFromDownloads=" + getIsFromDownloads()
          + "}";
    }
  }

  /**
   * Direction to the exercise-details action, carrying a required exerciseId and two optional
   * strings.
   */
  public static class ActionHomeFragmentToExerciseDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToExerciseDetailsFragment setExerciseId(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      // Unlike exerciseId, this value is only checked when the setter is used, since it is not a
      // constructor argument.
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeFragmentToExerciseDetailsFragment setDeepLinkSenderId(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("exerciseId")) {
        String exerciseId = (String) arguments.get("exerciseId");
        __result.putString("exerciseId", exerciseId);
      }
      // Optional strings are written only if their setter ran, and otherwise default to an empty
      // string.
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
        // The empty default means the destination always receives deepLinkSenderId, even when the
        // caller never set it.
        __result.putString("deepLinkSenderId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that this direction triggers.
      return R.id.action_HomeFragment_to_ExerciseDetailsFragment;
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
      ActionHomeFragmentToExerciseDetailsFragment that = (ActionHomeFragmentToExerciseDetailsFragment) object;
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
      // Same 31-multiplier folding as the other directions, over three strings and then the action
      // id; each null string adds 0.
      int result = 1;
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
