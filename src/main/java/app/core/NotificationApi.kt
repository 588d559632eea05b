package app.core

/**
 * Notification endpoints (notification Retrofit on the main client). NotificationRepository holds
 * it but calls no endpoint yet.
 */
interface NotificationApi
