/*
 * Defines the fixed answer sets for the onboarding questions: what the app is for, which role
 * describes the user, which content topics interest them, and how many clients they train. Each
 * nested object pairs string constants, which become the type or value label an item carries, with
 * a getter that builds the item list for its question. Every item uses its title string resource
 * as its id, so ids differ within a list and adapters that diff by id can tell the rows apart.
 * Because the lists are getters, each read builds new item objects instead of sharing one stored
 * list.
 */
package air.com.musclemotion.ui.onboarding.util

import air.com.musclemotion.R
import air.com.musclemotion.ui.onboarding.question_tabs.clients.model.HowManyClientsItem
import air.com.musclemotion.ui.onboarding.question_tabs.describe.model.DescribeYouBestItem
import air.com.musclemotion.ui.onboarding.question_tabs.interested.model.InterestedContentItem
import air.com.musclemotion.ui.onboarding.question_tabs.purpose.model.PurposeToUseAppItem

/**
 * This is a namespace only and holds no state, so the nested objects can be read from anywhere
 * without setup.
 */
object OnboardingUtil {
    /**
     * Answers to the purpose question, built as PurposeToUseAppItem, the row type that
     * PurposeToUseAppAdapter binds.
     */
    object Purpose {
        /**
         * These strings go into each item's type field. The R-based id is assigned by the build
         * tool and may be renumbered, but these values are fixed in source.
         */
        const val LEARNER = "Learner"
        /**
         * Same text as Describe.PERSONAL_TRAINER, so a bare type string does not reveal which
         * question it answered.
         */
        const val PERSONAL_TRAINER = "Personal Trainer"
        const val SELF_TRAINER = "Self Trainer"

        /**
         * Builds three items in display order: learner, personal trainer and self trainer, with
         * book, calendar and dumbbell icons. isSelected stays at its false default, and each read
         * creates a new list. A caller that marks a choice must therefore keep its own list, for
         * example one made with copy(isSelected = true), and submit that list, because reading
         * purposeList again returns all three unselected.
         */
        val purposeList
            get() = listOf(
                PurposeToUseAppItem(
                    id = R.string.use_content_and_knowledge_base,
                    titleRes = R.string.use_content_and_knowledge_base,
                    descriptionRes = R.string.use_content_and_knowledge_base_description,
                    drawableRes = R.drawable.ic_book,
                    type = LEARNER
                ),
                PurposeToUseAppItem(
                    id = R.string.train_my_clients,
                    titleRes = R.string.train_my_clients,
                    descriptionRes = R.string.train_my_clients_description,
                    drawableRes = R.drawable.ic_calendar,
                    type = PERSONAL_TRAINER
                ),
                PurposeToUseAppItem(
                    id = R.string.for_my_self_training,
                    titleRes = R.string.for_my_self_training,
                    descriptionRes = R.string.for_my_self_training_description,
                    drawableRes = R.drawable.ic_dumbbell,
                    type = SELF_TRAINER
                ),
            )
    }

    /**
     * Answers to the role question: ten constants, one for each entry in describeList, listed in
     * the same order.
     */
    object Describe {
        const val PERSONAL_TRAINER = "Personal Trainer"
        const val FITNESS_ENTHUSIAST = "Fitness Enthusiast"
        const val LEARNING_TO_BECOME_A_PERSONAL_TRAINER = "Learning To Become A Personal Trainer"
        const val STUDENT = "Student"
        const val PHYSICAL_MASSAGE_THERAPIST = "Physical / Massage Therapist"
        const val FITNESS_COACH = "Fitness Coach"
        const val GYM_FITNESS_CENTER_STAFF = "Gym / Fitness Center Staff"
        const val PILATES_YOGA_INSTRUCTOR = "Pilates / Yoga Instructor"
        const val UNIVERSITY_COLLEGE_INSTRUCTOR = "University / College Instructor"
        const val OTHER = "Other"

        /**
         * Each DescribeYouBestItem gets only an id, title, icon and type; unlike the purpose
         * items, no description resource is passed. Entries keep this order, with Other last.
         * Example: the fitness coach entry has id R.string.fitness_coach, the ic_tablet icon and
         * type "Fitness Coach".
         */
        val describeList
            get() = listOf(
                DescribeYouBestItem(
                    id = R.string.personal_trainer,
                    titleRes = R.string.personal_trainer,
                    drawableRes = R.drawable.ic_dumbbell,
                    type = PERSONAL_TRAINER
                ),
                DescribeYouBestItem(
                    id = R.string.fitness_enthusiast,
                    titleRes = R.string.fitness_enthusiast,
                    drawableRes = R.drawable.ic_fitness_dumbbell,
                    type = FITNESS_ENTHUSIAST
                ),
                DescribeYouBestItem(
                    id = R.string.learning_to_become_personal_trainer,
                    titleRes = R.string.learning_to_become_personal_trainer,
                    drawableRes = R.drawable.ic_book_learning,
                    type = LEARNING_TO_BECOME_A_PERSONAL_TRAINER
                ),
                DescribeYouBestItem(
                    id = R.string.student,
                    titleRes = R.string.student,
                    drawableRes = R.drawable.ic_academic_cap,
                    type = STUDENT
                ),
                DescribeYouBestItem(
                    id = R.string.physical_massage_therapist,
                    titleRes = R.string.physical_massage_therapist,
                    drawableRes = R.drawable.ic_massage_table,
                    type = PHYSICAL_MASSAGE_THERAPIST
                ),
                DescribeYouBestItem(
                    id = R.string.fitness_coach,
                    titleRes = R.string.fitness_coach,
                    drawableRes = R.drawable.ic_tablet,
                    type = FITNESS_COACH
                ),
                DescribeYouBestItem(
                    id = R.string.gym_fitness_center_staff,
                    titleRes = R.string.gym_fitness_center_staff,
                    drawableRes = R.drawable.ic_weight,
                    type = GYM_FITNESS_CENTER_STAFF
                ),
                DescribeYouBestItem(
                    id = R.string.pilates_yoga_instructor,
                    titleRes = R.string.pilates_yoga_instructor,
                    drawableRes = R.drawable.ic_fitness_mat,
                    type = PILATES_YOGA_INSTRUCTOR
                ),
                DescribeYouBestItem(
                    id = R.string.university_college_instructor,
                    titleRes = R.string.university_college_instructor,
                    drawableRes = R.drawable.ic_teacher_near_board,
                    type = UNIVERSITY_COLLEGE_INSTRUCTOR
                ),
                DescribeYouBestItem(
                    id = R.string.other,
                    titleRes = R.string.other,
                    drawableRes = R.drawable.ic_magnifying_glass,
                    type = OTHER
                ),
            )
    }

    /**
     * Topic labels for the content-interest question: seventeen constants that match
     * interestedList entry for entry. Several contain spaces or "&", which matters wherever they
     * are placed into keys or URLs.
     */
    object Interested {
        const val STRENGTH_TRAINING = "Strength Training"
        const val COMMON_MISTAKES = "Common Mistakes"
        const val WORKOUT_PLANS = "Workout Plans"
        const val STRETCHING = "Stretching"
        const val CALISTHENICS = "Calisthenics"
        const val FUNCTIONAL_TRAINING = "Functional Training"
        const val PLYOMETRIC_TRAINING = "Plyometric Training"
        const val MOBILITY = "Mobility"
        const val MUSCLE_MOVEMENTS = "Muscle Movements"
        const val ORIGIN_AND_INSERTION = "Origin & Insertion"
        const val ANATOMICAL_TERMINOLOGY = "Anatomical Terminology"
        const val KINESIOLOGY = "Kinesiology"
        const val TESTS_AND_ASSESSMENTS = "Tests & Assessments"
        const val BIOMECHANICS = "Biomechanics"
        const val JOINT_MOVEMENTS = "Joint Movements"
        const val NERVE_ANATOMY = "Nerve Anatomy"
        const val MUSCLE_PHYSIOLOGY = "Muscle Physiology"

        /**
         * Seventeen InterestedContentItem entries, each carrying only an id, title and type with
         * no icon, in the same order as the constants above. Each id is its title resource, so two
         * entries could share an id only by sharing a title string.
         */
        val interestedList
            get() = listOf(
                InterestedContentItem(
                    id = R.string.content_strength_training,
                    titleRes = R.string.content_strength_training,
                    type = STRENGTH_TRAINING
                ),
                InterestedContentItem(
                    id = R.string.content_common_mistakes,
                    titleRes = R.string.content_common_mistakes,
                    type = COMMON_MISTAKES
                ),
                InterestedContentItem(
                    id = R.string.content_workout_plans,
                    titleRes = R.string.content_workout_plans,
                    type = WORKOUT_PLANS
                ),
                InterestedContentItem(
                    id = R.string.stretching,
                    titleRes = R.string.stretching,
                    type = STRETCHING
                ),
                InterestedContentItem(
                    id = R.string.content_calisthenics,
                    titleRes = R.string.content_calisthenics,
                    type = CALISTHENICS
                ),
                InterestedContentItem(
                    id = R.string.content_functional_training,
                    titleRes = R.string.content_functional_training,
                    type = FUNCTIONAL_TRAINING
                ),
                InterestedContentItem(
                    id = R.string.content_plyometric_training,
                    titleRes = R.string.content_plyometric_training,
                    type = PLYOMETRIC_TRAINING
                ),
                InterestedContentItem(
                    id = R.string.content_mobility,
                    titleRes = R.string.content_mobility,
                    type = MOBILITY
                ),
                InterestedContentItem(
                    id = R.string.content_muscle_movements,
                    titleRes = R.string.content_muscle_movements,
                    type = MUSCLE_MOVEMENTS
                ),
                InterestedContentItem(
                    id = R.string.content_origin_and_insertion,
                    titleRes = R.string.content_origin_and_insertion,
                    type = ORIGIN_AND_INSERTION
                ),
                InterestedContentItem(
                    id = R.string.content_anatomical_terminology,
                    titleRes = R.string.content_anatomical_terminology,
                    type = ANATOMICAL_TERMINOLOGY
                ),
                InterestedContentItem(
                    id = R.string.content_kinesiology,
                    titleRes = R.string.content_kinesiology,
                    type = KINESIOLOGY
                ),
                InterestedContentItem(
                    id = R.string.content_tests_and_assessments,
                    titleRes = R.string.content_tests_and_assessments,
                    type = TESTS_AND_ASSESSMENTS
                ),
                InterestedContentItem(
                    id = R.string.content_biomechanics,
                    titleRes = R.string.content_biomechanics,
                    type = BIOMECHANICS
                ),
                InterestedContentItem(
                    id = R.string.content_joint_movements,
                    titleRes = R.string.content_joint_movements,
                    type = JOINT_MOVEMENTS
                ),
                InterestedContentItem(
                    id = R.string.content_nerve_anatomy,
                    titleRes = R.string.content_nerve_anatomy,
                    type = NERVE_ANATOMY
                ),
                InterestedContentItem(
                    id = R.string.content_muscle_physiology,
                    titleRes = R.string.content_muscle_physiology,
                    type = MUSCLE_PHYSIOLOGY
                ),
            )
    }

    /**
     * Client-count answers. The values are range labels rather than numbers, so they compare as
     * strings. For example, sorting them as text puts "11-25" before "3-10" because '1' sorts
     * before '3', so order by list position instead.
     */
    object Clients {
        const val ZERO = "0"
        const val ONE_TWO = "1-2"
        const val THREE_TEN = "3-10"
        const val ELEVEN_TWENTY_FIVE = "11-25"
        /**
         * The plus sign is part of the value, and this bucket has no upper bound.
         */
        const val TWENTY_SIX_PLUS = "26+"

        /**
         * Builds four items from 1-2 up to 26+, each explicitly unselected, with icons going from
         * one client to more clients. The range travels in value, not in the id; for example, the
         * second item has id R.string.three_ten_clients and value "3-10". As with the other lists,
         * each read builds a new list.
         */
        val clientsList
            get() = listOf(
                HowManyClientsItem(
                    id = R.string.one_two_clients,
                    titleRes = R.string.one_two_clients,
                    drawableRes = R.drawable.ic_one_client,
                    isSelected = false,
                    value = ONE_TWO
                ),
                HowManyClientsItem(
                    id = R.string.three_ten_clients,
                    titleRes = R.string.three_ten_clients,
                    drawableRes = R.drawable.ic_two_clients,
                    isSelected = false,
                    value = THREE_TEN
                ),
                HowManyClientsItem(
                    id = R.string.ten_twenty_five_clients,
                    titleRes = R.string.ten_twenty_five_clients,
                    drawableRes = R.drawable.ic_three_clients,
                    isSelected = false,
                    value = ELEVEN_TWENTY_FIVE
                ),
                HowManyClientsItem(
                    id = R.string.more_than_twenty_five_clients,
                    titleRes = R.string.more_than_twenty_five_clients,
                    drawableRes = R.drawable.ic_more_clients,
                    isSelected = false,
                    value = TWENTY_SIX_PLUS
                ),
            )
    }
}
