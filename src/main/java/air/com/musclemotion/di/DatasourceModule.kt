/*
 * Binds the Local and Remote MMDatasource interfaces to their implementations, so injecting either
 * interface yields the implementation. Hilt builds those implementations through their own
 * constructors; no instances are created here.
 */
package air.com.musclemotion.di

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.LocalDatasourceImpl
import air.com.musclemotion.data.remote.RemoteDatasourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DatasourceModule {

    @Binds
    abstract fun localDatasource(localDatasourceImpl: LocalDatasourceImpl): MMDatasource.Local

    @Binds
    abstract fun remoteDatasource(remoteDatasourceImpl: RemoteDatasourceImpl): MMDatasource.Remote

}
