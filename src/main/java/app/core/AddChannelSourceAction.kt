package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a block that fetches and stores a channel's sources when launched. Arguments are passed
 * on by position, so originalSources becomes channels, channelVersion becomes version,
 * currentChannelId becomes isSaving, selectedSourceUrl becomes focusManager and onChannelAdded
 * becomes callback.
 */
val addChannelSourceAction = { 
                appServices: AppServiceProvider, 
                channelId: Long?, 
                channel: ChannelItem, 
                context: Context, 
                isLoading: MutableState<Boolean>, 
                originalSources: MutableState<List<MultiScreenSlot>>, 
                channelVersion: MutableState<Long>, 
                currentChannelId: MutableState<Boolean>, 
                selectedSourceUrl: MutableState<String?>, 
                onChannelAdded: MutableState<Int> -> 
                    
                    suspend fun addChannelSource(
                        appServices: AppServiceProvider,
                        channel: ChannelItem,
                        channelId: Long?,
                        context: Context,
                        isLoading: MutableState<Boolean>,
                        channels: MutableState<List<MultiScreenSlot>>,
                        version: MutableState<Long>,
                        isSaving: MutableState<Boolean>,
                        focusManager: MutableState<String?>,
                        callback: MutableState<Int>
                    ) {
                        // Reset in finally, so the flag is cleared whether the lookup throws,
                        // finds nothing or succeeds.
                        isLoading.value = true
                        try {
                            val sources = getChannelSources(appServices.liveTVRepository(), appServices.tokenManager(), channel.channelId)
                            // Web-view sources and sources that need the MPV player can't be shown here
                            val compatibleSources = sources.filter { source ->
                                !source.sourceUrl.startsWith("webview://") && !shouldUseMpv(source)
                            }
                            // With no usable source, nothing is stored and the counter is not
                            // bumped; only the toast shows.
                            if (compatibleSources.isNotEmpty()) {
                                // A non-null id edits that slot in place. If no slot has that id,
                                // the list is left as it was, but the reset and counter bump below
                                // still run.
                                if (channelId != null) {
                                    channels.value = channels.value.map { slot -> 
                                        if (slot.id == channelId) {
                                            // The index goes back to 0 because the old index may
                                            // exceed the new, possibly shorter, source list.
                                            MultiScreenSlot(
                                                slot.id,
                                                channel.channelName,
                                                compatibleSources,
                                                0
                                            )
                                        }
                                        else slot
                                    }
                                }
                                else {
                                    // Bumped before use, so the new slot gets a fresh id. For
                                    // example, version 3 gives a slot with id 4.
                                    version.value += 1L
                                    channels.value = channels.value + MultiScreenSlot(
                                        version.value,
                                        channel.channelName,
                                        compatibleSources,
                                        0
                                    )
                                }
                                isSaving.value = false
                                focusManager.value = null
                                val _last_idx = callback.value
                                // Incremented on every successful add or edit, for example 2 to 3,
                                // so observers see a change each time.
                                callback.value = _last_idx + 1
                            }
                            else Toast.makeText(context, "That channel can't be used here (no compatible source).", Toast.LENGTH_SHORT).show()
                        } finally {
                            isLoading.value = false
                        }
                    }
                    
                    val action: suspend CoroutineScope.() -> Unit = {
                        addChannelSource(appServices, channel, channelId, context, isLoading, originalSources, channelVersion, currentChannelId, selectedSourceUrl, onChannelAdded)
                    }
                    action
                }

// addChannelSourceEffect is left out (README): its device-auth block IPattern.ArtworkEffect is declared nowhere and
// its use doesn't show enough to write it; nothing calls addChannelSourceEffect.
/*
/**
 * channelName and channelId are captured here and used by the check inside the block.
 */
val addChannelSourceEffect = { 
                coroutineScope: CoroutineScope, 
                channelName: String?, 
                channelId: String?, 
                hasLaunchedDeviceAuth: Boolean, 
                deviceAuthState: MutableState<TypeFlag>, 
                newAuthCode: MutableState<Boolean>, 
                restartToMainPage: FocusManager, 
                context: Context, 
                authResult: Any, 
                authRequired: MutableState<Long>, 
                authInProgress: MutableState<Boolean> ->  
                    fun launchDeviceAuthIfNeeded(
                        hasLaunchedDeviceAuth: Boolean,
                        deviceAuthState: MutableState<TypeFlag>,
                        newAuthCode: MutableState<Boolean>,
                        restartToMainPage: FocusManager,
                        context: Context,
                        authResult: Any,
                        authRequired: MutableState<Long>,
                        authInProgress: MutableState<Boolean>
                    ) {
                        // Device auth is only started once, and only when no credentials were entered
                        if (deviceAuthState.value == TypeFlag.Credentials && !newAuthCode.value && !hasLaunchedDeviceAuth && channelName.isNullOrBlank() && channelId.isNullOrBlank()) {
                            // Set before launching, so a later run of this effect fails the check
                            // and does not start a second launch.
                            newAuthCode.value = true
                            coroutineScope.launch(
                                block = IPattern.ArtworkEffect(
                                    context,
                                    restartToMainPage,
                                    authResult,
                                    authRequired,
                                    authInProgress
                                )
                            )
                        }
                    }

                    val effect: suspend CoroutineScope.() -> Unit = {
                        launchDeviceAuthIfNeeded(hasLaunchedDeviceAuth, deviceAuthState, newAuthCode, restartToMainPage, context, authResult, authRequired, authInProgress)
                    }
                    effect
                }
*/
