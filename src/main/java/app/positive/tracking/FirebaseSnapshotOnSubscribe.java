/*
 * Copies one Firebase remote-configuration snapshot into the provider's in-memory state,
 * synchronously and on subscribe. Rating models come from under ratingKey, and incentive-screen
 * options and plans from under incentiveKey. The two maps of positive events, the kill switch,
 * deep links and invite links come from fixed child keys. Lists and maps are cleared before
 * refilling, so they hold only what this snapshot contains. When everything is copied it emits one
 * completed Completable and completes, which a loaded consumer can react to.
 */
package app.positive.tracking;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.Attempts;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;
import air.com.musclemotion.entities.Option;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.entities.PositiveEvent;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FirebaseSnapshotOnSubscribe implements ObservableOnSubscribe {

    public final PositiveExperienceProvider provider;
    public final DataSnapshot snapshot;
    public final String ratingKey;
    public final String incentiveKey;

    public FirebaseSnapshotOnSubscribe(PositiveExperienceProvider provider,
                                       DataSnapshot snapshot, String ratingKey, String incentiveKey) {
        this.provider = provider;
        this.snapshot = snapshot;
        this.ratingKey = ratingKey;
        this.incentiveKey = incentiveKey;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // For an absent child Firebase's getValue returns null, so these setters can receive null
        // and replace any earlier model.
        final DataSnapshot ratingsSnapshot = snapshot.child(ratingKey);
        final DataSnapshot generalRatingSnapshot = ratingsSnapshot.child("general");
        PositiveExperienceProvider.ratingUIModelOf(provider).setGeneral(generalRatingSnapshot.getValue(GeneralRatingModel.class));
        PositiveExperienceProvider.ratingUIModelOf(provider).setHighRating(ratingsSnapshot.child("high_rating").getValue(HighRatingModel.class));
        PositiveExperienceProvider.ratingUIModelOf(provider).setLowRating(ratingsSnapshot.child("low_rating").getValue(LowRatingModel.class));

        final DataSnapshot incentiveSnapshot = snapshot.child(incentiveKey);
        DataSnapshot incentiveScreenModelSnapshot = incentiveSnapshot.child("incentive_screen");
        DataSnapshot optionsSnapshot = incentiveScreenModelSnapshot.child("options");
        DataSnapshot plansSnapshot = incentiveScreenModelSnapshot.child("plans");

        Option optionModel;
        // Clearing first drops options from an earlier snapshot. Children that do not map to an
        // Option come back null and are skipped rather than added.
        PositiveExperienceProvider.incentiveScreenOf(provider).getOptions().clear();
        for (DataSnapshot optionSnapshot : optionsSnapshot.getChildren()) {
            optionModel = optionSnapshot.getValue(Option.class);
            if (optionModel != null) {
                PositiveExperienceProvider.incentiveScreenOf(provider).getOptions().add(optionModel);
            }
        }
        PositiveExperienceProvider.incentiveScreenOf(provider).setMonthly(plansSnapshot.child("monthly").getValue(PlanIncentive.class));
        PositiveExperienceProvider.incentiveScreenOf(provider).setAnnual(plansSnapshot.child("annual").getValue(PlanIncentive.class));
        // The plan stored under the child key "3years" feeds the three-year slot; the other plan
        // keys map by name.
        PositiveExperienceProvider.incentiveScreenOf(provider).setThreeYears(plansSnapshot.child("3years").getValue(PlanIncentive.class));
        PositiveExperienceProvider.incentiveScreenOf(provider).setOnetime(plansSnapshot.child("onetime").getValue(PlanIncentive.class));
        PositiveExperienceProvider.incentiveScreenOf(provider).setAttempts(incentiveScreenModelSnapshot.child("attempts").getValue(Attempts.class));

        Iterable<DataSnapshot> positiveExperiencesSnapshot = snapshot.child("positive_experience_events").getChildren();
        PositiveEvent eventModel;
        // Events are keyed by each child's snapshot key, so a duplicate key can appear only once.
        // Children that map to null are left out of the map.
        PositiveExperienceProvider.positiveExperiencesOf(provider).clear();
        for (DataSnapshot eventSnapshot : positiveExperiencesSnapshot) {
            eventModel = eventSnapshot.getValue(PositiveEvent.class);
            if (eventModel != null) {
                PositiveExperienceProvider.positiveExperiencesOf(provider).put(eventSnapshot.getKey(), eventModel);
            }
        }

        final DataSnapshot positiveExperiencesForSubsSnapshot = snapshot.child("positive_experience_for_subscription");
        // Subscription-side events go to a separate map, cleared and filled in the same way as the
        // rating-side one.
        PositiveExperienceProvider.positiveExperiencesForSubscriptionOf(provider).clear();
        for (DataSnapshot eventSnapshot : positiveExperiencesForSubsSnapshot.getChildren()) {
            eventModel = eventSnapshot.getValue(PositiveEvent.class);
            if (eventModel != null) {
                PositiveExperienceProvider.positiveExperiencesForSubscriptionOf(provider).put(eventSnapshot.getKey(), eventModel);
            }
        }

        final DataSnapshot killSwitchSnapshot = snapshot.child("kill_switches").child("android_experiences_kill_switch");
        Boolean killSwitch = killSwitchSnapshot.getValue(Boolean.class);
        // The kill switch is changed only when the snapshot holds a Boolean there; if it is
        // absent, the provider keeps its current value.
        if (killSwitch != null) {
            PositiveExperienceProvider.setKillSwitch(provider, killSwitch);
        }

        final DataSnapshot deepLinksSnapshot = snapshot.child("deep_link_redirect");
        // Deep links are handed over as the raw child iterable; their parsing happens inside the
        // provider.
        PositiveExperienceProvider.setDeepLinks(provider, deepLinksSnapshot.getChildren());

        final DataSnapshot followLinksSnapshot = snapshot.child("follow_invite_links");
        PositiveExperienceProvider.setInviteLinks(provider, followLinksSnapshot.getValue(FollowInviteLinks.class));

        // One item is emitted even if parts of the snapshot were empty, because the steps above
        // skip missing data instead of failing.
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }
}
