/*
 * Supplies dependency-injection wiring for BaseCameraUtilsFragment through Hilt. On attach, it
 * wraps the host context in a component-aware ContextWrapper and injects the fragment's fields
 * once through the fragment component. The component manager is created lazily and shared by
 * generatedComponent and injection. getContext and the layout inflater hand out the wrapped
 * context, so lookups made through them reach the fragment's component. Either onAttach overload
 * triggers injection.
 */
package air.com.musclemotion.ui.workout.client_information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseCameraUtilsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context. It is created at most once by initializeComponentContext and
   * is what getContext returns.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment so the fields are injected only once, even though both onAttach
   * overloads call it.
   */
  private boolean injected = false;

  public Hilt_BaseCameraUtilsFragment() {
    super();
  }

  public Hilt_BaseCameraUtilsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must reach the same activity the existing wrapper was built for. A fragment
    // reattached to a different activity would otherwise keep a wrapper bound to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper so views inflated for this fragment
    // see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // The guard keeps the first wrapper. Later calls, such as getContext after attach, reuse it
    // instead of building a new one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The host context is null once the fragment is detached. Unless the fix flag is disabled,
    // null is returned here instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModel creation goes through Hilt's fragment factory, with the default factory passed in
    // as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call during injection does not
      // inject a second time.
      injected = true;
      ((BaseCameraUtilsFragment_GeneratedInjector) this.generatedComponent()).injectBaseCameraUtilsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read skips synchronizing once the manager exists, and
    // the locked re-check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
