/*
 * Keeps one NetworkSession per integer id in a shared map. A lookup without the lock returns a
 * cached session at once; on a miss, a fully configured session and its task runner are built
 * before the lock is taken. When two threads race for the same id, the thread that finds an
 * existing entry on the recheck drops its own freshly built session and returns the stored one, so
 * the task of a dropped session is never started.
 */
package app.core;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public final class SessionManager {
    public short generation;
    public SocketManager executor;
    public Object lock;
    public HashMap sessions;
    public short sequence;

    /**
     * Returns the session cached under this id. On first use it builds a session, registers it and
     * returns it. Only the recheck, task start and insert run under the lock.
     */
    public final NetworkSession getOrCreateSession(int id, InetAddress inetAddress, int port) {
        NetworkSession networkSession = (NetworkSession) this.sessions.get(id);
        if (networkSession == null) {
            SocketManager parent = this.executor;
            NetworkSession s = new NetworkSession();
            s.tokenLock = new Object();
            s.sent = new HashMap();
            s.received = new HashMap();
            s.bucket = 0L;
            s.totalSize = 1048576;
            s.header = new Object();
            s.buffer = 0L;
            s.capacity = 0L;
            s.timestamp = System.currentTimeMillis();
            s.random = new Random();
            s.map = new HashMap();
            s.value = 250;
            s.counter = -1;
            s.sessions = new HashMap();
            s.addressBucket = new Object();
            s.closing = false;
            // Built before the lock is taken; it is handed to SocketManager.dispatcher only if
            // this session wins the insert.
            TaskRunnable3 taskRunnable3 = new TaskRunnable3((byte) 16);
            taskRunnable3.target = new LinkedBlockingQueue();
            s.executor = taskRunnable3;
            s.address = id;
            s.host = parent;
            s.name = inetAddress;
            s.port = port;
            Object obj = this.lock;
            synchronized (obj) {
                NetworkSession existing = (NetworkSession) this.sessions.get(id);
                if (existing != null) {
                    return existing;
                }
                // The task starts before the session becomes visible in the map.
                SocketManager.dispatcher.execute(taskRunnable3);
                this.sessions.put(id, s);
                return s;
            }
        }
        return networkSession;
    }
}
