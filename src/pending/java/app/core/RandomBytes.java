/*
 * Returns a new array of size bytes filled from the shared secure random source held by
 * secureRandom.
 */
package app.core;

import java.security.SecureRandom;

public abstract class RandomBytes {

    public static final SecureRandomHolder secureRandom = new SecureRandomHolder((byte) 7);

    public static byte[] randomBytes(int size) {

        byte randomNum[] = new byte[size];

        ((SecureRandom) secureRandom.get()).nextBytes(randomNum);
        return randomNum;
    }
}
