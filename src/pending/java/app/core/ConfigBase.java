/*
 * Final subclass of DefaultConfigBase that adds no members of its own.
 */
package app.core;

public final class ConfigBase extends DefaultConfigBase {
}
