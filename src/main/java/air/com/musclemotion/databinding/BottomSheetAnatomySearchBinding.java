/*
 * Gives typed access to the views of the anatomy search bottom sheet: an edit text, three image
 * views, a card, a text view and a RecyclerView under a ConstraintLayout root. Inflation leads
 * into bind, which finds each child by id in a fixed order. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. The root is held
 * twice, as rootView and as layoutAnatomySearch.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class BottomSheetAnatomySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatImageView buttonClearPickedTopic;

  @NonNull
  public final MaterialCardView cardTopic;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutAnatomySearch;

  @NonNull
  public final RecyclerView rvSearchItems;

  @NonNull
  public final AppCompatTextView tvPickedTopicName;

  private BottomSheetAnatomySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonClear,
      @NonNull AppCompatImageView buttonClearPickedTopic, @NonNull MaterialCardView cardTopic,
      @NonNull View divider, @NonNull AppCompatEditText etSearch,
      @NonNull ConstraintLayout layoutAnatomySearch, @NonNull RecyclerView rvSearchItems,
      @NonNull AppCompatTextView tvPickedTopicName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonClearPickedTopic = buttonClearPickedTopic;
    this.cardTopic = cardTopic;
    this.divider = divider;
    this.etSearch = etSearch;
    this.layoutAnatomySearch = layoutAnatomySearch;
    this.rvSearchItems = rvSearchItems;
    this.tvPickedTopicName = tvPickedTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnatomySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnatomySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root; a given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_anatomy_search, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnatomySearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the id that failed.
    int id;
    missingId: {
      // Order matters for the error: if button_back and button_clear are found but
      // button_clear_picked_topic is not, the message names button_clear_picked_topic and the
      // remaining ids are not searched.
      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_clear_picked_topic;
      AppCompatImageView buttonClearPickedTopic = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearPickedTopic == null) {
        break missingId;
      }

      id = R.id.card_topic;
      MaterialCardView cardTopic = ViewBindings.findChildViewById(rootView, id);
      if (cardTopic == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Has no id, so a failure is never reported under it; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first six lookups have already succeeded.
      ConstraintLayout layoutAnatomySearch = (ConstraintLayout) rootView;

      id = R.id.rv_search_items;
      // findChildViewById looks only among the root's descendants and yields null when no match
      // exists.
      RecyclerView rvSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItems == null) {
        break missingId;
      }

      id = R.id.tv_picked_topic_name;
      AppCompatTextView tvPickedTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedTopicName == null) {
        break missingId;
      }

      return new BottomSheetAnatomySearchBinding((ConstraintLayout) rootView, buttonBack,
          buttonClear, buttonClearPickedTopic, cardTopic, divider, etSearch, layoutAnatomySearch,
          rvSearchItems, tvPickedTopicName);
    }
    // Reached only by a break; getResourceName turns the recorded id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
