/*
 * Builds the navigation requests that leave the muscular overview screen: one to a description
 * screen and one to a video screen. Each static method on the outer class returns a mutable action
 * object that keeps its arguments in a private map. Callers may chain setters to replace required
 * values or set optional flags, then hand the object to the navigation library, which reads
 * getActionId() and getArguments(). Required values are null-checked in the constructor and in
 * their setters, so they are always in the map. Optional booleans are added only when set and read
 * as false otherwise.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static entry points; the private constructor keeps it from being instantiated.
 */
public class MuscularOverviewFragmentDirections {
  private MuscularOverviewFragmentDirections() {
  }

  /**
   * Starts a description-screen action with both required strings. isModeBottomSheet can be added
   * afterward with its setter and defaults to false.
   */
  @NonNull
  public static ActionMuscularOverviewFragmentToDescriptionFragment actionMuscularOverviewFragmentToDescriptionFragment(
      @NonNull String subMuscleId, @NonNull String partId) {
    return new ActionMuscularOverviewFragmentToDescriptionFragment(subMuscleId, partId);
  }

  /**
   * Starts a video-screen action with the three required values. The three optional flags default
   * to false until their setters are called.
   */
  @NonNull
  public static ActionMuscularOverviewFragmentToVideoFragment actionMuscularOverviewFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionMuscularOverviewFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Navigation action to the description screen, identified by the resource id from getActionId().
   * Equality and hashing cover every argument plus that id, so two actions with the same values
   * compare equal.
   */
  public static class ActionMuscularOverviewFragmentToDescriptionFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Booleans are stored boxed and unboxed again by the
     * casts in the getters and getArguments(). A key is absent until a value is put, so equals
     * treats an unset flag and an explicit false as different, even though both read as false.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method. Each value is checked before
     * it is stored, and a null throws IllegalArgumentException, so a constructed instance always
     * holds both string keys.
     */
    private ActionMuscularOverviewFragmentToDescriptionFragment(@NonNull String subMuscleId,
        @NonNull String partId) {
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("subMuscleId", subMuscleId);
      if (partId == null) {
        throw new IllegalArgumentException("Argument \"partId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("partId", partId);
    }

    /**
     * Replaces subMuscleId and returns this for chaining. A null throws before the put, leaving
     * the stored value unchanged.
     */
    @NonNull
    public ActionMuscularOverviewFragmentToDescriptionFragment setSubMuscleId(
        @NonNull String subMuscleId) {
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      return this;
    }

    /**
     * Stores the flag even when it is false, so the key is present afterward and equals no longer
     * matches an otherwise identical action whose flag was never set.
     */
    @NonNull
    public ActionMuscularOverviewFragmentToDescriptionFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @NonNull
    public ActionMuscularOverviewFragmentToDescriptionFragment setPartId(@NonNull String partId) {
      if (partId == null) {
        throw new IllegalArgumentException("Argument \"partId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("partId", partId);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle under the same key names, which the destination must read
     * back with identical keys. String keys are copied only when present. isModeBottomSheet is
     * always written, falling back to false when unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMuscleId")) {
        String subMuscleId = (String) arguments.get("subMuscleId");
        __result.putString("subMuscleId", subMuscleId);
      }
      if (arguments.containsKey("isModeBottomSheet")) {
        boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
        __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
      } else {
        __result.putBoolean("isModeBottomSheet", false);
      }
      if (arguments.containsKey("partId")) {
        String partId = (String) arguments.get("partId");
        __result.putString("partId", partId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action this object triggers; it is also folded into
      // equals and hashCode.
      return R.id.action_muscularOverviewFragment_to_descriptionFragment;
    }

    /**
     * Not null in practice, because the constructor and the setter are the only writers of this
     * key and both reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMuscleId() {
      return (String) arguments.get("subMuscleId");
    }

    /**
     * Short-circuits to false when the key is absent, so the unboxing cast runs only on a stored
     * value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsModeBottomSheet() {
      return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPartId() {
      return (String) arguments.get("partId");
    }

    /**
     * Compares the presence of each key as well as its value, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMuscularOverviewFragmentToDescriptionFragment that = (ActionMuscularOverviewFragmentToDescriptionFragment) object;
      if (arguments.containsKey("subMuscleId") != that.arguments.containsKey("subMuscleId")) {
        return false;
      }
      // Null-safe string comparison: the strings match when both are null or when equals() holds.
      if (getSubMuscleId() != null ? !getSubMuscleId().equals(that.getSubMuscleId()) : that.getSubMuscleId() != null) {
        return false;
      }
      if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
        return false;
      }
      if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
        return false;
      }
      if (arguments.containsKey("partId") != that.arguments.containsKey("partId")) {
        return false;
      }
      if (getPartId() != null ? !getPartId().equals(that.getPartId()) : that.getPartId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Chains each value into the result with the multiplier 31, starting from 1, and lets int
     * overflow wrap. Example: the flag is added at the second step and then multiplied by 31
     * twice, so a true flag adds 31*31 = 961 compared with false, all else equal.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + (getPartId() != null ? getPartId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logs and debugging; an unset flag prints as false.
      return "ActionMuscularOverviewFragmentToDescriptionFragment(actionId=" + getActionId() + "){"
          + "subMuscleId=" + getSubMuscleId()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + ", partId=" + getPartId()
          + "}";
    }
  }

  /**
   * Navigation action to the video screen, carrying the video list, chapter and title plus three
   * optional flags.
   */
  public static class ActionMuscularOverviewFragmentToVideoFragment implements NavDirections {
    /**
     * Same scheme as the description action: required keys are set at construction, and flag keys
     * appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores videoData, chapter and title in that order; any null throws
     * IllegalArgumentException.
     */
    private ActionMuscularOverviewFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("videoData", videoData);
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      arguments.put("chapter", chapter);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
    }

    /**
     * The map keeps the array reference it is given. Later changes to the array's elements are
     * therefore seen by getVideoData() and getArguments().
     */
    @NonNull
    public ActionMuscularOverviewFragmentToVideoFragment setVideoData(
        @NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @NonNull
    public ActionMuscularOverviewFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @NonNull
    public ActionMuscularOverviewFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionMuscularOverviewFragmentToVideoFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    /**
     * Like the other flag setters, writes the key even for false, which affects equals as
     * described for the description action.
     */
    @NonNull
    public ActionMuscularOverviewFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @NonNull
    public ActionMuscularOverviewFragmentToVideoFragment setIsNeedToSendViewResult(
        boolean isNeedToSendViewResult) {
      this.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
      return this;
    }

    /**
     * Passing VideoData[] to putParcelableArray relies on VideoData being a Parcelable type. All
     * three flags always appear in the Bundle, as false when unset.
     */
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
      if (arguments.containsKey("isModeBottomSheet")) {
        boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
        __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
      } else {
        __result.putBoolean("isModeBottomSheet", false);
      }
      if (arguments.containsKey("isFromDownloads")) {
        boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
        __result.putBoolean("isFromDownloads", isFromDownloads);
      } else {
        __result.putBoolean("isFromDownloads", false);
      }
      if (arguments.containsKey("isNeedToSendViewResult")) {
        boolean isNeedToSendViewResult = (boolean) arguments.get("isNeedToSendViewResult");
        __result.putBoolean("isNeedToSendViewResult", isNeedToSendViewResult);
      } else {
        __result.putBoolean("isNeedToSendViewResult", false);
      }
      return __result;
    }

    /**
     * Resource id of the video action in the navigation graph; it is part of equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_muscularOverviewFragment_to_videoFragment;
    }

    /**
     * Returns the stored array itself, so a caller that modifies it also changes this action's
     * arguments.
     */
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

    /**
     * Like the other two flag getters, returns false when the key was never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsModeBottomSheet() {
      return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      return arguments.containsKey("isFromDownloads") && (boolean) arguments.get("isFromDownloads");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToSendViewResult() {
      return arguments.containsKey("isNeedToSendViewResult") && (boolean) arguments.get("isNeedToSendViewResult");
    }

    /**
     * Follows the description action's pattern: first the presence and value of each key, then the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMuscularOverviewFragmentToVideoFragment that = (ActionMuscularOverviewFragmentToVideoFragment) object;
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
      if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
        return false;
      }
      if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
        return false;
      }
      if (arguments.containsKey("isFromDownloads") != that.arguments.containsKey("isFromDownloads")) {
        return false;
      }
      if (getIsFromDownloads() != that.getIsFromDownloads()) {
        return false;
      }
      if (arguments.containsKey("isNeedToSendViewResult") != that.arguments.containsKey("isNeedToSendViewResult")) {
        return false;
      }
      if (getIsNeedToSendViewResult() != that.getIsNeedToSendViewResult()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-based chaining, with the array hashed element by element through
     * Arrays.hashCode. Example: isNeedToSendViewResult is multiplied by 31 once afterward, so true
     * adds 31. isFromDownloads adds 961, and isModeBottomSheet adds 29791.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getVideoData());
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + (getIsNeedToSendViewResult() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * String concatenation of the array prints its default identity text, not its elements.
     */
    @Override
    public String toString() {
      return "ActionMuscularOverviewFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "videoData=" + getVideoData()
          + ", chapter=" + getChapter()
          + ", title=" + getTitle()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + ", isFromDownloads=" + getIsFromDownloads()
          + ", isNeedToSendViewResult=" + getIsNeedToSendViewResult()
          + "}";
    }
  }
}
