/*
 * Empty final subtype of BaseContent that adds no members or behavior.
 */
package app.core;

public final class Placeholder extends BaseContent {
}
