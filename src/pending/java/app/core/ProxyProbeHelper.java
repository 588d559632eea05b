/*
 * Adds no members of its own; all its behaviour comes from ParameterHolder.
 */
package app.core;

public final class ProxyProbeHelper extends ParameterHolder {}
