/*
 * Tink StreamingAead built from a list of primitives and one delegate. Encryption always goes
 * through the delegate. Decryption returns an InputStreamDecrypter that is given the whole keys
 * list, along with a markable copy of the ciphertext stream and the associated data.
 */
package app.core;

import com.google.crypto.tink.StreamingAead;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class StreamingWrapper implements StreamingAead {
    public final ArrayList keys;
    public final StreamingAead delegate;

    public StreamingWrapper(ArrayList keys, StreamingAead streamCipher) {
        this.keys = keys;
        this.delegate = streamCipher;
    }

    @Override
    public final OutputStream newEncryptingStream(OutputStream fileOutputStream, byte[] associatedData) throws IOException,
            GeneralSecurityException {
        return this.delegate.newEncryptingStream(fileOutputStream, associatedData);
    }

    @Override
    public final InputStream newDecryptingStream(InputStream inputStream, byte[] associatedData) {
        // Fields are filled directly, starting with no matching attempt made and no matching
        // stream chosen.
        com.google.crypto.tink.streamingaead.InputStreamDecrypter streamingWrapperInputStream = new com.google.crypto.tink.streamingaead.InputStreamDecrypter();
        streamingWrapperInputStream.attemptedMatching = false;
        streamingWrapperInputStream.matchingStream = null;
        streamingWrapperInputStream.primitives = this.keys;
        // The ciphertext must support mark and reset, so streams without mark support are wrapped
        // in a BufferedInputStream.
        if (inputStream.markSupported()) {
            streamingWrapperInputStream.ciphertextStream = inputStream;
        } else {
            streamingWrapperInputStream.ciphertextStream = new BufferedInputStream(inputStream);
        }
        // Marking with Integer.MAX_VALUE as the read limit keeps the mark valid however many bytes
        // are read, so reading can return to the start.
        streamingWrapperInputStream.ciphertextStream.mark(Integer.MAX_VALUE);
        // The associated data is cloned so later changes to the caller's array do not reach
        // decryption. A null array throws NullPointerException here.
        streamingWrapperInputStream.associatedData = (byte[]) associatedData.clone();
        return streamingWrapperInputStream;
    }
}
