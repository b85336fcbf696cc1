/*
 * Adds removal to the autoload contracts: VA asks to remove an AutoLoadEntity and MA is told that
 * one was removed.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.AutoLoadEntity

interface IMyAutoloadsListPA : IBaseAutoloadsPA {

    interface VA : IBaseAutoloadsPA.VA {
        fun removeAutoload(autoload: AutoLoadEntity)
    }

    interface MA : IBaseAutoloadsPA.MA {
        fun autoloadRemoved(autoload: AutoLoadEntity)
    }
}
