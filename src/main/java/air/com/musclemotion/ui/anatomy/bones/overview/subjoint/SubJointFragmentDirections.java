/*
 * Builds navigation requests from the sub-joint screen to two destinations, each pairing a fixed
 * action id from R.id with a Bundle of arguments. The static factory methods take the required
 * arguments, and the objects they return let callers chain setters for optional flags before
 * passing them to navigation as NavDirections. Each action keeps its values in a raw HashMap keyed
 * by argument name until getArguments copies them into a Bundle, writing false for any boolean
 * flag that was never set. Required values are null-checked in both constructors and setters, so
 * an instance never holds a null required argument.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Only the static factory methods and the nested action classes are meant for use; the private
 * constructor below stops instances of the outer class.
 */
public class SubJointFragmentDirections {
  private SubJointFragmentDirections() {
  }

  /**
   * Entry point for the muscular-overview action; the optional isModeBottomSheet flag is not taken
   * here and reads as false until setIsModeBottomSheet is called on the result.
   */
  @NonNull
  public static ActionSubJointFragmentToMuscularOverviewFragment actionSubJointFragmentToMuscularOverviewFragment(
      @NonNull String subMuscleId, @NonNull String senderDeeplinkId) {
    return new ActionSubJointFragmentToMuscularOverviewFragment(subMuscleId, senderDeeplinkId);
  }

  /**
   * Entry point for the video action; isModeBottomSheet, isFromDownloads and
   * isNeedToSendViewResult are not taken here and each reads as false unless its setter is chained
   * on the result.
   */
  @NonNull
  public static ActionSubJointFragmentToVideoFragment actionSubJointFragmentToVideoFragment(
      @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
    return new ActionSubJointFragmentToVideoFragment(videoData, chapter, title);
  }

  /**
   * Carries a sub-muscle id, a sender deeplink id and an optional bottom-sheet flag; its
   * constructor is private, so instances come only from the outer factory method.
   */
  public static class ActionSubJointFragmentToMuscularOverviewFragment implements NavDirections {
    /**
     * Raw map from argument name to value, where a missing key means an optional flag was never
     * set; getArguments, equals and the getters all rely on that distinction through containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionSubJointFragmentToMuscularOverviewFragment(@NonNull String subMuscleId,
        @NonNull String senderDeeplinkId) {
      // @NonNull is not enforced at runtime, so the explicit check throws IllegalArgumentException
      // before anything is stored, keeping null out of the map.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
    }

    /**
     * Replaces the stored id with the same null rule as the constructor and returns this so calls
     * can be chained.
     */
    @NonNull
    public ActionSubJointFragmentToMuscularOverviewFragment setSubMuscleId(
        @NonNull String subMuscleId) {
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      return this;
    }

    @NonNull
    public ActionSubJointFragmentToMuscularOverviewFragment setSenderDeeplinkId(
        @NonNull String senderDeeplinkId) {
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    /**
     * The boolean is autoboxed into the map; storing it, even as false, makes the key present,
     * which later changes what equals reports.
     */
    @NonNull
    public ActionSubJointFragmentToMuscularOverviewFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through setters afterwards are picked
      // up the next time arguments are requested.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMuscleId")) {
        String subMuscleId = (String) arguments.get("subMuscleId");
        __result.putString("subMuscleId", subMuscleId);
      }
      if (arguments.containsKey("senderDeeplinkId")) {
        String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
        __result.putString("senderDeeplinkId", senderDeeplinkId);
      }
      // An unset flag is still written to the Bundle as false, so the receiving screen always
      // finds the key.
      if (arguments.containsKey("isModeBottomSheet")) {
        boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
        __result.putBoolean("isModeBottomSheet", isModeBottomSheet);
      } else {
        __result.putBoolean("isModeBottomSheet", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_subJointFragment_to_muscularOverviewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubMuscleId() {
      return (String) arguments.get("subMuscleId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsModeBottomSheet() {
      // Boolean.TRUE.equals returns false when the key is absent, avoiding the
      // NullPointerException that unboxing a missing value would throw.
      return Boolean.TRUE.equals(arguments.get("isModeBottomSheet"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubJointFragmentToMuscularOverviewFragment that = (ActionSubJointFragmentToMuscularOverviewFragment) object;
      // Key presence is compared as well as value: an action whose bottom-sheet flag was
      // explicitly set to false is unequal to one where it was never set, although both give the
      // same Bundle and hash code.
      if (arguments.containsKey("subMuscleId") != that.arguments.containsKey("subMuscleId")) {
        return false;
      }
      if (getSubMuscleId() != null ? !getSubMuscleId().equals(that.getSubMuscleId()) : that.getSubMuscleId() != null) {
        return false;
      }
      if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
        return false;
      }
      if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
        return false;
      }
      if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
        return false;
      }
      if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
        return false;
      }
      // getActionId returns one constant per class, and the getClass test above already requires
      // the same class, so this check never fails once reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields with the usual multiply-by-31 scheme; an unset flag and a false flag
      // both contribute 0, which keeps equal objects at equal hashes.
      int result = 1;
      result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
      result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubJointFragmentToMuscularOverviewFragment(actionId=" + getActionId() + "){"
          + "subMuscleId=" + getSubMuscleId()
          + ", senderDeeplinkId=" + getSenderDeeplinkId()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + "}";
    }
  }

  /**
   * Carries a VideoData array plus chapter and title strings, and three optional boolean flags
   * that default to false in the Bundle.
   */
  public static class ActionSubJointFragmentToVideoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSubJointFragmentToVideoFragment(@NonNull VideoData[] videoData,
        @NonNull String chapter, @NonNull String title) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      // The array itself is stored by reference, so later changes to its elements show up in the
      // Bundle that getArguments builds.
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
    public ActionSubJointFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @NonNull
    public ActionSubJointFragmentToVideoFragment setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @NonNull
    public ActionSubJointFragmentToVideoFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionSubJointFragmentToVideoFragment setIsModeBottomSheet(boolean isModeBottomSheet) {
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    /**
     * Like the other flag setters, this stores the value even when it is false, marking the key as
     * present.
     */
    @NonNull
    public ActionSubJointFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @NonNull
    public ActionSubJointFragmentToVideoFragment setIsNeedToSendViewResult(
        boolean isNeedToSendViewResult) {
      this.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoData")) {
        VideoData[] videoData = (VideoData[]) arguments.get("videoData");
        // putParcelableArray accepts this array only because VideoData is Parcelable; the
        // receiving side reads it back under the same "videoData" key.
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
      // Each of the three optional flags follows the same pattern: the stored value if its key is
      // present, otherwise false.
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
      return R.id.action_subJointFragment_to_videoFragment;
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
    public boolean getIsModeBottomSheet() {
      return Boolean.TRUE.equals(arguments.get("isModeBottomSheet"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      // Returns false when the flag was never set, because the map lookup yields null and
      // Boolean.TRUE.equals(null) is false.
      return Boolean.TRUE.equals(arguments.get("isFromDownloads"));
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubJointFragmentToVideoFragment that = (ActionSubJointFragmentToVideoFragment) object;
      if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
        return false;
      }
      // Arrays use Object.equals, so this compares identity: two actions built from distinct
      // arrays holding the same elements are unequal.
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
      // As in the other action class, an explicitly false flag and an unset flag make two
      // otherwise identical actions unequal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the elements and gives 0 for a null array, so a null check is not
      // needed here.
      result = 31 * result + (Arrays.hashCode(getVideoData()));
      result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + (getIsFromDownloads() ? 1 : 0);
      result = 31 * result + (getIsNeedToSendViewResult() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so its default Object.toString form (type and identity
      // hash) is printed, not its elements.
      return "ActionSubJointFragmentToVideoFragment(actionId=" + getActionId() + "){"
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
