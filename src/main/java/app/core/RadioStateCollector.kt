/*
 * Each function collects one AudioOutputManager flow into a PlayerStateCollector for the service;
 * the two differ only in the flow and the byte passed (0 or 1). collect suspends until the flow
 * completes or the coroutine is cancelled.
 */
package app.core

import cv.tvplus.service.RadioPlayerService

suspend fun RadioSpatializerCollector(viewModel: AudioOutputManager, service: RadioPlayerService) {


            viewModel.spatializerEnabledFlow.collect(
                PlayerStateCollector(
                    service,
                    viewModel,
                    (0).toByte()
                )
            )
}

suspend fun RadioStateCollector(viewModel: AudioOutputManager, service: RadioPlayerService) {
            viewModel.outputTypeFlow.collect(
                PlayerStateCollector(
                    service,
                    viewModel,
                    (1).toByte()
                )
            )
}
