package air.com.musclemotion.ui.anatomy.model

/**
 * modeName holds the display label, which differs from the constant name, e.g. MUSCLE → "Muscles".
 */
enum class AnatomyMode(val modeName: String) {
    MUSCLE("Muscles"),
    BONE("Bones"),
    JOINT("Joints");

    /**
     * Bones kept shown when an entity is isolated in this mode; none are listed.
     */
    val mandatoryBoneList: List<MandatoryBone>
        get() = emptyList()

    class MandatoryBone(val boneName: String)
}
