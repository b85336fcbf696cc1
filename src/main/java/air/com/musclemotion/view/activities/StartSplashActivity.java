package air.com.musclemotion.view.activities;

/**
 * The splash screen as started again by App.restartFromSplashScreen, in a fresh task: the same
 * start routing as SplashActivity.
 */
public class StartSplashActivity extends SplashActivity {
}
