package air.com.musclemotion.view.activities;

import android.content.Context;
import android.content.Intent;

/**
 * The old main screen: the new and popular feed with the drawer. On the first launch after the
 * splash screen it also tracks the launch and checks the app version ("first_launch").
 */
public class HomeScreenActivity extends NewPopularScreenActivity {

    public static final String TAG = HomeScreenActivity.class.getSimpleName();

    public static Intent createIntent(Context context, boolean firstLaunch) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        intent.putExtra("first_launch", firstLaunch);
        return intent;
    }

    @Override
    public String getTagName() {
        return TAG;
    }
}
