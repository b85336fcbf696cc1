/*
 * Shows a block of text and a toolbar title, both taken from the launching intent, along with the
 * app's version name from the package manager. initViews fills the bound views once, and uses an
 * empty text and the app name as the title when there is no intent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

public class PlainTextActivity extends BackToolbarActivity {
    private static final String KEY_TEXT = "key_text";
    private static final String KEY_TITLE = "key_title";

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.text)
    public TextView textView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.version_number_text_view)
    public TextView versionNumberTextView;

    /**
     * Text and title travel as string extras under the two private keys, which are the keys
     * initViews reads back.
     */
    public static Intent prepareIntent(Context context, String text, String title) {
        Intent intent = new Intent(context, PlainTextActivity.class);
        intent.putExtra(KEY_TEXT, text);
        return intent.putExtra(KEY_TITLE, title);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_plain_text;
    }

    @Override
    public final void initViews() {

        // Lets the TextView scroll its own content by dragging, so long text is reachable without
        // any extra container.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        Intent intent = getIntent();
        String text;
        String title;
        if (intent != null) {
            text = intent.getStringExtra(KEY_TEXT);
            title = intent.getStringExtra(KEY_TITLE);
        } else {
            text = "";
            title = getString(R.string.our_app_name);
        }

        textView.setText(text);
        setTitle(title);
        // If the package lookup fails, the stack trace is printed and the version view keeps
        // whatever its layout gives it.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionNumberTextView.setText(getString(R.string.version) +" "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void orientationScreen(){
        setOrientationSensorForAndroid();
    }

}
