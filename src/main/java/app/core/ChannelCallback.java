/*
 * Interface that adds no members to CoroutineJob; implementing it means meeting CoroutineJob's
 * contract alone.
 */
package app.core;

public interface ChannelCallback extends CoroutineJob {}
