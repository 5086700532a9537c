/*
 * Refreshes one stored playlist as a WorkManager background job. doWork takes a playlist id from
 * the worker's tags and loads the playlist. It refreshes the categories, then the channels, movies
 * and series, which all share one map of processed-item counts per content type. Finally it saves
 * a new refresh time and provider, and publishes the counts as progress. The status moves from
 * Running to either Failed with a Reason or Done.
 */
package fr.selleren.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import di.DiHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import model.ContentType
import model.M3uSource
import model.Playlist
import model.XtreamSource
import org.kodein.di.instance
import r7.o0_2
import resolvers.CategoryResolver
import resolvers.ChannelResolver
import resolvers.M3uQuery
import resolvers.MovieResolver
import resolvers.PlaylistResolver
import resolvers.ProviderUpdate
import resolvers.SeriesResolver
import resolvers.StatusUpdate
import resolvers.XtreamQuery

class RefreshPlaylistTask(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * The Kodein delegates fetch each resolver from the shared DI container on first use, not when
     * the worker is built.
     */
    private val playlistResolver: PlaylistResolver by DiHolder.get().di.instance()
    private val categoryResolver: CategoryResolver by DiHolder.get().di.instance()
    private val channelResolver: ChannelResolver by DiHolder.get().di.instance()
    private val movieResolver: MovieResolver by DiHolder.get().di.instance()
    private val seriesResolver: SeriesResolver by DiHolder.get().di.instance()

    override suspend fun doWork(): Result {
        // WorkManager shows progress only while the worker runs, so each status is held briefly
        // before the next step or the return.
        setProgress(workDataOf("TaskStatus" to "Running"))
        delay(500)

        // The longest tag carries the playlist uri
        val playlistId = tags.maxBy { it.length }
            .let { w3.W_2.g(it).e.e("playlist_id") }

        // A missing or blank id ends the job before any resolver runs.
        if (playlistId == null || playlistId.isBlank()) {
            setProgress(workDataOf("TaskStatus" to "Failed", "Reason" to "Uri not parsable"))
            delay(1000)
            // The tags never change, so a retry would fail the same way: fail for good.
            return Result.failure()
        }

        val playlist: Playlist = playlistResolver
            .getPlaylist(playlistId)
            .getOrNull()
            ?: run {
                setProgress(workDataOf("TaskStatus" to "Failed", "Reason" to "Playlist not found"))
                delay(1000)
                // Unlike the parse failure, this returns retry, so WorkManager runs the job again
                // under its backoff policy.
                return Result.retry()
            }

        // A failed category refresh is only logged, and the content refresh still runs.
        categoryResolver.refresh(playlist).exceptionOrNull()?.let { Log.i("WORK", "", it) }

        val itemProcessedPerCategory: MutableMap<ContentType, Int> = mutableMapOf()

        // Synchronizes the playlist content, counting the processed items per type
        coroutineScope {
            channelResolver.refresh(playlist, itemProcessedPerCategory)
            movieResolver.refresh(playlist, itemProcessedPerCategory)
            seriesResolver.refresh(playlist, itemProcessedPerCategory)
        }

        // Falls back to the stored source when it cannot be resolved again
        val source = playlist.source.let {
            when (it) {
                is M3uSource -> M3uQuery(it.provider)
                is XtreamSource -> XtreamQuery(it.provider)
            }
        }.let {
            playlistResolver.resolveSource(it)
        }.recover {
            playlist.source
        }

        source.onSuccess {
            // The status copy changes only refreshedAt, and both updates go out in one call.
            val updates = listOf(
                StatusUpdate(playlist.status.copy(refreshedAt = Clock.System.now())),
                ProviderUpdate(it.provider)
            )
            withContext(o0_2.a) {
                playlistResolver.update(playlist, updates)
            }
        }

        // Each map entry becomes a key named after its content type. For example, 120 stored for
        // one type is published under that type's name, next to TaskStatus Done.
        setProgress(workDataOf(
            *itemProcessedPerCategory.map { it.key.name to it.value }.toTypedArray(),
            "TaskStatus" to "Done")
        )
        delay(500)
        return Result.success()
    }
}
