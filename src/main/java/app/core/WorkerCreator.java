/*
 * Marker interface adding no members beyond those of WorkerFactory.
 */
package app.core;

public interface WorkerCreator extends WorkerFactory {}
