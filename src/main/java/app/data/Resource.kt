package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A load's state: Loading, then Success with the data or Error with a message.
 */
sealed class Resource<T>(@JvmField val data: T? = null, @JvmField val message: String? = null) {
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String) : Resource<T>(message = message)
}

/**
 * Runs a blocking load off the main thread: Loading, then Success with its result or Error with what went wrong.
 */
fun <T> loadResource(load: () -> T): Flow<Resource<T>> = flow {
    emit(Resource.Loading())
    emit(
        try {
            Resource.Success(load())
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    )
}.flowOn(Dispatchers.IO)
