package app.core;

/**
 * Companion of TvRecommendationService and CVTVFirebaseMessagingService. It holds no members: the
 * services keep their constants themselves and only create this object.
 */
public final class ServiceCompanion {
}
