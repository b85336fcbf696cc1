package air.com.musclemotion.generated.callback;

/**
 * A PlansTypeItemView select listener that reports its source id back to the binding.
 */
public final class OnSelectListener implements air.com.musclemotion.view.custom.PlansTypeItemView.OnSelectListener {
    final Listener mListener;
    final int mSourceId;

    public OnSelectListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void itemSelectChanged() {
        mListener._internalCallbackItemSelectChanged(mSourceId );
    }

    public interface Listener {
        void _internalCallbackItemSelectChanged(int sourceId );
    }
}
