/*
 * Renders one subscription plan as a carousel card. newInstance packs the plan and its starting
 * scale into the arguments. onCreateView inflates the card, applies that scale to the scalable
 * container and fills it from the plan. Buying is handed to the hosting activity, cast to
 * IPaymentVA, and the plan's feature list is shown through FeaturesAdapter.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanModel;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.adapters.FeaturesAdapter;
import air.com.musclemotion.view.custom.CarouselLinearLayout;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentItemFragment extends Fragment {

    private static final String VALUE = "value";
    private static final String SCALE = "scale";

    public static Fragment newInstance(PaymentActivity context, PlanModel value, float scale) {
        Bundle b = new Bundle();
        b.putSerializable(VALUE, value);
        b.putFloat(SCALE, scale);
        // Passing the plan and scale in the argument bundle rather than in fields lets them
        // survive when the system recreates the fragment.
        return Fragment.instantiate(context, PaymentItemFragment.class.getName(), b);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No card is built when there is no container to size it against, so the fragment then has
        // no view.
        if (container == null) {
            return null;
        }
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.payment_item,
                container, false);

        PlanModel planModel = (PlanModel) getArguments().getSerializable(VALUE);
        CarouselLinearLayout myLinearLayout = (CarouselLinearLayout) layout.findViewById(R.id.root_container);
        // The starting scale comes from the carousel adapter: 1.0 for the first page and 0.7
        // otherwise, until the page transformer rescales pages during scrolling.
        myLinearLayout.setScaleBoth(getArguments().getFloat(SCALE));
        showInfo(myLinearLayout, planModel);

        return layout;
    }

    private void showInfo(CarouselLinearLayout layout, PlanModel planModel) {
        // Without a plan, the card keeps its layout defaults and gets no click handler.
        if(planModel == null) {
            return;
        }
        TextView priceTV = layout.findViewById(R.id.price);
        priceTV.setText(planModel.getPrice());
        TextView periodTV = layout.findViewById(R.id.period);
        periodTV.setText(planModel.getPeriod());
        TextView billedTV = layout.findViewById(R.id.billed);
        billedTV.setText(planModel.getBilled());

        AppCompatButton button = layout.findViewById(R.id.button_buy);
        button.setText(planModel.getButtonTitle());
        button.setOnClickListener(view -> {
            // Ignores clicks that arrive once the fragment is detached or the activity is
            // finishing; past this guard, the cast assumes the host implements IPaymentVA.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            ((IPaymentVA) getActivity()).showPaymentScreen(planModel.getAndroidPayment());
        });

        TextView tagsTV = layout.findViewById(R.id.tags);
        // A non-empty crossed tag marks a promotion: the promo label is shown, and the crossed tag
        // is struck through by OR-ing the strike-through flag into the existing paint flags.
        // Otherwise only the regular tag is set.
        if (!TextUtils.isEmpty(planModel.getCrossedTag())) {
            TextView promoTag = (TextView) layout.findViewById(R.id.promo_tag);
            promoTag.setVisibility(View.VISIBLE);
            promoTag.setText(planModel.getPromoTag());

            tagsTV.setText(planModel.getCrossedTag());
            tagsTV.setPaintFlags(tagsTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tagsTV.setText(planModel.getRegularTag());
        }

        RecyclerView recyclerView = layout.findViewById(R.id.features_recycler);
        // A default LinearLayoutManager lists the features vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FeaturesAdapter(planModel.getFeatures()));
    }
}
