package air.com.musclemotion.ui.anatomy.utils.core

import com.google.android.filament.EntityInstance
import com.google.android.filament.MaterialInstance

/* Data class for each entity */
data class EntityData(
    @EntityInstance val entityInstance: Int,
    val entity: Int,
    val materialInstance: MaterialInstance,
    val primitive: Int,
    val isVisible: Boolean = true,
    val isHiddenByUser: Boolean = false,
    val entityName: String
)
