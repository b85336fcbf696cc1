/*
 * Wraps the item_faq_still_have_questions layout, a MaterialCardView with a button and two text
 * views. Both inflate overloads end in bind, which finds each child by id beneath the card. bind
 * builds the instance only after all three are found; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemFaqStillHaveQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to MaterialCardView, so a different root
   * type throws a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonConcatUs;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ItemFaqStillHaveQuestionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonConcatUs, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonConcatUs = buttonConcatUs;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqStillHaveQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqStillHaveQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_faq_still_have_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqStillHaveQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. id keeps the value of
    // the failed lookup so the message after the block can name it.
    missingId: {
      id = R.id.button_concat_us;
      MaterialButton buttonConcatUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonConcatUs == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFaqStillHaveQuestionsBinding((MaterialCardView) rootView, buttonConcatUs,
          tvMessage, tvTitle);
    }
    // Example: if the root has no tv_title child, the message ends in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
