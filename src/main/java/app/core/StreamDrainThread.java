/*
 * Drains one output stream of a child Process on its own thread, reading lines until end of stream
 * and discarding them, which keeps the child from blocking once its pipe buffer fills. Type 1
 * reads standard output; 0 and any other value read standard error. Reading ends at end of stream
 * or on the first IOException, whose stack trace is printed.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class StreamDrainThread extends Thread {
    public final byte streamType;
    public final Process process;

    public StreamDrainThread(Process process, byte b) {
        super();
        this.streamType = b;
        this.process = process;
    }

    @Override
    public final void run() {
        switch (this.streamType) {
            case 0: {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.process.getErrorStream()));
                try {
                    // readLine returns null only when the process closes the stream, so this loop
                    // lasts as long as the process writes.
                    while (bufferedReader.readLine() != null) {
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(this.process.getInputStream()));
                try {
                    while (bufferedReader2.readLine() != null) {
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                return;
            }
            // Any type other than 0 or 1 also drains the error stream.
            default: {
                BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(this.process.getErrorStream()));
                try {
                    while (bufferedReader3.readLine() != null) {
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return;
            }
        }
    }
}
