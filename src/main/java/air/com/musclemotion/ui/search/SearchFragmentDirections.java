/*
 * Builds the navigation actions that lead from the search screen to five destinations: exercise
 * details, video, bone overview, sub-joint and muscular overview. Each destination has a static
 * factory that takes the arguments with no default and returns an action object. Callers then
 * chain setters, each returning the same object, to add optional values before handing the action
 * to navigation. Each action keeps its values in its own HashMap, and getArguments copies them
 * into a new Bundle, writing an empty string or false for any optional key never set. equals,
 * hashCode and toString read through the getters, so they reflect whatever the map holds at the
 * time of the call.
 */
package air.com.musclemotion.ui.search;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories. The private constructor below stops instances of this outer class,
 * and the nested actions' constructors are private too, so outside callers obtain every action
 * through one of the five factory methods.
 */
public class SearchFragmentDirections {
    private SearchFragmentDirections() {
    }

    /**
     * exerciseId is the only argument this action needs up front. firstVideoUrl and
     * deepLinkSenderId are added through setters, and getArguments supplies a default for them
     * when the setters never run.
     */
    @NonNull
    public static ActionSearchFragmentToExerciseDetailsFragment actionSearchFragmentToExerciseDetailsFragment(
            @NonNull String exerciseId) {
        return new ActionSearchFragmentToExerciseDetailsFragment(exerciseId);
    }

    /**
     * All three values are required, so a video action always starts with videoData, chapter and
     * title in its map. The three boolean flags are optional and read as false until set.
     */
    @NonNull
    public static ActionSearchFragmentToVideoFragment actionSearchFragmentToVideoFragment(
            @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
        return new ActionSearchFragmentToVideoFragment(videoData, chapter, title);
    }

    /**
     * Only boneId is required here. senderDeeplinkId and isFromSearch fall back to an empty string
     * and false in getArguments.
     */
    @NonNull
    public static ActionSearchFragmentToBoneOverviewFragment actionSearchFragmentToBoneOverviewFragment(
            @NonNull String boneId) {
        return new ActionSearchFragmentToBoneOverviewFragment(boneId);
    }

    /**
     * Unlike the bone overview action, senderDeeplinkId is required here and has no default in
     * getArguments, so the caller must always pass it.
     */
    @NonNull
    public static ActionSearchFragmentToSubJointFragment actionSearchFragmentToSubJointFragment(
            @NonNull String subJointId, @NonNull String senderDeeplinkId) {
        return new ActionSearchFragmentToSubJointFragment(subJointId, senderDeeplinkId);
    }

    /**
     * Takes no arguments because every argument this action can carry has a default in
     * getArguments. The new action's map therefore starts empty.
     */
    @NonNull
    public static ActionSearchFragmentToMuscularOverviewFragment
            actionSearchFragmentToMuscularOverviewFragment() {
        return new ActionSearchFragmentToMuscularOverviewFragment();
    }

    /**
     * Action to the exercise details screen. The map holds only values actually supplied, which
     * lets equals tell an unset optional value from one set explicitly.
     */
    public static class ActionSearchFragmentToExerciseDetailsFragment implements NavDirections {
        /**
         * Raw HashMap keyed by argument name. Values are stored as Object and cast back on read,
         * which is why the accessors suppress unchecked warnings. Each action owns its own map, so
         * chained setters change only that action.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToExerciseDetailsFragment setExerciseId(
                @NonNull String exerciseId) {
            if (exerciseId == null) {
                throw new IllegalArgumentException("Argument \"exerciseId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("exerciseId", exerciseId);
            return this;
        }

        /**
         * Optional value. Until this runs, getFirstVideoUrl returns null, while getArguments still
         * writes an empty string under the key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToExerciseDetailsFragment setFirstVideoUrl(
                @NonNull String firstVideoUrl) {
            if (firstVideoUrl == null) {
                throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("firstVideoUrl", firstVideoUrl);
            return this;
        }

        /**
         * Same null rule as setExerciseId. It returns this so the call can be chained straight
         * after the factory.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToExerciseDetailsFragment setDeepLinkSenderId(
                @NonNull String deepLinkSenderId) {
            if (deepLinkSenderId == null) {
                throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("deepLinkSenderId", deepLinkSenderId);
            return this;
        }

        /**
         * Private so that only the static factory above builds it. Because no method removes a
         * key, exerciseId stays in the map for the action's whole life.
         */
        private ActionSearchFragmentToExerciseDetailsFragment(
                @NonNull String exerciseId) {
            if (exerciseId == null) {
                throw new IllegalArgumentException("Argument \"exerciseId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("exerciseId", exerciseId);
        }

        /**
         * Identifies the navigation graph action. A NavController given this object navigates
         * using this id together with the Bundle from getArguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_ExerciseDetailsFragment;
        }

        /**
         * Builds a new Bundle on each call, so changing the action later does not alter a Bundle
         * already returned. exerciseId is always present after construction. The two optional keys
         * are always written, so the Bundle always holds all three keys.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("exerciseId")) {
                String exerciseId = (String) arguments.get("exerciseId");
                __outArguments.putString("exerciseId", exerciseId);
            }
            if (arguments.containsKey("firstVideoUrl")) {
                String firstVideoUrl = (String) arguments.get("firstVideoUrl");
                __outArguments.putString("firstVideoUrl", firstVideoUrl);
            } else {
                __outArguments.putString("firstVideoUrl", "");
            }
            if (arguments.containsKey("deepLinkSenderId")) {
                String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
                __outArguments.putString("deepLinkSenderId", deepLinkSenderId);
            } else {
                __outArguments.putString("deepLinkSenderId", "");
            }
            return __outArguments;
        }

        /**
         * Returns the stored value directly. It is never null, because the constructor stores it
         * and setExerciseId rejects null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getExerciseId() {
            return (String) arguments.get("exerciseId");
        }

        /**
         * Reads the map without the default that getArguments uses, so it yields null until
         * setFirstVideoUrl has run.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getFirstVideoUrl() {
            return (String) arguments.get("firstVideoUrl");
        }

        /**
         * Same as getFirstVideoUrl: it yields null until setDeepLinkSenderId has run.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getDeepLinkSenderId() {
            return (String) arguments.get("deepLinkSenderId");
        }

        /**
         * Two actions are equal only when each key is present in both maps or in neither, the
         * present values match, and the action ids agree. An optional value set explicitly to its
         * default therefore still makes two actions unequal, even though their Bundles match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass rather than using instanceof limits equality to instances of this
            // exact class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSearchFragmentToExerciseDetailsFragment that =
                    (ActionSearchFragmentToExerciseDetailsFragment) object;
            if (arguments.containsKey("exerciseId") !=
                    that.arguments.containsKey("exerciseId")) {
                return false;
            }
            // Null-safe comparison in which null on both sides counts as a match. Since the
            // setters reject null, that happens only when neither map holds the key.
            if (getExerciseId() != null ?
                    !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
                return false;
            }
            if (arguments.containsKey("firstVideoUrl") !=
                    that.arguments.containsKey("firstVideoUrl")) {
                return false;
            }
            if (getFirstVideoUrl() != null ?
                    !getFirstVideoUrl().equals(that.getFirstVideoUrl()) :
                    that.getFirstVideoUrl() != null) {
                return false;
            }
            if (arguments.containsKey("deepLinkSenderId") !=
                    that.arguments.containsKey("deepLinkSenderId")) {
                return false;
            }
            if (getDeepLinkSenderId() != null ?
                    !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) :
                    that.getDeepLinkSenderId() != null) {
                return false;
            }
            // Always the same constant within one class, so this check can only pass once the
            // earlier checks have.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines the three values and the action id with the multiply-by-31 scheme, counting a
         * missing value as 0. It ignores whether a key is present, so two actions that equals
         * separates on presence alone can still share a hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, a missing value gives 31*1+0 = 31 here. Otherwise the string's own
            // hash is added to 31.
            result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
            result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
            result = 31 * result + (getDeepLinkSenderId() != null ?
                    getDeepLinkSenderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Reads through the getters, so unset optional values print as null rather than the
         * empty-string defaults that getArguments writes.
         */
        @Override
        public String toString() {
            return "ActionSearchFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){" +
                    "exerciseId=" + getExerciseId() +
                    ", firstVideoUrl=" + getFirstVideoUrl() +
                    ", deepLinkSenderId=" + getDeepLinkSenderId() +
                    "}";
        }
    }

    /**
     * Action to the video screen. It is the only action here that carries an array, plus three
     * optional boolean flags.
     */
    public static class ActionSearchFragmentToVideoFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * put stores the array reference itself. Later changes to the caller's array therefore
         * show up in getArguments, getVideoData and hashCode.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToVideoFragment setVideoData(@NonNull VideoData[] videoData) {
            if (videoData == null) {
                throw new IllegalArgumentException("Argument \"videoData\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("videoData", videoData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToVideoFragment setChapter(@NonNull String chapter) {
            if (chapter == null) {
                throw new IllegalArgumentException("Argument \"chapter\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("chapter", chapter);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToVideoFragment setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        /**
         * The primitive is boxed to Boolean for the raw map. No null test is needed, because a
         * primitive cannot be null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToVideoFragment setIsModeBottomSheet(boolean isModeBottomSheet) {
            this.arguments.put("isModeBottomSheet", isModeBottomSheet);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToVideoFragment setIsFromDownloads(boolean isFromDownloads) {
            // Same as setIsModeBottomSheet: it boxes the flag and returns this for chaining.
            this.arguments.put("isFromDownloads", isFromDownloads);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToVideoFragment setIsNeedToSendViewResult(boolean isNeedToSendViewResult) {
            this.arguments.put("isNeedToSendViewResult", isNeedToSendViewResult);
            return this;
        }

        /**
         * Checks and stores each argument in turn. A null chapter or title throws after earlier
         * values were put, but the half-built object is never returned, so no caller sees it.
         */
        private ActionSearchFragmentToVideoFragment(
                @NonNull VideoData[] videoData, @NonNull String chapter, @NonNull String title) {
            if (videoData == null) {
                throw new IllegalArgumentException("Argument \"videoData\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("videoData", videoData);
            if (chapter == null) {
                throw new IllegalArgumentException("Argument \"chapter\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("chapter", chapter);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        /**
         * This id is also folded into equals and hashCode, so the id must stay constant for those
         * to remain consistent.
         */
        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_videoFragment;
        }

        /**
         * The three required values are always present after construction and are copied as they
         * are. The flags always appear, false when unset. putParcelableArray accepts the array
         * because VideoData is a Parcelable type, which lets the Bundle carry it.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("videoData")) {
                VideoData[] videoData = (VideoData[]) arguments.get("videoData");
                __outArguments.putParcelableArray("videoData", videoData);
            }
            if (arguments.containsKey("chapter")) {
                String chapter = (String) arguments.get("chapter");
                __outArguments.putString("chapter", chapter);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outArguments.putString("title", title);
            }
            if (arguments.containsKey("isModeBottomSheet")) {
                // The unboxing cast runs only inside the containsKey branch, so it never receives
                // a null from get.
                boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
                __outArguments.putBoolean("isModeBottomSheet", isModeBottomSheet);
            } else {
                __outArguments.putBoolean("isModeBottomSheet", false);
            }
            if (arguments.containsKey("isFromDownloads")) {
                boolean isFromDownloads = (boolean) arguments.get("isFromDownloads");
                __outArguments.putBoolean("isFromDownloads", isFromDownloads);
            } else {
                __outArguments.putBoolean("isFromDownloads", false);
            }
            if (arguments.containsKey("isNeedToSendViewResult")) {
                boolean isNeedToSendViewResult = (boolean) arguments.get("isNeedToSendViewResult");
                __outArguments.putBoolean("isNeedToSendViewResult", isNeedToSendViewResult);
            } else {
                __outArguments.putBoolean("isNeedToSendViewResult", false);
            }
            return __outArguments;
        }

        /**
         * Returns the stored array itself, so a caller that modifies its elements changes this
         * action's arguments too.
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
         * The && short-circuit keeps the unboxing cast from running on a missing key. There get
         * returns null, and unboxing it would throw a NullPointerException.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsModeBottomSheet() {
            // Reads false until setIsModeBottomSheet has run, the default getArguments writes.
            return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromDownloads() {
            // Same rule as getIsModeBottomSheet: false until setIsFromDownloads has run.
            return arguments.containsKey("isFromDownloads") && (boolean) arguments.get("isFromDownloads");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsNeedToSendViewResult() {
            // Same rule: false until setIsNeedToSendViewResult has run.
            return arguments.containsKey("isNeedToSendViewResult") && (boolean) arguments.get("isNeedToSendViewResult");
        }

        /**
         * videoData is compared with the array's own equals, which is reference identity. Two
         * actions built from separate arrays with equal elements are therefore unequal. Strings
         * and flags are compared by value.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSearchFragmentToVideoFragment that = (ActionSearchFragmentToVideoFragment) object;
            if (arguments.containsKey("videoData") != that.arguments.containsKey("videoData")) {
                return false;
            }
            if (getVideoData() != null ?
                    !getVideoData().equals(that.getVideoData()) : that.getVideoData() != null) {
                return false;
            }
            if (arguments.containsKey("chapter") != that.arguments.containsKey("chapter")) {
                return false;
            }
            if (getChapter() != null ?
                    !getChapter().equals(that.getChapter()) : that.getChapter() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ?
                    !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            // Presence matters apart from value for the flags. Calling setIsModeBottomSheet(false)
            // on one action and never calling it on another gives the same getter result and the
            // same Bundle, yet equals returns false here.
            if (arguments.containsKey("isModeBottomSheet") !=
                    that.arguments.containsKey("isModeBottomSheet")) {
                return false;
            }
            if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
                return false;
            }
            if (arguments.containsKey("isFromDownloads") !=
                    that.arguments.containsKey("isFromDownloads")) {
                return false;
            }
            if (getIsFromDownloads() != that.getIsFromDownloads()) {
                return false;
            }
            if (arguments.containsKey("isNeedToSendViewResult") !=
                    that.arguments.containsKey("isNeedToSendViewResult")) {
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
         * Hashes the array by content with Arrays.hashCode, while equals compares it by reference.
         * Actions that equals accepts share one array, so their hashes still agree. Each flag adds
         * 1 or 0 after the multiply.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode gives 0 for null and 1 for an empty array, so an empty videoData
            // makes this line yield 31*1+1 = 32.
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
         * The array is concatenated through its default toString, which shows its type and
         * identity hash rather than its elements.
         */
        @Override
        public String toString() {
            return "ActionSearchFragmentToVideoFragment(actionId=" + getActionId() + "){" +
                    "videoData=" + getVideoData() +
                    ", chapter=" + getChapter() +
                    ", title=" + getTitle() +
                    ", isModeBottomSheet=" + getIsModeBottomSheet() +
                    ", isFromDownloads=" + getIsFromDownloads() +
                    ", isNeedToSendViewResult=" + getIsNeedToSendViewResult() +
                    "}";
        }
    }

    /**
     * Action to the bone overview screen. boneId is required, while the sender id and the
     * isFromSearch flag are optional.
     */
    public static class ActionSearchFragmentToBoneOverviewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToBoneOverviewFragment setBoneId(@NonNull String boneId) {
            if (boneId == null) {
                throw new IllegalArgumentException("Argument \"boneId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("boneId", boneId);
            return this;
        }

        /**
         * Optional here, unlike the sub-joint action, whose factory demands this value.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToBoneOverviewFragment setSenderDeeplinkId(
                @NonNull String senderDeeplinkId) {
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("senderDeeplinkId", senderDeeplinkId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToBoneOverviewFragment setIsFromSearch(boolean isFromSearch) {
            // Boxes the flag into the map. Once it is stored, equals treats this action as
            // different from one where the flag was never set, even if both hold false.
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        private ActionSearchFragmentToBoneOverviewFragment(@NonNull String boneId) {
            if (boneId == null) {
                throw new IllegalArgumentException("Argument \"boneId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("boneId", boneId);
        }

        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_boneOverviewFragment;
        }

        /**
         * Writes boneId, which is always present after construction. It also fills
         * senderDeeplinkId with an empty string and isFromSearch with false whenever their setters
         * never ran.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("boneId")) {
                String boneId = (String) arguments.get("boneId");
                __outArguments.putString("boneId", boneId);
            }
            if (arguments.containsKey("senderDeeplinkId")) {
                String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
                __outArguments.putString("senderDeeplinkId", senderDeeplinkId);
            } else {
                __outArguments.putString("senderDeeplinkId", "");
            }
            if (arguments.containsKey("isFromSearch")) {
                boolean isFromSearch = (boolean) arguments.get("isFromSearch");
                __outArguments.putBoolean("isFromSearch", isFromSearch);
            } else {
                __outArguments.putBoolean("isFromSearch", false);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBoneId() {
            return (String) arguments.get("boneId");
        }

        /**
         * Null until setSenderDeeplinkId has run, because the empty-string default exists only in
         * the Bundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderDeeplinkId() {
            return (String) arguments.get("senderDeeplinkId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromSearch() {
            // Reads false until setIsFromSearch has run, the default getArguments writes.
            return arguments.containsKey("isFromSearch") && (boolean) arguments.get("isFromSearch");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSearchFragmentToBoneOverviewFragment that =
                    (ActionSearchFragmentToBoneOverviewFragment) object;
            if (arguments.containsKey("boneId") != that.arguments.containsKey("boneId")) {
                return false;
            }
            if (getBoneId() != null ?
                    !getBoneId().equals(that.getBoneId()) : that.getBoneId() != null) {
                return false;
            }
            if (arguments.containsKey("senderDeeplinkId") !=
                    that.arguments.containsKey("senderDeeplinkId")) {
                return false;
            }
            if (getSenderDeeplinkId() != null ?
                    !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) :
                    that.getSenderDeeplinkId() != null) {
                return false;
            }
            // As in the other actions, an explicit setIsFromSearch(false) differs here from no
            // call at all, though both read false.
            if (arguments.containsKey("isFromSearch") !=
                    that.arguments.containsKey("isFromSearch")) {
                return false;
            }
            if (getIsFromSearch() != that.getIsFromSearch()) {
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
            result = 31 * result + (getBoneId() != null ? getBoneId().hashCode() : 0);
            result = 31 * result + (getSenderDeeplinkId() != null ?
                    getSenderDeeplinkId().hashCode() : 0);
            // With isFromSearch true, this step turns a running value r into 31*r+1. With false it
            // gives 31*r, which is also what an unset flag gives.
            result = 31 * result + (getIsFromSearch() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchFragmentToBoneOverviewFragment(actionId=" + getActionId() + "){" +
                    "boneId=" + getBoneId() +
                    ", senderDeeplinkId=" + getSenderDeeplinkId() +
                    ", isFromSearch=" + getIsFromSearch() +
                    "}";
        }
    }

    /**
     * Action to the sub-joint screen. Both ids are required, so isFromSearch is the only value
     * with a default.
     */
    public static class ActionSearchFragmentToSubJointFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToSubJointFragment setSubJointId(@NonNull String subJointId) {
            if (subJointId == null) {
                throw new IllegalArgumentException("Argument \"subJointId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("subJointId", subJointId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToSubJointFragment setSenderDeeplinkId(
                @NonNull String senderDeeplinkId) {
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("senderDeeplinkId", senderDeeplinkId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToSubJointFragment setIsFromSearch(boolean isFromSearch) {
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        /**
         * Stores subJointId before checking senderDeeplinkId. A null there throws, and the action
         * is discarded before any caller holds it.
         */
        private ActionSearchFragmentToSubJointFragment(@NonNull String subJointId,
                                                       @NonNull String senderDeeplinkId) {
            if (subJointId == null) {
                throw new IllegalArgumentException("Argument \"subJointId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("subJointId", subJointId);
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("senderDeeplinkId", senderDeeplinkId);
        }

        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_subJointFragment;
        }

        /**
         * senderDeeplinkId has no else branch because the constructor always stores it. The key is
         * therefore never missing from this Bundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("subJointId")) {
                String subJointId = (String) arguments.get("subJointId");
                __outArguments.putString("subJointId", subJointId);
            }
            if (arguments.containsKey("senderDeeplinkId")) {
                String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
                __outArguments.putString("senderDeeplinkId", senderDeeplinkId);
            }
            if (arguments.containsKey("isFromSearch")) {
                boolean isFromSearch = (boolean) arguments.get("isFromSearch");
                __outArguments.putBoolean("isFromSearch", isFromSearch);
            } else {
                __outArguments.putBoolean("isFromSearch", false);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubJointId() {
            return (String) arguments.get("subJointId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderDeeplinkId() {
            // Never null after construction, since the constructor stores the id and
            // setSenderDeeplinkId rejects null.
            return (String) arguments.get("senderDeeplinkId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromSearch() {
            // Reads false until setIsFromSearch has run, the default getArguments writes.
            return arguments.containsKey("isFromSearch") && (boolean) arguments.get("isFromSearch");
        }

        /**
         * Follows the same order as the other actions: presence, then value for each key, then the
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
            ActionSearchFragmentToSubJointFragment that =
                    (ActionSearchFragmentToSubJointFragment) object;
            if (arguments.containsKey("subJointId") != that.arguments.containsKey("subJointId")) {
                return false;
            }
            if (getSubJointId() != null ?
                    !getSubJointId().equals(that.getSubJointId()) :
                    that.getSubJointId() != null) {
                return false;
            }
            if (arguments.containsKey("senderDeeplinkId") !=
                    that.arguments.containsKey("senderDeeplinkId")) {
                return false;
            }
            if (getSenderDeeplinkId() != null ?
                    !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) :
                    that.getSenderDeeplinkId() != null) {
                return false;
            }
            if (arguments.containsKey("isFromSearch") !=
                    that.arguments.containsKey("isFromSearch")) {
                return false;
            }
            if (getIsFromSearch() != that.getIsFromSearch()) {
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
            // subJointId is always set, so the null branch never applies in practice, and the
            // string's hash always enters the result.
            result = 31 * result + (getSubJointId() != null ? getSubJointId().hashCode() : 0);
            result = 31 * result + (getSenderDeeplinkId() != null ?
                    getSenderDeeplinkId().hashCode() : 0);
            result = 31 * result + (getIsFromSearch() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchFragmentToSubJointFragment(actionId=" + getActionId() + "){" +
                    "subJointId=" + getSubJointId() +
                    ", senderDeeplinkId=" + getSenderDeeplinkId() +
                    ", isFromSearch=" + getIsFromSearch() +
                    "}";
        }
    }

    /**
     * Action to the muscular overview screen. It is built with an empty map, and every argument is
     * optional.
     */
    public static class ActionSearchFragmentToMuscularOverviewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToMuscularOverviewFragment setSubMuscleId(
                @NonNull String subMuscleId) {
            if (subMuscleId == null) {
                throw new IllegalArgumentException("Argument \"subMuscleId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            // After this call getSubMuscleId returns the value instead of null, and equals no
            // longer matches a fresh action.
            this.arguments.put("subMuscleId", subMuscleId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToMuscularOverviewFragment setSenderDeeplinkId(
                @NonNull String senderDeeplinkId) {
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked " +
                        "as non-null but was passed a null value.");
            }
            this.arguments.put("senderDeeplinkId", senderDeeplinkId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSearchFragmentToMuscularOverviewFragment setIsModeBottomSheet(
                boolean isModeBottomSheet) {
            this.arguments.put("isModeBottomSheet", isModeBottomSheet);
            return this;
        }

        /**
         * Empty because nothing is required. The getters return null, or false for the flag, until
         * the setters run.
         */
        private ActionSearchFragmentToMuscularOverviewFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_searchFragment_to_muscularOverviewFragment;
        }

        /**
         * Each key always ends up in the Bundle. With no setter calls, the result holds
         * subMuscleId and senderDeeplinkId as empty strings and isModeBottomSheet as false.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("subMuscleId")) {
                String subMuscleId = (String) arguments.get("subMuscleId");
                __outArguments.putString("subMuscleId", subMuscleId);
            } else {
                __outArguments.putString("subMuscleId", "");
            }
            if (arguments.containsKey("senderDeeplinkId")) {
                String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
                __outArguments.putString("senderDeeplinkId", senderDeeplinkId);
            } else {
                __outArguments.putString("senderDeeplinkId", "");
            }
            if (arguments.containsKey("isModeBottomSheet")) {
                boolean isModeBottomSheet = (boolean) arguments.get("isModeBottomSheet");
                __outArguments.putBoolean("isModeBottomSheet", isModeBottomSheet);
            } else {
                __outArguments.putBoolean("isModeBottomSheet", false);
            }
            return __outArguments;
        }

        /**
         * Null until setSubMuscleId has run.
         */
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
            // Reads false until setIsModeBottomSheet has run, the default getArguments writes.
            return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
        }

        /**
         * Because the map may start empty, two fresh actions are equal. An action with any setter
         * called, even with a default value, is not equal to a fresh one.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSearchFragmentToMuscularOverviewFragment that =
                    (ActionSearchFragmentToMuscularOverviewFragment) object;
            if (arguments.containsKey("subMuscleId") !=
                    that.arguments.containsKey("subMuscleId")) {
                return false;
            }
            if (getSubMuscleId() != null ?
                    !getSubMuscleId().equals(that.getSubMuscleId()) :
                    that.getSubMuscleId() != null) {
                return false;
            }
            if (arguments.containsKey("senderDeeplinkId") !=
                    that.arguments.containsKey("senderDeeplinkId")) {
                return false;
            }
            if (getSenderDeeplinkId() != null ?
                    !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) :
                    that.getSenderDeeplinkId() != null) {
                return false;
            }
            if (arguments.containsKey("isModeBottomSheet") !=
                    that.arguments.containsKey("isModeBottomSheet")) {
                return false;
            }
            if (getIsModeBottomSheet() != that.getIsModeBottomSheet()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * A fresh action runs 31*1+0 = 31, then 31*31+0 = 961, then 961*31+0 = 29791, and finally
         * 29791*31 + action id = 923521 + action id, wrapping on int overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
            result = 31 * result + (getSenderDeeplinkId() != null ?
                    getSenderDeeplinkId().hashCode() : 0);
            result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints null for unset strings and false for an unset flag, which differs from the
         * Bundle's empty-string defaults.
         */
        @Override
        public String toString() {
            return "ActionSearchFragmentToMuscularOverviewFragment(actionId=" + getActionId() +
                    "){" +
                    "subMuscleId=" + getSubMuscleId() +
                    ", senderDeeplinkId=" + getSenderDeeplinkId() +
                    ", isModeBottomSheet=" + getIsModeBottomSheet() +
                    "}";
        }
    }
}
