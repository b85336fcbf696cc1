package air.com.musclemotion.ui.theory.model

/**
 * viewType is fixed by each subclass outside its data constructor, so equals, hashCode and copy
 * ignore it.
 */
sealed class TheoryData(
    val viewType: Int
) {

    abstract val id: String

    data class MostViewedSection(
        override val id: String = "mostViewed",
        val mostViewedVideos: List<MostViewedVideo>
    ) : TheoryData(
        // view type of the most viewed section
        viewType = 0
    )

    data class TheoryCategory(
        override val id: String,
        val name: String,
        val subCategories: List<TheorySubCategory>,
        val theoryExercises: List<TheoryItemPreview>,
        val index: Int
    ) : TheoryData(
        // view type of a theory category
        viewType = 1
    )
}
