/*
 * Declares a single accessor that supplies a GeoLocationService.
 */
package app.core;

import cv.tvplus.service.GeoLocationService;

public interface GeoLocationEntryPoint {
    GeoLocationService geoLocationService();
}
