/*
 * Builds the navigation action that takes the pricing plans container to the web view screen,
 * carrying a url and a title. The static factory creates an
 * ActionPricingPageContainerFragmentToWebViewFragment, which rejects null arguments and stores
 * both values in a map. When the navigation library asks for arguments, it turns them into a
 * Bundle under the keys "url" and "title". Equality and hashing cover both strings and the action
 * id, so two actions with the same url and title compare equal.
 */
package air.com.musclemotion.ui.pricing;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation actions leaving the pricing plans container.
 */
public class PricingPlansContainerFragmentDirections {
  /**
   * Private because the class only holds the static factory and is never instantiated.
   */
  private PricingPlansContainerFragmentDirections() {
  }

  @NonNull
  public static ActionPricingPageContainerFragmentToWebViewFragment actionPricingPageContainerFragmentToWebViewFragment(
      @NonNull String url, @NonNull String title) {
    return new ActionPricingPageContainerFragmentToWebViewFragment(url, title);
  }

  public static class ActionPricingPageContainerFragmentToWebViewFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor fills both keys, so the getters and the
     * bundle always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPricingPageContainerFragmentToWebViewFragment(@NonNull String url, @NonNull String title) {
      // The @NonNull annotations do not stop Java callers from passing null, so each argument is
      // checked here and rejected with IllegalArgumentException.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are set in the constructor, so this guard and the next one always pass and the
      // bundle carries both strings.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id of the navigation graph action that these arguments are sent with.
      return R.id.action_pricingPageContainerFragment_to_webViewFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPricingPageContainerFragmentToWebViewFragment that = (ActionPricingPageContainerFragmentToWebViewFragment) object;
      // Key presence is compared before the values. Since the constructor always sets both keys,
      // the string values and the action id decide the result.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Example: url "a" (hash 97) and title "b" (hash 98) give 31*1+97 = 128, then 31*128+98 =
      // 4066, then 31*4066 plus the action id. This agrees with equals, which compares the same
      // three values.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPricingPageContainerFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
