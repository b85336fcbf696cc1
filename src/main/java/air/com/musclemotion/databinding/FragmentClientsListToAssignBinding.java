/*
 * Gives typed access to the views of an inflated fragment_clients_list_to_assign tree. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up six children by id
 * in a fixed order and throws on the first one that is absent; otherwise it hands them all to the
 * private constructor. Once built the object does not change: the fields are final and getRoot
 * returns the view that bind was given.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.OrderByView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_clients_list_to_assign layout that code reaches.
 */
public final class FragmentClientsListToAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final LinearLayout chooseAllClickButton;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final OrderByView orderByView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectAllCheckbox;

  /**
   * Private, so bind is the only source of instances, and each field is set exactly once with a
   * view already checked for null.
   */
  private FragmentClientsListToAssignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backBtn, @NonNull LinearLayout chooseAllClickButton,
      @NonNull MaterialButton nextBtn, @NonNull OrderByView orderByView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView selectAllCheckbox) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chooseAllClickButton = chooseAllClickButton;
    this.nextBtn = nextBtn;
    this.orderByView = orderByView;
    this.recyclerView = recyclerView;
    this.selectAllCheckbox = selectAllCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsListToAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsListToAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, while a
    // non-null parent still supplies layout params; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_clients_list_to_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsListToAssignBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing child: if
    // next_btn is absent, id equals R.id.next_btn and that name goes into the message.
    missingId: {
      id = R.id.back_btn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.choose_all_click_button;
      LinearLayout chooseAllClickButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAllClickButton == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.order_by_view;
      OrderByView orderByView = ViewBindings.findChildViewById(rootView, id);
      if (orderByView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      ImageView selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new FragmentClientsListToAssignBinding((LinearLayout) rootView, backBtn,
          chooseAllClickButton, nextBtn, orderByView, recyclerView, selectAllCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
