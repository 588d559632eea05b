/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package app.core;

import java.util.logging.Logger;

public abstract class Logs {
    public static final Logger logger = Logger.getLogger(Logs.class.getName());
}
