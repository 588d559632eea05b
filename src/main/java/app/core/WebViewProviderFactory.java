/*
 * Contract for a WebView provider: it builds a boundary object for each WebView it is given,
 * exposes shared statics, profile store and converter objects, reports supported feature names,
 * and accepts a startup config plus a MultiTaskHandler through initialize.
 */
package app.core;

import android.webkit.WebView;

import androidx.webkit.WebViewStartUpConfig;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
  WebViewProviderBoundaryInterface createWebView(WebView webView);

  String[] getSupportedFeatures();

  ProfileStoreBoundaryInterface getProfileStore();

  StaticsBoundaryInterface getStatics();

  WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

  void initialize(WebViewStartUpConfig startUpConfig,
      MultiTaskHandler multiTaskHandler);
}
