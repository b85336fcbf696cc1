/*
 * Declares Retrofit calls for two parallel sets of folders, the collection under folders and the
 * downloads under downloads. Each set can be listed, created, renamed and deleted, and files can
 * be added to or removed from a folder. Both listings decode into CollectionFoldersResponse, so
 * the two sets share one model. Most calls that change data return Response, leaving status checks
 * to the caller instead of throwing.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.collection.CollectionFolderActionResponse
import air.com.musclemotion.data.remote.response.collection.CollectionFoldersResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CollectionService {
    @GET("folders")
    suspend fun getFolders(): CollectionFoldersResponse

    @FormUrlEncoded
    @POST("folders")
    suspend fun addFolder(@Field("title") title: String): Response<CollectionFolderActionResponse>

    @DELETE("folders/{id}")
    suspend fun deleteFolder(@Path("id") folderId: String): Response<Unit>

    @FormUrlEncoded
    @PUT("folders/{id}")
    suspend fun renameFolder(
        @Path("id") folderId: String,
        @Field("title") title: String,
    ): Response<Unit>

    /**
     * file_id is filled into the path after the folder id; Retrofit URL-encodes both values.
     */
    @DELETE("folders/{id}/{file_id}")
    suspend fun deleteFileFromFolder(
        @Path("id") folderId: String,
        @Path("file_id") fileId: String,
    ): Response<Unit>

    /**
     * This overload also sends a section field and returns nothing, so an HTTP error surfaces as
     * an exception instead of a Response.
     */
    @FormUrlEncoded
    @POST("folders/{id}")
    suspend fun addFileToFolder(
        @Path("id") folderId: String,
        @Field("asset_id") videoId: String,
        @Field("item_id") itemId: String,
        @Field("chapter") chapter: String,
        @Field("section") section: String,
    )

    /**
     * Kotlin picks this overload by argument count; without section it posts the same form to the
     * same path and hands back the Response.
     */
    @FormUrlEncoded
    @POST("folders/{id}")
    suspend fun addFileToFolder(
        @Path("id") folderId: String,
        @Field("asset_id") videoId: String,
        @Field("item_id") itemId: String,
        @Field("chapter") chapter: String,
    ): Response<CollectionFolderActionResponse>

    // Downloads

    @GET("downloads")
    suspend fun getDownloads(): CollectionFoldersResponse

    @FormUrlEncoded
    @POST("downloads")
    suspend fun addFolderDownloads(@Field("title") title: String): Response<CollectionFolderActionResponse>

    @DELETE("downloads/{id}")
    suspend fun deleteFolderDownloads(@Path("id") folderId: String): Response<Unit>

    @FormUrlEncoded
    @PUT("downloads/{id}")
    suspend fun renameFolderDownloads(
        @Path("id") folderId: String,
        @Field("title") title: String,
    ): Response<Unit>

    @DELETE("downloads/{id}/{file_id}")
    suspend fun deleteFileFromFolderDownloads(
        @Path("id") folderId: String,
        @Path("file_id") fileId: String,
    ): Response<Unit>

    /**
     * Mirrors the three-field addFileToFolder, but posts to the downloads path.
     */
    @FormUrlEncoded
    @POST("downloads/{id}")
    suspend fun addFileToFolderDownloads(
        @Path("id") folderId: String,
        @Field("asset_id") videoId: String,
        @Field("item_id") itemId: String,
        @Field("chapter") chapter: String,
    ): Response<CollectionFolderActionResponse>
}
