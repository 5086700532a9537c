/*
 * Plays VOD content and reports the playback position to the episode or movie resolver whenever
 * watching should be recorded. Each loadState emission calls loadContent, which calls applyContent
 * to set the title and episode details. Each eventChannel emission calls startWatchTracking, which
 * calls fetchStream with the current position. Process pause, stop and clearing also save the
 * position, through GlobalScope, so that the save is not bound to viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package fr.selleren.atv.scenes.vod_details.player

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dcsapp.iptv.R

import di.injection

import fr.selleren.common.resolvers.EpisodeResolver
import fr.selleren.common.resolvers.MovieResolver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

import model.ContentRef
import model.Episode
import model.LinkItem
import model.Movie
import model.Params
import model.PlaceholderItem
import model.PlaybackPosition
import model.VodItem

import org.kodein.di.instance

import player.PlayerController

class VodPlayerViewModel : ViewModel(), LifecycleEventObserver {
    val loadState = MutableStateFlow<VodLoadState>(VodLoadState.None)
    val isPaused = MutableStateFlow(false)

    val playerController = PlayerController(true)

    var currentContent: VodItem? = null
    var currentEpisode: Episode? = null

    val isBuffering = MutableStateFlow(false)
    val titleState = MutableStateFlow<String?>(null)
    val subtitleState = MutableStateFlow<String?>(null)
    val sizeState = MutableStateFlow(SizeState(PlayerScale.Default))

    /**
     * With no replay and one slot of extra buffer, a single pending event can be emitted without
     * suspending the sender.
     */
    val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val parentJob = SupervisorJob()

    var playJob: Job? = null

    /**
     * The first ON_RESUME is skipped. Adding an observer to the process lifecycle replays the
     * events up to the current state, so the first resume can arrive as soon as the observer is
     * registered.
     */
    var isFirstStart = true

    var isStopped = false

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        viewModelScope.launch(Dispatchers.Default) {
            // A new event cancels only this collector's previous call. The report itself runs in
            // playJob, which startWatchTracking cancels instead.
            eventChannel.collectLatest {
                startWatchTracking()
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            isPaused.collectLatest { paused ->
                if (paused)
                    playerController.pause()
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            loadState.collectLatest {
                loadContent()
            }
        }
    }

    fun getPlaybackPosition(): PlaybackPosition {
        // Takes a snapshot of the wall clock together with the duration and position values the
        // player's progress flows hold at this moment.
        val now = Instant.now()
        val duration = playerController.progress.duration.value
        val position = playerController.progress.position.value
        return PlaybackPosition(
            time = now,
            duration = duration,
            position = position
        )
    }

    fun startWatchTracking() {
        // Cancelling the previous job keeps at most one position report in flight from this path.
        // With no current content the new job does nothing.
        playJob?.cancel()
        playJob = viewModelScope.launch(Dispatchers.Default) {
            currentContent?.let { content ->
                fetchStream(this@VodPlayerViewModel, content, getPlaybackPosition())
            }
        }
    }

    fun loadContent() {
        // Loading is skipped while stopped or before any content is set.
        if (isStopped)
            return
        val content = currentContent ?: return
        viewModelScope.launch(Dispatchers.Default) {
            applyContent(this@VodPlayerViewModel, content)
        }
    }

    fun setDetails(episode: Episode?) {
        currentEpisode = episode?.copy()
        // The buffering flag is true while an episode is set and false once the details are
        // cleared.
        isBuffering.value = episode != null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (isFirstStart)
                    isFirstStart = false
                else {
                    viewModelScope.launch(Dispatchers.Default) {
                        loadContent()
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                playerController.exoPlayer.playWhenReady = false
                // The early return leaves onStateChanged after auto-play is turned off, so without
                // content no position is saved.
                val content = currentContent ?: return
                GlobalScope.launch(Dispatchers.Default) {
                    fetchStream(this@VodPlayerViewModel, content, getPlaybackPosition())
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // Here the return comes before pause, so without content the player is not paused
                // on stop.
                val content = currentContent ?: return
                playerController.pause()
                GlobalScope.launch(Dispatchers.Default) {
                    fetchStream(this@VodPlayerViewModel, content, getPlaybackPosition())
                }
            }
            else -> {}
        }
    }

    override fun onCleared() {
        // The position is read before pause and release, so the saved value reflects playback at
        // the moment of clearing.
        val position = getPlaybackPosition()
        playerController.pause()
        playerController.release()
        currentContent?.let { content ->
            GlobalScope.launch(Dispatchers.Default) {
                fetchStream(this@VodPlayerViewModel, content, position)
            }
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    companion object {
        private suspend fun fetchStream(
            model: VodPlayerViewModel,
            content: VodItem,
            position: PlaybackPosition
        ) {
            // Only episodes and movies report a position. Links, placeholders and any other type
            // do nothing.
            when (content) {
                is LinkItem -> {}
                is Episode -> {
                    val resolver: EpisodeResolver by injection.di.instance()
                    // An episode is loaded through its parent's ref and carries its own ref with
                    // the position, while a movie is loaded by its own ref with ContentRef.Empty.
                    val params = Params(content.ref, position)
                    resolver.load(input = content.parentRef, params = params)
                }
                is Movie -> {
                    val resolver: MovieResolver by injection.di.instance()
                    resolver.load(
                        input = content.ref,
                        params = Params(ContentRef.Empty, position)
                    )
                }
                is PlaceholderItem -> {}
                else -> {}
            }
        }

        private fun applyContent(model: VodPlayerViewModel, content: VodItem) {
            // The content is stored first, so later lifecycle saves and watch tracking use it.
            model.currentContent = content
            if (content is Episode) {
                val context: Context by injection.di.instance()
                // The title is built from a string resource with the season and episode numbers.
                // For non-episode content titleState keeps its previous value.
                val title = context.getString(R.string.season_num_and_episode_num, content.seasonNum, content.episodeNum)
                model.titleState.value = title
                model.viewModelScope.launch(Dispatchers.Default) {
                    model.setDetails(content)
                }
            } else {
                // Non-episode content clears the details at once on the calling thread, while
                // episodes set them in a launched coroutine.
                model.setDetails(null)
            }
        }
    }
}
