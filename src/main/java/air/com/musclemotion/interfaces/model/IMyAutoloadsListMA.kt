/*
 * Extends the autoload loading contract with removal of one given AutoLoadEntity.
 */
package air.com.musclemotion.interfaces.model

import air.com.musclemotion.entities.AutoLoadEntity

interface IMyAutoloadsListMA : IBaseAutoloadsMA {

    fun removeAutoload(autoload: AutoLoadEntity)
}
