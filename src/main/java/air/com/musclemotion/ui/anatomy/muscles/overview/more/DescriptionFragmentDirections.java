/*
 * Builds the navigation action from the description screen to the video screen and packs its
 * arguments for the navigation library. A static factory takes the three required values (the
 * video list, the chapter and the title) and rejects null. Three optional flags are set afterwards
 * through chainable setters. getArguments turns the map into a Bundle, writing false for any flag
 * never set, and getActionId returns the fixed action resource. equals and hashCode cover the
 * stored values together with the action id.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Cannot be instantiated; it only holds the static factory and the action type.
 */
public class DescriptionFragmentDirections {
  private DescriptionFragmentDirections() {
  }

  /**
   * The returned object is mutable, so callers can chain the setters before handing it to
   * navigation.
   */
  @NonNull
  public static ActionDescriptionFragmentToVideoFragment actionDescriptionFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionDescriptionFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Keeps arguments in an untyped map keyed by argument name; an optional flag stays absent until
   * its setter is called.
   */
  public static class ActionDescriptionFragmentToVideoFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory; each required value is checked for null
     * before it is stored, so a null title throws only after videoData and chapter have been put.
     */
    @SuppressWarnings("unchecked")
    private ActionDescriptionFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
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
     * Replaces the stored array reference without copying it, so later changes to its elements are
     * visible through getVideoData.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescriptionFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescriptionFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescriptionFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * The three flag setters accept any value with no check, since a primitive cannot be null, and
     * return this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescriptionFragmentToVideoFragment setIsModeBottomSheet(boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescriptionFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescriptionFragmentToVideoFragment setIsNeedToSendViewResult(
        boolean isNeedToSendViewResult) {
      this.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
      return this;
    }

    /**
     * Builds a new Bundle on every call; the three required keys are written only when present,
     * which always holds here because the constructor puts them, while each flag falls back to
     * false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
        // The array is stored as a Parcelable array, which requires VideoData to implement
        // Parcelable.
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

    @Override
    public int getActionId() {
      // Every instance returns the same id, so the action-id comparison in equals never separates
      // two objects of this type.
      return R.id.action_descriptionFragment_to_videoFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDescriptionFragmentToVideoFragment that = (ActionDescriptionFragmentToVideoFragment) object;
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
      // Arrays are compared with Object.equals, which is reference identity, so two directions
      // holding different arrays with the same elements are not equal; hashCode uses
      // Arrays.hashCode, which still gives equal objects equal hashes.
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
      // For each flag, an unset flag and one set to false are not equal here, because key presence
      // is compared first, even though both getters return false.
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
     * Combines seven terms with multiplier 31; the array term is built from the element hashes, so
     * it changes if an element of the stored array is replaced.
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public VideoData[] getVideoData() {
      return (VideoData[]) arguments.get("videoData");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getChapter() {
      return (String) arguments.get("chapter");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    /**
     * Unlike the arguments class, this getter checks the key first, so a flag that was never set
     * reads as false instead of failing to unbox null.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsModeBottomSheet() {
      return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFromDownloads() {
      return arguments.containsKey("isFromDownloads") && (boolean) arguments.get("isFromDownloads");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsNeedToSendViewResult() {
      return arguments.containsKey("isNeedToSendViewResult") && (boolean) arguments.get("isNeedToSendViewResult");
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so the output shows the array's type and identity hash
      // rather than its elements.
      return "ActionDescriptionFragmentToVideoFragment(actionId=" + getActionId() + "){"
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
