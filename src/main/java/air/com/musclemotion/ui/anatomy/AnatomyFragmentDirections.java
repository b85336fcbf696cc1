/*
 * Builds type-checked navigation actions out of the anatomy screen, with one factory method per
 * destination; each method returns an object that pairs a navigation action id with its arguments.
 * Required arguments are passed to the factory and checked for null, and optional ones are added
 * afterwards through chained setters. Each action class keeps its values in a private map and
 * copies them into a fresh Bundle only when the navigation library calls getArguments, filling in
 * defaults for any optional argument left unset. equals, hashCode and toString are built from the
 * same getters, so two actions with the same id and values compare equal and print alike.
 */
package air.com.musclemotion.ui.anatomy;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AnatomyFragmentDirections {
  /**
   * Holds only static factory methods; the private constructor stops anyone creating an instance.
   */
  private AnatomyFragmentDirections() {
  }

  /**
   * Both ids are required, so they are taken here rather than through setters; isFromSearch can be
   * set afterwards on the returned object and otherwise reads as false.
   */
  @NonNull
  public static ActionAnatomyFragmentToSubJointFragment actionAnatomyFragmentToSubJointFragment(
      @NonNull String subJointId, @NonNull String senderDeeplinkId) {
    return new ActionAnatomyFragmentToSubJointFragment(subJointId, senderDeeplinkId);
  }

  /**
   * Only boneId is required; senderDeeplinkId and isFromSearch are optional and are set through
   * the returned object's setters.
   */
  @NonNull
  public static ActionAnatomyFragmentToBoneOverviewFragment actionAnatomyFragmentToBoneOverviewFragment(
      @NonNull String boneId) {
    return new ActionAnatomyFragmentToBoneOverviewFragment(boneId);
  }

  /**
   * Both strings are required here; isModeBottomSheet is the one optional flag on this route and
   * defaults to false.
   */
  @NonNull
  public static ActionAnatomyFragmentToMuscularOverviewFragment actionAnatomyFragmentToMuscularOverviewFragment(
      @NonNull String subMuscleId, @NonNull String senderDeeplinkId) {
    return new ActionAnatomyFragmentToMuscularOverviewFragment(subMuscleId, senderDeeplinkId);
  }

  @NonNull
  public static ActionAnatomyFragmentToMuscleExercisesFragment actionAnatomyFragmentToMuscleExercisesFragment(
      @NonNull String muscleId) {
    return new ActionAnatomyFragmentToMuscleExercisesFragment(muscleId);
  }

  /**
   * The search route carries no arguments, so a plain ActionOnlyNavDirections holding just the
   * action id is enough and no dedicated class is needed.
   */
  @NonNull
  public static NavDirections actionAnatomyFragmentToSearchGraph() {
    return new ActionOnlyNavDirections(R.id.action_AnatomyFragment_to_search_graph);
  }

  /**
   * Action to the sub-joint screen; the constructor fills both string arguments, so from then on
   * the map always holds them.
   */
  public static class ActionAnatomyFragmentToSubJointFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the names are also the Bundle keys the destination
     * reads, so renaming a key here breaks that read. Booleans are stored boxed and unboxed again
     * by the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnatomyFragmentToSubJointFragment(@NonNull String subJointId,
        @NonNull String senderDeeplinkId) {
      // The @NonNull annotation is not enforced at runtime, so a Java caller could still pass
      // null; this check fails fast with the argument name instead of letting a null reach the
      // Bundle.
      if (subJointId == null) {
        throw new IllegalArgumentException("Argument \"subJointId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subJointId", subJointId);
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
    }

    @NonNull
    public ActionAnatomyFragmentToSubJointFragment setIsFromSearch(boolean isFromSearch) {
      // HashMap.put replaces any earlier value, and returning this lets calls chain, e.g.
      // actionAnatomyFragmentToSubJointFragment(a, b).setIsFromSearch(true).
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @NonNull
    public ActionAnatomyFragmentToSubJointFragment setSubJointId(@NonNull String subJointId) {
      if (subJointId == null) {
        throw new IllegalArgumentException("Argument \"subJointId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subJointId", subJointId);
      return this;
    }

    @NonNull
    public ActionAnatomyFragmentToSubJointFragment setSenderDeeplinkId(
        @NonNull String senderDeeplinkId) {
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made before navigation are reflected
      // when the arguments are read.
      Bundle __result = new Bundle();
      // Required keys are copied only when present; the constructor always stores them, so in
      // practice both strings always reach the Bundle.
      if (arguments.containsKey("subJointId")) {
        String subJointId = (String) arguments.get("subJointId");
        __result.putString("subJointId", subJointId);
      }
      if (arguments.containsKey("senderDeeplinkId")) {
        String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
        __result.putString("senderDeeplinkId", senderDeeplinkId);
      }
      // The flag is always written: an unset flag becomes false, which matches what
      // getIsFromSearch reports, so the destination never finds the key missing.
      if (arguments.containsKey("isFromSearch")) {
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        __result.putBoolean("isFromSearch", isFromSearch);
      } else {
        __result.putBoolean("isFromSearch", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_AnatomyFragment_to_subJointFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubJointId() {
      return (String) arguments.get("subJointId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Short-circuits to false when the flag was never set, so the cast never sees a missing
      // value.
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
      ActionAnatomyFragmentToSubJointFragment that = (ActionAnatomyFragmentToSubJointFragment) object;
      // Presence of each key is compared before its value. An action whose isFromSearch was set
      // explicitly to false is therefore not equal to one where it was never set, even though both
      // produce the same Bundle.
      if (arguments.containsKey("subJointId") != that.arguments.containsKey("subJointId")) {
        return false;
      }
      // Null-tolerant comparison of the getter values; two nulls count as equal.
      if (getSubJointId() != null ? !getSubJointId().equals(that.getSubJointId()) : that.getSubJointId() != null) {
        return false;
      }
      if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
        return false;
      }
      if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
        return false;
      }
      if (getIsFromSearch() != that.getIsFromSearch()) {
        return false;
      }
      // The action id is compared too, so equality covers both the route and its arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier combination over the same values that equals reads, and the
      // boolean adds 1 or 0. With string hashes h1 and h2 and the flag true, the result is (((31 +
      // h1) * 31 + h2) * 31 + 1) * 31 + action id, in wrapping int arithmetic. Key presence is not
      // hashed, so the unset and explicit-false cases above share a hash, which the hashCode
      // contract allows.
      result = 31 * result + (getSubJointId() != null ? getSubJointId().hashCode() : 0);
      result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
      result = 31 * result + (getIsFromSearch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an unset flag prints as false.
      return "ActionAnatomyFragmentToSubJointFragment(actionId=" + getActionId() + "){"
          + "subJointId=" + getSubJointId()
          + ", senderDeeplinkId=" + getSenderDeeplinkId()
          + ", isFromSearch=" + getIsFromSearch()
          + "}";
    }
  }

  /**
   * Action to the bone overview screen; only boneId is required, and the other two arguments are
   * optional.
   */
  public static class ActionAnatomyFragmentToBoneOverviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnatomyFragmentToBoneOverviewFragment(@NonNull String boneId) {
      // Same runtime null check as the other required arguments, because the annotation alone does
      // not stop a null.
      if (boneId == null) {
        throw new IllegalArgumentException("Argument \"boneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boneId", boneId);
    }

    @NonNull
    public ActionAnatomyFragmentToBoneOverviewFragment setBoneId(@NonNull String boneId) {
      if (boneId == null) {
        throw new IllegalArgumentException("Argument \"boneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boneId", boneId);
      return this;
    }

    /**
     * Optional on this route, unlike on the sub-joint and muscular routes, so it has a setter but
     * no constructor parameter.
     */
    @NonNull
    public ActionAnatomyFragmentToBoneOverviewFragment setSenderDeeplinkId(
        @NonNull String senderDeeplinkId) {
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @NonNull
    public ActionAnatomyFragmentToBoneOverviewFragment setIsFromSearch(boolean isFromSearch) {
      this.arguments.put("isFromSearch", isFromSearch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call; boneId is always present because the constructor
      // stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("boneId")) {
        String boneId = (String) arguments.get("boneId");
        __result.putString("boneId", boneId);
      }
      // senderDeeplinkId is always written. When no setter call stored it, the fixed default
      // string below is used, so the destination always finds the key.
      if (arguments.containsKey("senderDeeplinkId")) {
        String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
        __result.putString("senderDeeplinkId", senderDeeplinkId);
      } else {
        __result.putString("senderDeeplinkId", "");
      }
      // An unset flag is written as false, matching getIsFromSearch.
      if (arguments.containsKey("isFromSearch")) {
        boolean isFromSearch = (boolean) arguments.get("isFromSearch");
        __result.putBoolean("isFromSearch", isFromSearch);
      } else {
        __result.putBoolean("isFromSearch", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_AnatomyFragment_to_boneOverviewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBoneId() {
      return (String) arguments.get("boneId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
      return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
      // Returns false when the flag was never set, consistent with the default in getArguments.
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
      ActionAnatomyFragmentToBoneOverviewFragment that = (ActionAnatomyFragmentToBoneOverviewFragment) object;
      // Uses the same key-then-value comparison as the sub-joint action. An action whose
      // senderDeeplinkId was never set equals only another action where it was also never set.
      if (arguments.containsKey("boneId") != that.arguments.containsKey("boneId")) {
        return false;
      }
      if (getBoneId() != null ? !getBoneId().equals(that.getBoneId()) : that.getBoneId() != null) {
        return false;
      }
      if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
        return false;
      }
      if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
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
      // Same 31-multiplier scheme as the sub-joint action: boneId, then senderDeeplinkId, then the
      // flag as 1 or 0, then the action id.
      result = 31 * result + (getBoneId() != null ? getBoneId().hashCode() : 0);
      result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
      result = 31 * result + (getIsFromSearch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnatomyFragmentToBoneOverviewFragment(actionId=" + getActionId() + "){"
          + "boneId=" + getBoneId()
          + ", senderDeeplinkId=" + getSenderDeeplinkId()
          + ", isFromSearch=" + getIsFromSearch()
          + "}";
    }
  }

  /**
   * Action to the muscular overview screen; both ids are required, and the only optional argument
   * is the bottom-sheet flag.
   */
  public static class ActionAnatomyFragmentToMuscularOverviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnatomyFragmentToMuscularOverviewFragment(@NonNull String subMuscleId,
        @NonNull String senderDeeplinkId) {
      // Each required string is checked before it is stored, so a failure on the second one still
      // throws before the object is returned.
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
    }

    @NonNull
    public ActionAnatomyFragmentToMuscularOverviewFragment setSubMuscleId(
        @NonNull String subMuscleId) {
      if (subMuscleId == null) {
        throw new IllegalArgumentException("Argument \"subMuscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subMuscleId", subMuscleId);
      return this;
    }

    @NonNull
    public ActionAnatomyFragmentToMuscularOverviewFragment setSenderDeeplinkId(
        @NonNull String senderDeeplinkId) {
      if (senderDeeplinkId == null) {
        throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDeeplinkId", senderDeeplinkId);
      return this;
    }

    @NonNull
    public ActionAnatomyFragmentToMuscularOverviewFragment setIsModeBottomSheet(
        boolean isModeBottomSheet) {
      // Replaces any earlier value and returns this for chaining.
      this.arguments.put("isModeBottomSheet", isModeBottomSheet);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call; the two required strings are always present because
      // the constructor stored them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subMuscleId")) {
        String subMuscleId = (String) arguments.get("subMuscleId");
        __result.putString("subMuscleId", subMuscleId);
      }
      if (arguments.containsKey("senderDeeplinkId")) {
        String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
        __result.putString("senderDeeplinkId", senderDeeplinkId);
      }
      // The flag defaults to false when unset, so the destination always receives a value.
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
      return R.id.action_AnatomyFragment_to_muscularOverviewFragment;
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
      // Reads false when unset, matching the Bundle default.
      return arguments.containsKey("isModeBottomSheet") && (boolean) arguments.get("isModeBottomSheet");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnatomyFragmentToMuscularOverviewFragment that = (ActionAnatomyFragmentToMuscularOverviewFragment) object;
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
      // Presence of the flag is compared before its value, so explicitly false and never set are
      // not equal.
      if (arguments.containsKey("isModeBottomSheet") != that.arguments.containsKey("isModeBottomSheet")) {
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubMuscleId() != null ? getSubMuscleId().hashCode() : 0);
      result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
      // The flag adds 1 or 0 before the action id is mixed in last.
      result = 31 * result + (getIsModeBottomSheet() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnatomyFragmentToMuscularOverviewFragment(actionId=" + getActionId() + "){"
          + "subMuscleId=" + getSubMuscleId()
          + ", senderDeeplinkId=" + getSenderDeeplinkId()
          + ", isModeBottomSheet=" + getIsModeBottomSheet()
          + "}";
    }
  }

  /**
   * Action to the muscle exercises screen, with a single required string and no optional
   * arguments.
   */
  public static class ActionAnatomyFragmentToMuscleExercisesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnatomyFragmentToMuscleExercisesFragment(@NonNull String muscleId) {
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("muscleId", muscleId);
    }

    @NonNull
    public ActionAnatomyFragmentToMuscleExercisesFragment setMuscleId(@NonNull String muscleId) {
      if (muscleId == null) {
        throw new IllegalArgumentException("Argument \"muscleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("muscleId", muscleId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // With no optional arguments there is no default branch; muscleId is always present because
      // the constructor stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("muscleId")) {
        String muscleId = (String) arguments.get("muscleId");
        __result.putString("muscleId", muscleId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_AnatomyFragment_to_MuscleExercisesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMuscleId() {
      return (String) arguments.get("muscleId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnatomyFragmentToMuscleExercisesFragment that = (ActionAnatomyFragmentToMuscleExercisesFragment) object;
      // Compares key presence, then value, then action id, as the other action classes do.
      if (arguments.containsKey("muscleId") != that.arguments.containsKey("muscleId")) {
        return false;
      }
      if (getMuscleId() != null ? !getMuscleId().equals(that.getMuscleId()) : that.getMuscleId() != null) {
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
      // With a muscleId hash of h, the result is (31 + h) * 31 + action id.
      result = 31 * result + (getMuscleId() != null ? getMuscleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the single argument.
      return "ActionAnatomyFragmentToMuscleExercisesFragment(actionId=" + getActionId() + "){"
          + "muscleId=" + getMuscleId()
          + "}";
    }
  }
}
