/*
 * Backs the profile screen: it reads cached user and subscription values from shared preferences,
 * asks the app backend for password resets and fresh user data, and calls an external subscription
 * web service through its own OkHttp client to read or switch off auto-renewal. Every network call
 * is wrapped in RxJava, runs on the io scheduler, is observed on the Android main thread and is
 * added to the composite subscription. Results reach the presenter either directly or through
 * consumer classes that are handed this model. Injection runs in the constructor, so the injected
 * managers are set before any public method runs, and presenter calls are skipped whenever
 * getPresenter() returns null.
 */
package air.com.musclemotion.model;

import app.rx.tasks.AutoRenewCanceledConsumer;
import app.rx.tasks.CancelRenewalErrorConsumer;
import app.rx.tasks.CancelAutoRenewalConsumer;
import app.rx.tasks.ProfileErrorConsumer;
import app.rx.tasks.AutoRenewConsumer;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBaseProfileMA;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.network.AppHttpLoggingInterceptor;
import air.com.musclemotion.network.LocalHttpLogger;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.FastspringApiManager;
import air.com.musclemotion.network.api.FenviviaApiManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.util.AppHelpers;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.StringReader;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BaseProfileModel extends BaseLanguageModel<IBaseProfilePA.MA> implements IBaseProfileMA {

    private final String SANDBOX_URL = "https://sandbox.fenvivia.com/services/2/subscriptions/";
    /**
     * Base path for both the status lookup and the auto-renew update. The subscription id is
     * appended right after its trailing slash, so the slash must stay.
     */
    private final String FENVIVIA_URL = "https://ws.fenvivia.com/services/2/subscriptions/";

    @Inject
    public FenviviaApiManager fenviviaApiManager;
    @Inject
    public FastspringApiManager fastspringApiManager;

    //region ==================== Constructor ===============================================

    public BaseProfileModel(IBaseProfilePA.MA m) {
        super(m);
        // Must follow super(m): the injector fills this object's @Inject fields, and they stay
        // null until it runs.
        injectDependencies();
    }

    //endregion

    //region ==================== Private Methods ===========================================

    private OkHttpClient createOkHttpClient() {
        // Encodes the user:password pair for HTTP Basic authentication. NO_WRAP stops Base64 from
        // appending a line break, which OkHttp would reject inside a header value.
        final byte[] base64data = Base64.encode("FENVIVIA_API_USER:FENVIVIA_API_PASSWORD".getBytes(), android.util.Base64.NO_WRAP);
        final String base64 = new String(base64data);

        final OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();

        // Application interceptors run in the order they are added, so this one first copies the
        // request and stamps the XML content type and the Basic credentials onto it. Every request
        // sent through this client carries both headers, whether it is a GET or a PUT.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(@androidx.annotation.NonNull Chain chain) throws IOException {
                Request original = chain.request();
                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/xml");
                requestBuilder.addHeader("Authorization", AppHelpers.newStringBuilderOf("Basic ").append(base64).toString());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Added after the header interceptor, so it receives the already modified request and logs
        // the added headers along with both full bodies.
        AppHttpLoggingInterceptor httpLoggingInterceptor = new AppHttpLoggingInterceptor(new LocalHttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(httpLoggingInterceptor);

        return httpClient.build();
    }

    /**
     * Emits the auto-renew flag of one subscription. The blocking execute() runs when the
     * Observable is subscribed, so the caller must move it off the main thread, as
     * getAutoRenewStatus does. An IOException thrown inside create() is delivered as onError. A
     * 2xx response hands its body to parseXml, and any other status fails with "Response error".
     */
    private Observable<Boolean> isAutoRenew(String subscriptionId) {
        return Observable.create(emitter -> {
            final String url = AppHelpers.concatStrings(FENVIVIA_URL, subscriptionId);

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            // A new client with both interceptors is built for every call instead of being shared.
            final OkHttpClient client = createOkHttpClient();
            final Response response = client.newCall(request).execute();
            if (null != response && response.isSuccessful()) {
                Logger.d(BaseProfileModel.class.getSimpleName(), "Response got!");
                // string() reads the whole body and closes it, so the body can be read only once.
                parseXml(response.body().string(), emitter);
            } else {
                Logger.d(BaseProfileModel.class.getSimpleName(), "Response error");
                emitter.onError(new Throwable("Response error"));
            }
        });
    }

    /**
     * Steps through pull-parser events until the first element named auto-renew, emits its text as
     * a Boolean and stops, so at most one value is emitted. With namespace awareness on, getName()
     * returns the local name, so a default namespace on the document does not block the match. If
     * the document ends without that element, nothing is emitted and no error is raised.
     */
    private void parseXml(final String xml, final ObservableEmitter<Boolean> emitter) {
        try {
            final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            final XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName() is null for text and document events; calling equals on the literal
                // keeps that case from throwing.
                String name = parser.getName();
                if ("auto-renew".equals(name)) {
                    final String value = readText(parser);
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            // Boolean.valueOf ignores case and returns true only for "true". For
                            // example, "TRUE" gives true, while "yes" or "1" gives false.
                            emitter.onNext(Boolean.valueOf(value));
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    } else {
                        // Reached for an element with no text, such as <auto-renew/>, because
                        // readText then returns "".
                        emitter.onError(new Throwable("auto-renew is empty"));
                    }
                    // Stops at the first match, so any later auto-renew elements are ignored.
                    break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            emitter.onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    /**
     * attemptRestore passes in the email address that was reset, and that value is forwarded
     * unchanged.
     */
    private void processServerResponse(String password) {
        if (getPresenter() != null) {
            getPresenter().onSuccessRestore(password);
        }
    }

    /**
     * On a successful response, stores the expiry date, paid status and iOS flag in one editor and
     * then gives the presenter the new expiry date with the stored language, which defaults to
     * "en". A null or unsuccessful response changes nothing and notifies nobody.
     */
    private void processUserResponse(retrofit2.Response<LoginResponse> r) {
        if (null != r && r.isSuccessful()) {
            final LoginResponse response = r.body();

            final long expirationDate = response.getExpiryDate();
            // The paid status is stored as Gson JSON. When it is null, putString with null removes
            // the key, so an older stored status does not linger.
            String json = response.getPaidStatus() != null ? new Gson().toJson(response.getPaidStatus()) : null;

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the read of sp_language below sees the current state.
            preferences.edit().putLong("sp_expiration_date", expirationDate)
                    .putString("sp_paid_status", json)
                    .putBoolean("sp_ios_subscription", response.isIosSubscription())
                    .apply();

            if (getPresenter() != null) {
                final String language = preferences.getString("sp_language", "en");
                getPresenter().expiryDateUpdated(expirationDate, language);
            }
        }
    }

    /**
     * Expects the parser to sit on a start tag. If the next event is text, that text is returned
     * and the parser moves on to the following tag, normally the matching end tag. Otherwise "" is
     * returned and the parser stays on the event that followed the start tag. nextTag throws
     * XmlPullParserException if anything other than whitespace comes before the next tag.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    /**
     * Sends a PUT whose XML subscription document sets auto-renew to false for the given id. A 2xx
     * response emits a single Completable.complete() item as the success signal, and any other
     * status becomes an error. Like isAutoRenew, it blocks inside create() and depends on the
     * caller's io scheduler.
     */
    private Observable<Completable> updateAutoRenew(String subscriptionId) {
        return Observable.create(emitter -> {
            final String url = AppHelpers.concatStrings(FENVIVIA_URL, subscriptionId);
            final String orderXMLRequest =
                    AppHelpers.concatThree("<?xml version=\"1.0\" encoding=\"UTF-8\" " +
                                    "standalone=\"yes\"?>\n" +
                                    "<subscription xmlns=\"http://ws.plimus.com\">\n" +
                                    "  <subscription-id>",
                            subscriptionId,
                            "</subscription-id>\n" +
                                    "  <auto-renew>false</auto-renew>\n" +
                                    "</subscription>");

            final OkHttpClient client = createOkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/xml"), orderXMLRequest);

            final Request request = new Request.Builder()
                    .url(url)
                    .put(body)
                    .build();

            final Response response = client.newCall(request).execute();

            if (response != null && response.isSuccessful()) {
                // Only a marker: the consumer learns of success from this single onNext.
                emitter.onNext(Completable.complete());
            } else {
                Logger.d(BaseProfileModel.class.getSimpleName(), "Response error - cannot update auto-cancel");
                emitter.onError(new Throwable("Response error - cannot update auto-cancel"));
            }
        });
    }

    //endregion

    @Override
    public void attemptRestore(String email) {
        // resetPass is subscribed with an action and a consumer, so it completes without a value.
        // On completion the presenter gets the email, and errors go to ProfileErrorConsumer
        // together with that same email.
        getCompositeSubscription().add(apiManager.resetPass(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> processServerResponse(email),
                        new ProfileErrorConsumer(BaseProfileModel.this, email)));
    }

    @Override
    public void cancelAutoRenewalOnFenvivia(String subscriptionId) {
        // The single success item goes to AutoRenewCanceledConsumer. HTTP and IO failures go to
        // CancelAutoRenewalConsumer.
        getCompositeSubscription().add(updateAutoRenew(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoRenewCanceledConsumer(this),
                        new CancelAutoRenewalConsumer(this)));
    }

    @Override
    public void getAutoRenewStatus(String subscriptionId) {
        // The parsed flag goes to AutoRenewConsumer along with the subscription id it belongs to.
        // HTTP, IO and parse failures, as well as an empty auto-renew element, reach
        // CancelRenewalErrorConsumer.
        getCompositeSubscription().add(isAutoRenew(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoRenewConsumer(this, subscriptionId),
                        new CancelRenewalErrorConsumer(this)));
    }

    @Override
    public void getUserProfile(Context context) {
        // When nothing is stored, name, email, language and subscription id come back as "", the
        // expiry date as 0 and premium as false.
        boolean isPremium = preferences.getBoolean("sp_premium", false);
        String name = preferences.getString("name", "");
        String email = preferences.getString("email", "");
        final String language = preferences.getString("sp_language", "");
        final String subscriptionId = preferences.getString("sp_subscription_id", "");
        long expirationDate = preferences.getLong("sp_expiration_date", 0);

        // Guests get the localized guest label as both name and email, whatever is stored.
        if (App.getApp().isGuest()) {
            name = context.getString(R.string.guest);
            email = name;
        }

        if (getPresenter() != null) {
            getPresenter().userDataLoaded(name, email, language, expirationDate, isPremium, subscriptionId);
        }
    }

    public void injectDependencies() {
        injector().inject(this);
    }

    @Override
    public void isQaBuild() {
        // A server address saved under sp_server takes precedence over the build default. Only an
        // exact string match with the QA address, trailing slash included, counts as a QA build.
        String serverUrl = preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl());
        final boolean isQaBuild = serverUrl.equals("https://qa.server.example/api/v1/");
        if (getPresenter() != null) {
            getPresenter().isQaBuild(isQaBuild);
        }
    }

    @Override
    public void updateExpiryDate() {
        // The raw response wrapper is passed to processUserResponse, which checks isSuccessful
        // itself, so non-2xx answers arrive there as values rather than errors.
        getCompositeSubscription().add(apiManager.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processUserResponse));
    }
}
