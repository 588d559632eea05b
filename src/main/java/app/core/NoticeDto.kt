package app.core

/**
 * Body type of the operational notice fetch (NoticeRepository.fetchLatestVodList): the current
 * notice in "data", null when no notice is active. NoticeRepository.loadItems maps it to the
 * notice list.
 */
public class NoticeDto(
    @JvmField val data: NoticeState? = null,
)
