// Stand-in for Play Core's hsdp deep-link service (com.google.android.play.core.hsdp), which no
// registry here serves. The project only holds on to the service; the stand-in offers nothing.
package com.google.android.play.core.hsdp.service;

public interface HsdpDeepLinkService {
}
