/*
 * Empty abstract base class typed as a Kotlin three-argument function.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public abstract class AbstractChannelSource implements Function3 {}
