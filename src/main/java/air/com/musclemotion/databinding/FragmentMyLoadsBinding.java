/*
 * Turns the fragment_my_loads layout into an object holding its root LinearLayout, a TabLayout, a
 * ViewPager2 and a button. bind finds the three children in that order and either builds the
 * binding or throws a NullPointerException naming the first missing id. Both inflate overloads end
 * in bind.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the fragment_my_loads layout that code reaches.
 */
public final class FragmentMyLoadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout autoloadsTypeTabLayout;

  @NonNull
  public final ViewPager2 autoloadsTypeViewPager;

  @NonNull
  public final MaterialButton setAutoLoadsBtn;

  private FragmentMyLoadsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout autoloadsTypeTabLayout, @NonNull ViewPager2 autoloadsTypeViewPager,
      @NonNull MaterialButton setAutoLoadsBtn) {
    this.rootView = rootView;
    this.autoloadsTypeTabLayout = autoloadsTypeTabLayout;
    this.autoloadsTypeViewPager = autoloadsTypeViewPager;
    this.setAutoLoadsBtn = setAutoLoadsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached but with parent's layout params. The addView below attaches it
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_loads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLoadsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits here with id naming that view. If autoloads_type_view_pager is
    // missing, the message names the view pager and set_auto_loads_btn is never checked.
    missingId: {
      id = R.id.autoloads_type_tab_layout;
      TabLayout autoloadsTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoloadsTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.autoloads_type_view_pager;
      ViewPager2 autoloadsTypeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (autoloadsTypeViewPager == null) {
        break missingId;
      }

      id = R.id.set_auto_loads_btn;
      MaterialButton setAutoLoadsBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAutoLoadsBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyLoadsBinding((LinearLayout) rootView, autoloadsTypeTabLayout,
          autoloadsTypeViewPager, setAutoLoadsBtn);
    }
    // Turns the failing numeric id into its resource name, which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
