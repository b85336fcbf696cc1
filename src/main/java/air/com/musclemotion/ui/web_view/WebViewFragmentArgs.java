/*
 * Holds the web view screen's two navigation arguments in a map keyed by "url" and "title", and
 * converts them to and from a Bundle. The constructor is private, so fromBundle is the only way to
 * build an instance. It rejects a bundle that lacks a key or holds null for one, so every instance
 * carries both strings. toBundle, equals, hashCode and toString all read the same map.
 */
package air.com.musclemotion.ui.web_view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the web view screen: the page url and the toolbar title, both required and
 * non-null.
 */
public class WebViewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebViewFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Makes the bundle resolve its values with this class's loader before any key is read.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // Take a bundle that holds only "url": its value is stored in the discarded result and then
      // this throws, so no partial instance is ever returned.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // The cast cannot fail for instances made by fromBundle, which stores only non-null Strings
    // under this key.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys present in the map. Because fromBundle requires both, the result holds url
    // and title for every instance.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null stay
    // distinct.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from a seed of 1 and folds in url, then title, with the multiplier 31, so swapping
    // the two strings normally changes the hash.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", title=" + getTitle()
        + "}";
  }
}
