/*
 * A running flag with separate untyped lists of pending and completed tasks.
 */
package app.core;

import java.util.ArrayList;

public final class QueueState {
	public boolean isRunning;
	
	public final ArrayList pendingTasks = new ArrayList();
	
	public final ArrayList completedTasks = new ArrayList();
}
