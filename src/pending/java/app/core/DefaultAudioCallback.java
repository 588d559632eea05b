/*
 * A final implementation of Dispatcher3 that declares no members of its own.
 */
package app.core;

public final class DefaultAudioCallback implements Dispatcher3 {
}
