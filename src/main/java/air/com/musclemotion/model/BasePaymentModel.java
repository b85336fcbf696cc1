/*
 * Loads pricing plans from Firebase Realtime Database and hands them to the presenter, laying a
 * language-specific copy over the default one. loadPlans reads the base "ui/pricing" node first.
 * For Russian, Portuguese or Spanish it then reads the matching localized node and fills that
 * node's blank values from the base through reflection in configCurrentLanguageClassModels.
 * Results and errors reach the presenter only while getPresenter() is non-null. The injected
 * preferences must be set before loadPlans runs, since both the database URL and the language come
 * from them.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.model.IPaymentMA;
import air.com.musclemotion.interfaces.presenter.IBasePaymentPA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Is the base model for all PaymentModels.
 *
 */

public abstract class BasePaymentModel<PA extends IBasePaymentPA.MA> extends BaseModel<PA> implements IPaymentMA {

    /**
     * Holds the language under "sp_language" and is passed to the URL builder; it stays null until
     * the injector runs.
     */
    @Inject
    public SharedPreferences preferences;

    public BasePaymentModel(PA presenter) {
        super(presenter);
    }

    /**
     * Recursively copies values from the base model into the localized one wherever the localized
     * side is blank, matching fields by name over the declared fields of dataModel's class.
     * Primitive fields and fields whose types differ are left alone. For string-like fields, a
     * base "Pro" with a localized "" makes the localized value "Pro", while a localized "Pro" is
     * kept. Collections are copied only when the localized one is null, and other objects are
     * walked into. A null on either side returns at once, which also ends recursion on null nested
     * objects.
     */
    private <T> void configCurrentLanguageClassModels(T dataModel, T errorLocalizedModel) {
        if (dataModel == null || errorLocalizedModel == null)
            return;
        Class<?> dataModelClass = dataModel.getClass();
        Class<?> errorLocalizedModelClass = errorLocalizedModel.getClass();

        Field[] fields = dataModelClass.getDeclaredFields();
        Field errorLocalizedField;
        for (Field field : fields) {
            try {
                errorLocalizedField = errorLocalizedModelClass.getDeclaredField(field.getName());
                Class<?> typeData = field.getType();
                Class<?> typeErrorLocalized = errorLocalizedField.getType();
                if (typeData.equals(typeErrorLocalized)) {
                    if (!typeData.isPrimitive()) {
                        if (typeErrorLocalized.isAssignableFrom(String.class)) {
                            if (field.get(dataModel) != null && !field.get(dataModel).equals(errorLocalizedField.get(errorLocalizedModel)) &&
                                    TextUtils.isEmpty((String) errorLocalizedField.get(errorLocalizedModel))) {
                                setField(dataModel, errorLocalizedModel, field, errorLocalizedField);
                            }

                        } else {

                            if (Collection.class.isAssignableFrom(typeData)) {
                                if (errorLocalizedField.get(errorLocalizedModel) == null) {
                                    setField(dataModel, errorLocalizedModel, field, errorLocalizedField);
                                }
                            } else {
                                configCurrentLanguageClassModels(field.get(dataModel), errorLocalizedField.get(errorLocalizedModel));
                            }
                        }
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // A missing or inaccessible field is logged and skipped, and the loop goes on with
                // the next field.
                Logger.d(BasePaymentModel.class.getSimpleName(), "configCurrentLanguageClassModels", ignored);
            }
        }
    }

    /**
     * Delivers only while a presenter is attached; otherwise the result is dropped.
     */
    private void sendSuccessModelLoaded(PricingModel event) {
        if (getPresenter() != null) {
            getPresenter().pricingModelLoaded(event);
        }
    }

    private <T> void setField(T dataModel, T errorLocalizedModel, Field field, Field errorLocalizedField) throws IllegalAccessException {
        // Only the localized field is made accessible here; the caller has already read the base
        // field before reaching this call.
        errorLocalizedField.setAccessible(true);
        errorLocalizedField.set(errorLocalizedModel, field.get(dataModel));
    }

    @Override
    public void loadPlans() {

        String pricingUrlPart = "ui/pricing";

        // The base URL is built before the switch changes pricingUrlPart, so it always points at
        // the default "ui/pricing" node.
        String dataUrl = NetworkConstants.createFirebaseUrl(pricingUrlPart, preferences);

        String language = preferences.getString("sp_language", AppUtils.getDefaultLanguage());

        // Only these three languages have separate nodes. Any other value, such as "en", keeps
        // "ui/pricing", which makes both URLs equal.
        switch (language) {
            case "ru":
                pricingUrlPart = "ui_ru/pricing";
                break;
            case "pt":
                pricingUrlPart = "ui_pt/pricing";
                break;
            case "es":
                pricingUrlPart = "ui_es/pricing";
                break;
            default:
                break;
        }

        final String errorLocalizedUrl = NetworkConstants.createFirebaseUrl(pricingUrlPart, preferences);
        DatabaseReference data = NetworkConstants.getFirebaseDatabase(dataUrl);
        final DatabaseReference errorLocalized = NetworkConstants.getFirebaseDatabase(errorLocalizedUrl);
        data.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(final @NonNull DataSnapshot data) {

                final PricingModel value = data.getValue(PricingModel.class);
                if (value == null) {
                    if (getPresenter() != null) {
                        getPresenter().onError(new AppError(App.getApp().getString(R.string.something_went_wrong)));
                    }
                } else {
                    // Equal URLs mean there is no localized node to read, so the base model is
                    // sent without a second read.
                    if (errorLocalizedUrl.equals(dataUrl)) {
                        sendSuccessModelLoaded(value);
                    } else {
                        errorLocalized.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                PricingModel pricingLocalized = dataSnapshot.getValue(PricingModel.class);
                                if (pricingLocalized == null) {
                                    sendSuccessModelLoaded(value);
                                } else {
                                    // Fills gaps in the localized model from the base and sends
                                    // the localized one, so translated text wins and untranslated
                                    // parts fall back to the base.
                                    configCurrentLanguageClassModels(value, pricingLocalized);
                                    sendSuccessModelLoaded(pricingLocalized);
                                }
                            }

                            // A failed localized read is not reported as an error; the base model
                            // already loaded is delivered instead.
                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                sendSuccessModelLoaded(value);
                            }
                        });
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Only a failure of the base read reaches the presenter as an error, wrapped from
                // the database exception.
                if (getPresenter() != null) {
                    getPresenter().onError(new AppError(databaseError.toException()));
                }
            }
        });
    }

}
