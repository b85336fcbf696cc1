/*
 * Binds BaseVideoFragment's player view and its audio and subtitles buttons from an inflated view,
 * after the parent binding has set up the inherited fields. unbind clears these fields.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class BaseVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseVideoFragment target;

  @UiThread
  public BaseVideoFragment_ViewBinding(BaseVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", PlayerView.class);
    // Only the audio button may be missing from the layout, while the required lookups fail if
    // their ids are absent.
    target.audioButton = Utils.findOptionalViewAsType(source, R.id.play_audio, "field 'audioButton'", ImageView.class);
    target.subtitlesButton = Utils.findRequiredViewAsType(source, R.id.show_subtitles, "field 'subtitlesButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseVideoFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleExoPlayerView = null;
    target.audioButton = null;
    target.subtitlesButton = null;

    super.unbind();
  }
}
