/*
 * Enumerates three age categories: unspecified, child and teen.
 */
package app.core;

public enum AgeGroup {
	
	UNSPECIFIED(0), CHILD(1), TEEN(2);
	
	private AgeGroup(int value) {
	}
}
