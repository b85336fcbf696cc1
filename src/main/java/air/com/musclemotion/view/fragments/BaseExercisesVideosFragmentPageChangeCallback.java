/*
 * Relays ViewPager2 page events to a BaseExercisesVideosFragment. Dragging or settling pauses
 * playback, and settling also calls the fragment's settling handler. Reaching idle queues the idle
 * handlers on the pager. Selecting a page hands that item's asset URL to the fragment.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.IVideoPlayerItem;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

class BaseExercisesVideosFragmentPageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final BaseExercisesVideosFragment fragment;
   public final List items;

   public BaseExercisesVideosFragmentPageChangeCallback(BaseExercisesVideosFragment fragment, List items) {
      this.fragment = fragment;
      this.items = items;
   }

   /**
    * Runs later from the pager's message queue: the two idle handlers go first, then the
    * coming-soon visibility is refreshed.
    */
   private void runPostedScrollAction() {
      BaseExercisesVideosFragment.handleScrollIdle(this.fragment);
      BaseExercisesVideosFragment.updateAfterScrollIdle(this.fragment);
      this.fragment.setVisibilityTranslationComingSoon();
   }

   // 0 = idle, 1 = dragging, 2 = settling
   @Override
   public void onPageScrollStateChanged(int state) {
      if (state != 0) {
         if (state != 1) {
            if (state == 2) {
               this.fragment.pausePlaying();
               BaseExercisesVideosFragment.handleScrollSettling(this.fragment);
            }
         } else {
            this.fragment.pausePlaying();
         }
      } else {
         // Posting runs the idle work after this callback has returned, not inside it.
         BaseExercisesVideosFragment.getViewPager(this.fragment).post(() -> runPostedScrollAction());
      }

   }

   @Override
   public void onPageSelected(int position) {
      // Every selectable position must hold an IVideoPlayerItem, or the cast throws.
      this.fragment.onAssetSelected(((IVideoPlayerItem)this.items.get(position)).getAssetUrl());
   }
}
