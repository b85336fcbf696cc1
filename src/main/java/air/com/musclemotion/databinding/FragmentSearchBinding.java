/*
 * Gives typed access to the fifteen child views of the fragment_search layout: image buttons, a
 * material button, a topic card, a divider, the search field, two lists, a progress indicator, and
 * text and image views for a placeholder. inflate builds the view tree and passes its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves every child once, in a
 * fixed order, and throws on the first one it cannot find, so each field of a returned instance
 * refers to a found view. No included layouts are bound here, so every field is a plain widget.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatImageView buttonClearPickedTopic;

  @NonNull
  public final MaterialButton buttonPlaceholderEditSearch;

  @NonNull
  public final MaterialCardView cardTopic;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout notFoundedLayoutPlaceholder;

  @NonNull
  public final RecyclerView rvAlphabet;

  @NonNull
  public final RecyclerView rvSearchItems;

  @NonNull
  public final MMProgressBar searchProgress;

  @NonNull
  public final AppCompatTextView tvPickedTopicName;

  @NonNull
  public final TextView tvPlaceholderDescription;

  @NonNull
  public final TextView tvPlaceholderTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which has checked all fifteen views
   * before calling it.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonClear,
      @NonNull AppCompatImageView buttonClearPickedTopic,
      @NonNull MaterialButton buttonPlaceholderEditSearch, @NonNull MaterialCardView cardTopic,
      @NonNull View divider, @NonNull AppCompatEditText etSearch, @NonNull ImageView ivPlaceholder,
      @NonNull LinearLayout notFoundedLayoutPlaceholder, @NonNull RecyclerView rvAlphabet,
      @NonNull RecyclerView rvSearchItems, @NonNull MMProgressBar searchProgress,
      @NonNull AppCompatTextView tvPickedTopicName, @NonNull TextView tvPlaceholderDescription,
      @NonNull TextView tvPlaceholderTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonClearPickedTopic = buttonClearPickedTopic;
    this.buttonPlaceholderEditSearch = buttonPlaceholderEditSearch;
    this.cardTopic = cardTopic;
    this.divider = divider;
    this.etSearch = etSearch;
    this.ivPlaceholder = ivPlaceholder;
    this.notFoundedLayoutPlaceholder = notFoundedLayoutPlaceholder;
    this.rvAlphabet = rvAlphabet;
    this.rvSearchItems = rvSearchItems;
    this.searchProgress = searchProgress;
    this.tvPickedTopicName = tvPickedTopicName;
    this.tvPlaceholderDescription = tvPlaceholderDescription;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against a
    // container and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, and that
    // root is what bind must receive. The manual addView afterwards needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.button_back;
      // findChildViewById takes its return type from the local variable, so a view of another
      // class under this id fails with ClassCastException at the assignment instead of yielding
      // null.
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

      id = R.id.button_placeholder_edit_search;
      MaterialButton buttonPlaceholderEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholderEditSearch == null) {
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

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.not_founded_layout_placeholder;
      LinearLayout notFoundedLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (notFoundedLayoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_alphabet;
      RecyclerView rvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rvAlphabet == null) {
        break missingId;
      }

      id = R.id.rv_search_items;
      RecyclerView rvSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItems == null) {
        break missingId;
      }

      id = R.id.search_progress;
      MMProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.tv_picked_topic_name;
      AppCompatTextView tvPickedTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedTopicName == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_description;
      TextView tvPlaceholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderDescription == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast then requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, buttonBack, buttonClear,
          buttonClearPickedTopic, buttonPlaceholderEditSearch, cardTopic, divider, etSearch,
          ivPlaceholder, notFoundedLayoutPlaceholder, rvAlphabet, rvSearchItems, searchProgress,
          tvPickedTopicName, tvPlaceholderDescription, tvPlaceholderTitle);
    }
    // The checks run top to bottom, so a layout missing both button_back and tv_placeholder_title
    // reports only button_back. Once that is fixed, binding again reports tv_placeholder_title.
    // The name comes from getResourceName in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
