/*
 * Packs eleven deferred actions into one Runnable type: the kind chosen at construction decides
 * which static method receives the stored target when run is called. Kinds 0 to 4 expect inner
 * classes of their activities, kinds 5 to 9 expect the activities themselves, and every other kind
 * expects a WelcomeActivity.
 */
package air.com.musclemotion.view.activities;

public final class ActivityRunnable implements Runnable {
    /**
     * Values 0 to 9 pick a named branch; any other value, negative ones included, runs
     * WelcomeActivity.runStartAnimation.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the kind's branch casts to, otherwise run throws
     * ClassCastException.
     */
    public final Object target;

    public ActivityRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExerciseScreenActivity.AnonymousClass1.runPendingAction((ExerciseScreenActivity.AnonymousClass1) this.target);
                return;
            case 1:
                FavoritesActivity.AnonymousClass1.runPendingAction((FavoritesActivity.AnonymousClass1) this.target);
                return;
            case 2:
                MuscularOverviewActivity.AnonymousClass1.runPendingAction((MuscularOverviewActivity.AnonymousClass1) this.target);
                return;
            case 3:
                SkeletalOverviewActivity.AnonymousClass1.runPendingAction((SkeletalOverviewActivity.AnonymousClass1) this.target);
                return;
            case 4:
                TheoryVideoActivity.AnonymousClass3.runPendingAction((TheoryVideoActivity.AnonymousClass3) this.target);
                return;
            case 5:
                BaseProfileActivity.runPendingAction((BaseProfileActivity) this.target);
                return;
            case 6:
                ExerciseActivity.runPendingAction((ExerciseActivity) this.target);
                return;
            case 7:
                IntroductionActivity.runPendingAction((IntroductionActivity) this.target);
                return;
            case 8:
                PricingPlansActivity.scrollToProfessionalPage((PricingPlansActivity) this.target);
                return;
            case 9:
                ProfileActivity.saveMeasuringSystem2((ProfileActivity) this.target);
                return;
            default:
                WelcomeActivity.runStartAnimation((WelcomeActivity) this.target);
                return;
        }
    }
}
