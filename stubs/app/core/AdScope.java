// Stand-in for the Google Mobile Ads SDK's banner refresh controller, which the project's copy of
// the SDK's banner view (app.core.BannerAdView) holds as adScope (ComposeLambda7 names it
// BannerAdController). No registry here serves the SDK; its real name is not known. It loads
// nothing and has no members: the project's files call none.
package app.core;

public class AdScope {
}
