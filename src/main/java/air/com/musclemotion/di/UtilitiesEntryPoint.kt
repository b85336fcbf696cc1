/*
 * Exposes the singleton GoogleBilling to classes Hilt cannot inject, through EntryPoints lookups
 * on the singleton component.
 */
package air.com.musclemotion.di

import air.com.musclemotion.common.GoogleBilling

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UtilitiesEntryPoint {
    fun googleBilling(): GoogleBilling
}
