/*
 * Drives live TV playback by turning the app-wide channel and playlist ids into player and
 * state-flow updates, and by passing process lifecycle events on to a PlayerController. Each
 * coroutine started in init collects one flow with collectLatest, so a newer value cancels the
 * handling of the previous one. updateCurrentProgram links the two programFlows: it finds the
 * program covering an instant and then either seeks inside it or replaces the playback with a new
 * ProgramPlayback. The instance registers as a process lifecycle observer in init, and onCleared
 * removes it after releasing the player.
 */
package fr.selleren.atv.scenes.live

import androidx.appcompat.widget.s3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import di.injection

import fr.selleren.common.resolvers.ChannelResolver
import fr.selleren.common.resolvers.EpgResolver
import fr.selleren.common.resolvers.PlaylistResolver
import fr.selleren.common.utils.AppState
import fr.selleren.common.utils.Preferences
import fr.selleren.common.utils.showError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

import model.EpgProgram

import org.kodein.di.instance

import player.PlayerController

import ui.ErrorMessage

class LiveTvPlayerViewModel : ViewModel(), LifecycleEventObserver {
    val preferences: Preferences by injection.di.instance()
    private val appState: AppState by injection.di.instance()
    private val channelResolver: ChannelResolver by injection.di.instance()
    private val epgResolver: EpgResolver by injection.di.instance()
    private val playlistResolver: PlaylistResolver by injection.di.instance()

    val parentJob = SupervisorJob()

    val channelsState = MutableStateFlow(LiveTvSection.Channels)

    val playerController = PlayerController(false)

    val loadState = MutableStateFlow<LiveLoadState>(LiveLoadState.None)

    val selectedChannel = MutableStateFlow(emptyList<String>())
    val epgItems = MutableStateFlow(emptyList<String>())

    val currentChannel = MutableStateFlow<String?>(null)

    val currentProgram = MutableStateFlow<EpgProgram?>(null)

    // a: the current playback, b: the programs of the played channel
    val programFlows = s3_2(5)

    var job: Job? = null

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Every change of section resets loadState to None, which in turn fires the collector
            // below.
            channelsState.collectLatest {
                loadState.value = LiveLoadState.None
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            loadState.collectLatest {
                // On each load state, the first EPG item is chosen only when no channel is current
                // yet, so a user's pick is never overwritten here.
                if (currentChannel.value == null) {
                    currentChannel.value = epgItems.value.firstOrNull()
                }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            appState.currentChannelId.filterNotNull().collectLatest { channelId ->
                val epgItems = epgItems.value
                // Entries are matched by the channel id followed by an underscore, so id "42"
                // matches "42_news" but not "420_news". Without a match it falls back to the first
                // entry, and when the list is empty currentChannel is left unchanged.
                val channel = epgItems.firstOrNull { it.startsWith("${channelId}_") }
                    ?: epgItems.firstOrNull()
                    ?: return@collectLatest
                currentChannel.value = channel
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            appState.currentChannelId.filterNotNull().collectLatest { channelId ->
                channelResolver.updateLiveStreams(channelId = channelId)
            }
        }
        // The process lifecycle outlives this view model, so the removeObserver call in onCleared
        // is needed to stop the process owner from holding and calling into it afterwards.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        viewModelScope.launch(Dispatchers.Default) {
            appState.currentPlaylistId.filterNotNull().collectLatest { playlistId ->
                playerController.load(playlistId = playlistId)
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            playerController.isPlaying.collectLatest { isPlaying ->
                if (isPlaying)
                    // When playback starts, the current program is synced to the present moment.
                    updateCurrentProgram(Instant.now())
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            // Each new current program re-runs the lookup at its own start, which gives an offset
            // of zero.
            currentProgram.filterNotNull().collectLatest { program ->
                updateCurrentProgram(program.start)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Pausing only stops auto-play, stopping pauses the player, and destroying also
                // releases it.
                playerController.exoPlayer.playWhenReady = false
            }
            Lifecycle.Event.ON_STOP -> playerController.pause()
            Lifecycle.Event.ON_DESTROY -> {
                playerController.pause()
                playerController.release()
            }
            else -> {}
        }
    }

    override fun onCleared() {
        playerController.pause()
        playerController.release()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    fun updateCurrentProgram(instant: Instant) {
        // Nothing happens until a playback is set. Both programFlows values are read through
        // unchecked casts.
        val playback = (programFlows.a as MutableStateFlow<LivePlayback?>).value ?: return
        // The range is closed at both ends, so an instant equal to one program's end and the next
        // one's start picks whichever comes first in the list.
        val program = (programFlows.b as MutableStateFlow<List<EpgProgram>>).value
            .firstOrNull { program ->
                instant in program.start..program.end
            }
            ?: return
        // Offset of the instant into the program: a program starting at 20:00 queried at 20:15
        // gives 15 minutes.
        val startAt = instant - program.start
        val duration = program.end - program.start
        if (startAt > duration)
            return
        // A program missing from the channel's own list shows an error. The program already
        // playing is sought to the offset in milliseconds, so 15 minutes becomes seekTo(900000).
        // Any other program replaces the playback and starts at that offset.
        if (program !in playback.channel.programs) {
            showError(ErrorMessage.ProgramUnavailable)
        } else if (playback is ProgramPlayback && playback.program == program) {
            playerController.exoPlayer.seekTo(startAt.inWholeMilliseconds)
        } else {
            (programFlows.a as MutableStateFlow<LivePlayback?>).value =
                ProgramPlayback(program, playback.channel, startAt)
        }
    }
}
