/*
 * VA requests autoloads by type and page; MA is handed a list of AutoLoadEntity.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.AutoLoadEntity

interface IBaseAutoloadsPA : IBasePA {

    interface VA : IBasePA.VA {
        fun loadType(type: Int, page: Int)
    }

    interface MA : IBasePA.MA {
        fun autoloadsLoaded(autoloads: List<AutoLoadEntity>)
    }
}
