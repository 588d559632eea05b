package app.core;

/**
 * Supported digest algorithms.
 */
    public final class DigestAlgorithm {

        /** SHA-256 — 256-bit digest. */
        public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");

        /** SHA-384 — 384-bit digest. */
        public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");

        /** SHA-512 — 512-bit digest. */
        public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

        /** The algorithm name. */
        public final String algorithmName;

        /**
         * The constructor is public, so other instances can exist. equals is not overridden, so
         * two instances with the same name are not equal. toString returns the name exactly as
         * given, e.g. "SHA256".
         */
        public DigestAlgorithm(String algorithmName) {
            this.algorithmName = algorithmName;
        }

        @Override
        public final String toString() {
            return algorithmName;
        }
    }
