package air.com.musclemotion.view.fragments;

/**
 * An onboarding slide: BaseSlideFragment's page, whose image and texts a subclass picks by
 * position.
 */
public abstract class SlideFragment extends BaseSlideFragment {
}
