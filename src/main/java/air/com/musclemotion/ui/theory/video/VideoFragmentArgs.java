/*
 * Holds the typed arguments of the video screen in one map and moves them between that map, a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle fill the map. They require
 * videoData, chapter and title to be present and non-null, and fill any absent flag with false.
 * The Builder fills the map from scratch or from an existing instance. Getters read the map back
 * with casts, toBundle and toSavedStateHandle write it out again, and equals, hashCode and
 * toString compare and print the six values.
 */
package air.com.musclemotion.ui.theory.video;

import util.Outlines;

import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class VideoFragmentArgs implements NavArgs {
  /**
   * Every construction path puts all six keys or throws. This keeps the unboxing casts in the
   * boolean getters from meeting a missing key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty and is used only by the two static factories, which put each key before
   * returning.
   */
  private VideoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoFragmentArgs(HashMap argumentsMap) {
    // Used by Builder.build: the entries are copied into this instance's own map, so later Builder
    // setters do not alter an instance already built. The VideoData array itself is shared, not
    // copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoFragmentArgs __result = new VideoFragmentArgs();
    // Presence of videoData is checked through Outlines.hasArgument, while every other key uses
    // bundle.containsKey.
    if (Outlines.hasArgument(VideoFragmentArgs.class, bundle, "videoData")) {
      VideoData[] videoData;
      // getParcelableArray returns a Parcelable[], so its elements are copied into a new
      // VideoData[] of the same length. A stored array of length 3 yields a VideoData[3] holding
      // the same objects, and System.arraycopy throws ArrayStoreException on any element that is
      // not a VideoData.
      Parcelable[] __array = bundle.getParcelableArray("videoData");
      if (__array != null) {
        videoData = new VideoData[__array.length];
        System.arraycopy(__array, 0, videoData , 0, __array.length);
      } else {
        videoData = null;
      }
      // A key present with a null value ends the same way as a missing key, in
      // IllegalArgumentException.
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      // The typed copy is stored, which is what getVideoData casts back to.
      __result.arguments.put("videoData", videoData);
    } else {
      throw new IllegalArgumentException("Required argument \"videoData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chapter")) {
      String chapter = bundle.getString("chapter");
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter", chapter);
    } else {
      throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // The three flags are optional. A missing key becomes false, so a Bundle holding only the
    // three required keys gives false for every flag.
    if (bundle.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet = bundle.getBoolean("isModeBottomSheet");
      __result.arguments.put("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.arguments.put("isModeBottomSheet", false);
    }
    if (bundle.containsKey("isFromDownloads")) {
      boolean isFromDownloads = bundle.getBoolean("isFromDownloads");
      __result.arguments.put("isFromDownloads", isFromDownloads);
    } else {
      __result.arguments.put("isFromDownloads", false);
    }
    if (bundle.containsKey("isNeedToSendViewResult")) {
      boolean isNeedToSendViewResult = bundle.getBoolean("isNeedToSendViewResult");
      __result.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
    } else {
      __result.arguments.put("isNeedToSendViewResult", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Follows the same rules and order as fromBundle. Each value is read with savedStateHandle.get
    // and assigned directly, with no element copy for videoData.
    VideoFragmentArgs __result = new VideoFragmentArgs();
    if (savedStateHandle.contains("videoData")) {
      VideoData[] videoData;
      videoData = savedStateHandle.get("videoData");
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoData", videoData);
    } else {
      throw new IllegalArgumentException("Required argument \"videoData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chapter")) {
      String chapter;
      chapter = savedStateHandle.get("chapter");
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chapter", chapter);
    } else {
      throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isModeBottomSheet")) {
      boolean isModeBottomSheet;
      Boolean __boolValue;
      __boolValue = savedStateHandle.get("isModeBottomSheet");
      isModeBottomSheet = __boolValue;
      __result.arguments.put("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.arguments.put("isModeBottomSheet", false);
    }
    if (savedStateHandle.contains("isFromDownloads")) {
      boolean isFromDownloads;
      Boolean __boolValue;
      __boolValue = savedStateHandle.get("isFromDownloads");
      isFromDownloads = __boolValue;
      __result.arguments.put("isFromDownloads", isFromDownloads);
    } else {
      __result.arguments.put("isFromDownloads", false);
    }
    if (savedStateHandle.contains("isNeedToSendViewResult")) {
      boolean isNeedToSendViewResult;
      Boolean __boolValue;
      __boolValue = savedStateHandle.get("isNeedToSendViewResult");
      isNeedToSendViewResult = __boolValue;
      __result.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
    } else {
      __result.arguments.put("isNeedToSendViewResult", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public VideoData[] getVideoData() {
    // Declared non-null because every path that builds an instance rejects a null videoData;
    // chapter and title are guarded the same way.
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
  public boolean getIsModeBottomSheet() {
    // The cast unboxes the stored Boolean, which is always present because each construction path
    // puts the flag, defaulting to false.
    return (boolean) arguments.get("isModeBottomSheet");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromDownloads() {
    return (boolean) arguments.get("isFromDownloads");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNeedToSendViewResult() {
    return (boolean) arguments.get("isNeedToSendViewResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes the map back under the same keys fromBundle reads, so fromBundle can read the result
    // back.
    Bundle __result = new Bundle();
    // The three required keys are written only when present in the map. Each flag always gets a
    // value, false when absent.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, but stores into a new SavedStateHandle that
    // fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoData")) {
      VideoData[] videoData = (VideoData[]) arguments.get("videoData");
      __result.set("videoData", videoData);
    }
    if (arguments.containsKey("chapter")) {
      String chapter = (String) arguments.get("chapter");
      __result.set("chapter", chapter);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("isModeBottomSheet")) {
      boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
      __result.set("isModeBottomSheet", isModeBottomSheet);
    } else {
      __result.set("isModeBottomSheet", false);
    }
    if (arguments.containsKey("isFromDownloads")) {
      boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
      __result.set("isFromDownloads", isFromDownloads);
    } else {
      __result.set("isFromDownloads", false);
    }
    if (arguments.containsKey("isNeedToSendViewResult")) {
      boolean isNeedToSendViewResult = (boolean) arguments.get("isNeedToSendViewResult");
      __result.set("isNeedToSendViewResult", isNeedToSendViewResult);
    } else {
      __result.set("isNeedToSendViewResult", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Instances are equal only if they share the same class and, for each of the six keys, have
    // the same presence in the map and an equal value, checked in declaration order.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideoFragmentArgs that = (VideoFragmentArgs) object;
    // Presence is compared before the value, so an absent key and a key holding null are still
    // told apart.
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
    // Flags compare as primitives after unboxing.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the six values with the multiply-by-31 scheme starting from 1. A null string adds 0,
    // and a flag adds 1 for true and 0 for false. If the array and both strings hashed to 0 and
    // only isFromDownloads were true, the steps would give 31, 961, 29791, 923521, 28629152 and
    // 887503712.
    int result = 1;
    // Arrays.hashCode combines the element hash codes in order.
    result = 31 * result + Arrays.hashCode(getVideoData());
    result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
    result = 31 * result + (getIsFromDownloads() ? 1 : 0);
    result = 31 * result + (getIsNeedToSendViewResult() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoFragmentArgs{"
        + "videoData=" + getVideoData()
        + ", chapter=" + getChapter()
        + ", title=" + getTitle()
        + ", isModeBottomSheet=" + getIsModeBottomSheet()
        + ", isFromDownloads=" + getIsFromDownloads()
        + ", isNeedToSendViewResult=" + getIsNeedToSendViewResult()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder keeps its own map. build hands it to the private constructor, which copies it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoFragmentArgs original) {
      // Copies the entries of an existing instance, so setters here change only the builder and
      // never the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the three non-null arguments. The flags are put here as false, so they keep that
     * default until their setters are called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoData[] videoData, @NonNull String chapter,
        @NonNull String title) {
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
      this.arguments.put("isModeBottomSheet", false);
      this.arguments.put("isFromDownloads", false);
      this.arguments.put("isNeedToSendViewResult", false);
    }

    @NonNull
    public VideoFragmentArgs build() {
      // Each call returns a new instance holding a snapshot of the current entries, so a builder
      // can be changed and built again.
      VideoFragmentArgs result = new VideoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoData(@NonNull VideoData[] videoData) {
      // The required setters repeat the constructor's null check, which keeps getVideoData,
      // getChapter and getTitle non-null.
      if (videoData == null) {
        throw new IllegalArgumentException("Argument \"videoData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoData", videoData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChapter(@NonNull String chapter) {
      if (chapter == null) {
        throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chapter", chapter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsModeBottomSheet(boolean isModeBottomSheet) {
      // Flags accept any boolean, so no check is needed.
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromDownloads(boolean isFromDownloads) {
      this.arguments.put("isFromDownloads", isFromDownloads);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsNeedToSendViewResult(boolean isNeedToSendViewResult) {
      this.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VideoData[] getVideoData() {
      // Builder getters read the builder's current map, so they reflect any setters called since
      // construction.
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
    public boolean getIsModeBottomSheet() {
      return (boolean) arguments.get("isModeBottomSheet");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDownloads() {
      return (boolean) arguments.get("isFromDownloads");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNeedToSendViewResult() {
      return (boolean) arguments.get("isNeedToSendViewResult");
    }
  }
}
