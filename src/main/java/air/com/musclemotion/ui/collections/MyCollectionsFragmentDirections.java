/*
 * Builds type-safe Navigation actions that leave the My Collections screen for the video screen or
 * the exercise details screen. Each factory method checks the required arguments and returns an
 * action object that keeps its values in a raw HashMap. Chained setters add optional values, and
 * getArguments copies everything into a Bundle, filling defaults for optional keys that were never
 * set. NavController.navigate reads getActionId and getArguments from any NavDirections, and
 * equals, hashCode and toString work from the same map.
 */
package air.com.musclemotion.ui.collections;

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
public class MyCollectionsFragmentDirections {
  private MyCollectionsFragmentDirections() {
  }

  /**
   * Entry point for the video action. All three arguments are required, and a null for any of them
   * throws IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ActionMyCollectionsFragmentToVideoFragment actionMyCollectionsFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionMyCollectionsFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Entry point for the exercise action. Only the exercise id is required; the other two strings
   * fall back to empty in the Bundle.
   */
  @NonNull
  public static ActionMyCollectionsFragmentToExerciseDetailsFragment actionMyCollectionsFragmentToExerciseDetailsFragment(
      @NonNull String exerciseId) {
    return new ActionMyCollectionsFragmentToExerciseDetailsFragment(exerciseId);
  }

  @SuppressWarnings("unused")
  public static class ActionMyCollectionsFragmentToVideoFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only once a constructor or setter has
     * stored it, and both getArguments and equals depend on that presence, not just on the value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyCollectionsFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      // Each required value is checked and stored in turn. A null title therefore fails after
      // videoData and chapter are already in the map, but the half-built object is never returned.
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
    public ActionMyCollectionsFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      // Autoboxed into a Boolean in the map; setting false still marks the key as present.
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
      // Replaces the required array given to the factory and, like the constructor, rejects null.
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToVideoFragment setChapter(@NonNull String chapter) {
      // Replaces the chapter given to the factory; null is rejected here as well, so the required
      // keys can never hold null.
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToVideoFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToVideoFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      // Rejects null. To leave the URL unset, skip this setter and the Bundle will carry the empty
      // string.
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToVideoFragment setIsNeedToSendViewResult(
        boolean isNeedToSendViewResult) {
      // As with the other flags, calling this with false marks the key as set. That matters to
      // equals but not to the Bundle.
      this.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call. Booleans default to false and firstVideoUrl to the
      // empty string when never set. videoData, chapter and title need no default because the
      // constructor always stores them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromDownloads")) {
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      } else {
        __result.putBoolean("isFromDownloads", false);
      }
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
        // Passed as a Parcelable array, so VideoData must implement Parcelable for this call to
        // compile.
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
      if (arguments.containsKey("isModeBottomSheet")) {
        boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
        __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
      } else {
        __result.putBoolean("isModeBottomSheet", false);
      }
      if (arguments.containsKey("firstVideoUrl")) {
        String firstVideoUrl = (String) arguments.get("firstVideoUrl");
        __result.putString("firstVideoUrl", firstVideoUrl);
      } else {
        __result.putString("firstVideoUrl", "");
      }
      if (arguments.containsKey("isNeedToSendViewResult")) {
        boolean isNeedToSendViewResult = (boolean) arguments.get("isNeedToSendViewResult");
        __result.putBoolean("isNeedToSendViewResult", isNeedToSendViewResult);
      } else {
        __result.putBoolean("isNeedToSendViewResult", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Navigation graph id of the action from My Collections to the video screen; NavController
      // uses it to find the destination.
      return R.id.action_myCollectionsFragment_to_videoFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      // Boolean.TRUE.equals returns false for a missing key. An unset flag therefore reads as
      // false here, matching the Bundle default, without unboxing a null.
      return Boolean.TRUE.equals(arguments.get("isFromDownloads"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoData[] getVideoData() {
      // Cast back from the raw map; never null because the constructor and setVideoData both
      // reject null.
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
    public boolean getIsModeBottomSheet() {
      return Boolean.TRUE.equals(arguments.get("isModeBottomSheet"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstVideoUrl() {
      // Returns null when the setter was never called, whereas getArguments writes the empty
      // string for the same case.
      return (String) arguments.get("firstVideoUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToSendViewResult() {
      return Boolean.TRUE.equals(arguments.get("isNeedToSendViewResult"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance is never equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyCollectionsFragmentToVideoFragment that = (ActionMyCollectionsFragmentToVideoFragment) object;
      // Presence is compared before value. An action with isFromDownloads explicitly set to false
      // therefore differs from one where it was never set, even though both produce the same
      // Bundle.
      if (arguments.containsKey("isFromDownloads") != that.arguments.containsKey("isFromDownloads")) {
        return false;
      }
      if (getIsFromDownloads() != that.getIsFromDownloads()) {
        return false;
      }
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
      // Arrays are compared with Object.equals, which tests identity. Two actions built from
      // different VideoData arrays holding equal elements are not equal.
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
      if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
        return false;
      }
      if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
        return false;
      }
      if (arguments.containsKey("firstVideoUrl") != that.arguments.containsKey("firstVideoUrl")) {
        return false;
      }
      if (getFirstVideoUrl() != null ? !getFirstVideoUrl().equals(that.getFirstVideoUrl()) : that.getFirstVideoUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isNeedToSendViewResult") != that.arguments.containsKey("isNeedToSendViewResult")) {
        return false;
      }
      if (getIsNeedToSendViewResult() != that.getIsNeedToSendViewResult()) {
        return false;
      }
      // Action ids are constant per class and the class check above already matched, so this test
      // always passes for objects that reach it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold over the same fields as equals; for example, with
      // isFromDownloads true the first step gives 31 * 1 + 1 = 32. Arrays.hashCode hashes the
      // elements, which stays consistent with the identity test in equals because the same array
      // always yields the same hash.
      int result = 1;
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + Arrays.hashCode(getVideoData());
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getIsNeedToSendViewResult() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument through the getters, so unset optional values show
      // as null or false. Concatenating the array prints its type and identity hash, not its
      // elements.
      return "ActionMyCollectionsFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "isFromDownloads=" + getIsFromDownloads()
          + ", videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", isNeedToSendViewResult=" + getIsNeedToSendViewResult()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionMyCollectionsFragmentToExerciseDetailsFragment implements NavDirections {
    /**
     * Same presence-tracking map as the video action; only exerciseId is stored at construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyCollectionsFragmentToExerciseDetailsFragment(@NonNull String exerciseId) {
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToExerciseDetailsFragment setExerciseId(
        @NonNull String exerciseId) {
      // Overwrites the id stored by the constructor and, like it, rejects null.
      if (exerciseId == null) {
        throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exerciseId", exerciseId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToExerciseDetailsFragment setFirstVideoUrl(
        @NonNull String firstVideoUrl) {
      if (firstVideoUrl == null) {
        throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstVideoUrl", firstVideoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyCollectionsFragmentToExerciseDetailsFragment setDeepLinkSenderId(
        @NonNull String deepLinkSenderId) {
      if (deepLinkSenderId == null) {
        throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLinkSenderId", deepLinkSenderId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // exerciseId is always present because the constructor stores it; the two optional strings
      // default to empty when unset.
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
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Navigation graph id for the action from My Collections to exercise details.
      return R.id.action_myCollectionsFragment_to_ExerciseDetailsFragment;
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
      // Returns null when never set, unlike the empty string placed in the Bundle.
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
      ActionMyCollectionsFragmentToExerciseDetailsFragment that = (ActionMyCollectionsFragmentToExerciseDetailsFragment) object;
      // As in the video action, an explicitly set empty string and an unset value compare unequal
      // even though their Bundles match.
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
      // Each field is folded in as 31 * result + hash, with null strings contributing 0, and the
      // action id is added last.
      result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
      result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
      result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCollectionsFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
          + "exerciseId=" + getExerciseId()
          + ", firstVideoUrl=" + getFirstVideoUrl()
          + ", deepLinkSenderId=" + getDeepLinkSenderId()
          + "}";
    }
  }
}
