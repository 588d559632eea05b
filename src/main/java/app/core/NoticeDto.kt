package app.core

/**
 * Body type of the operational notice fetch (NoticeRepository.fetchLatestVodList). No caller reads
 * a member yet.
 */
public class NoticeDto
