/*
 * Runs a suspending block inside one Room transaction, so its DAO writes commit or roll back
 * together.
 */
package air.com.musclemotion.data.local

import androidx.room.withTransaction

import javax.inject.Inject

class TransactionProvider @Inject constructor(private val db: MMDatabase) {

    suspend fun <R> runAsTransaction(block: suspend () -> R): R = db.withTransaction(block)
}
